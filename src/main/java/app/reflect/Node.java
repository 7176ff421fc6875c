/*
 * A node of an RDFGraph: knows its graph, its dense index there and its incident edges in the
 * order they were created.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Node {
    RDFGraph graph;
    int index;
    final List edges = new ArrayList();

    Node(RDFGraph graph, int index) {
        this.graph = graph;
        this.index = index;
    }

    // null once the node has been removed from its graph
    public RDFGraph getGraph() {
        return graph;
    }

    public int index() {
        return index;
    }

    public EdgeIterator edges() {
        return new EdgeIterator(edges);
    }

    public Map<Object, NodeLookup> getData() {
        return graph.getData();
    }
}
