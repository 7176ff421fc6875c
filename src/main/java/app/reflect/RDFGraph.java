/*
 * A directed graph with dense node indices, a data map for per-node lookups and an optional group
 * hierarchy, which it tells of every node created or removed.
 */
package app.reflect;

import U.U.view.NodeHierarchy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RDFGraph {
    private final List nodes = new ArrayList();
    private final List edges = new ArrayList();
    private final Map<Object, NodeLookup> data = new HashMap<>();
    private NodeHierarchy hierarchy;

    public Node createNode() {
        Node node = new Node(this, nodes.size());
        nodes.add(node);
        if (hierarchy != null) {
            hierarchy.nodeCreated(node);
        }
        return node;
    }

    public Connection createEdge(Node source, Node target) {
        Connection edge = new Connection(this, source, target);
        edges.add(edge);
        source.edges.add(edge);
        if (target != source) {
            target.edges.add(edge);
        }
        return edge;
    }

    // Removes the node and its edges and renumbers the nodes after it.
    public void removeNode(Node node) {
        if (hierarchy != null) {
            hierarchy.nodeRemoving(node);
        }
        for (Object o : new ArrayList(node.edges)) {
            Connection edge = (Connection) o;
            edges.remove(edge);
            Node other = edge.getSource() == node ? edge.getTarget() : edge.getSource();
            other.edges.remove(edge);
            edge.graph = null;
        }
        node.edges.clear();
        nodes.remove(node.index);
        for (int i = node.index; i < nodes.size(); i++) {
            ((Node) nodes.get(i)).index = i;
        }
        node.graph = null;
    }

    // The top-level nodes: all nodes without a hierarchy.
    public NodeCursor getChildren() {
        return hierarchy == null ? nodes() : hierarchy.childrenOf(null);
    }

    public NodeCursor nodes() {
        return new NodeCursor(nodes);
    }

    public EdgeIterator edges() {
        return new EdgeIterator(edges);
    }

    public Map<Object, NodeLookup> getData() {
        return data;
    }

    public NodeHierarchy getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(NodeHierarchy hierarchy) {
        this.hierarchy = hierarchy;
    }
}
