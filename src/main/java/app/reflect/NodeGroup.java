/*
 * One group node with the children it had when this object was made; getChildren walks them.
 */
package app.reflect;

import java.util.List;

public class NodeGroup extends RDFGraph {
    private final Node node;
    private final List children;

    public NodeGroup(Node node, List children) {
        this.node = node;
        this.children = children;
    }

    public Node getNode() {
        return node;
    }

    public NodeCursor getChildren() {
        return new NodeCursor(children);
    }
}
