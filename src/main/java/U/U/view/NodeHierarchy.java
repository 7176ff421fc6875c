/*
 * The group hierarchy of one graph, attached to that graph when it is made.
 */
package U.U.view;

import app.reflect.RDFGraph;
import app.tree.view.NodeIndex;

public class NodeHierarchy extends NodeIndex {
    public NodeHierarchy(RDFGraph graph) {
        super(graph);
        graph.setHierarchy(this);
    }
}
