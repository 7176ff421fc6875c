/*
 * A directed edge of an RDFGraph between two of its nodes.
 */
package app.reflect;

public class Connection {
    RDFGraph graph;
    private final Node source;
    private final Node target;

    Connection(RDFGraph graph, Node source, Node target) {
        this.graph = graph;
        this.source = source;
        this.target = target;
    }

    public Node getSource() {
        return source;
    }

    public Node getTarget() {
        return target;
    }

    public boolean isSelfLoop() {
        return source == target;
    }

    // null once the edge has been removed from its graph
    public RDFGraph getGraph() {
        return graph;
    }
}
