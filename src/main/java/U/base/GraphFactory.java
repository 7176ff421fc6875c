/*
 * Makes graphs and copies single nodes and edges into a target graph.
 */
package U.base;

import app.reflect.Connection;
import app.reflect.Node;
import app.reflect.RDFGraph;

public interface GraphFactory {
    Object createGraph();

    Node copyNode(RDFGraph target, Node node);

    Connection copyEdge(RDFGraph target, Node source, Node targetNode, Connection edge);
}
