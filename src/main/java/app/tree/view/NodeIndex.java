/*
 * A flat group hierarchy over one graph: every node lives in the graph and may have a parent node.
 * Seen as a tree, the graph is the root and each node stands under its parent. Changes go to the
 * ModelListeners: 1 before a node is removed or moved, 0 after it is created or moved, 3 and 8
 * when a removed node or an ended group hands its children to its parent, 10 and 11 around a
 * batch.
 */
package app.tree.view;

import app.reflect.Connection;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.NodeGroup;
import app.reflect.RDFGraph;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NodeIndex {
    public static int flag;

    private final RDFGraph graph;
    private final Map parents = new HashMap();
    private final Set groupNodes = new HashSet();
    private final List listeners = new ArrayList();

    protected NodeIndex(RDFGraph graph) {
        this.graph = graph;
    }

    public static NodeIndex forGraph(RDFGraph graph) {
        return graph == null ? null : graph.getHierarchy();
    }

    public void addModelListener(ModelListener listener) {
        listeners.add(listener);
    }

    // the children of parent in graph order; null gives the top-level nodes
    public NodeCursor childrenOf(Node parent) {
        return new NodeCursor(childList(parent));
    }

    private List childList(Node parent) {
        List children = new ArrayList();
        for (NodeCursor c = graph.nodes(); c.hasNext(); c.advance()) {
            if (parents.get(c.next()) == parent) {
                children.add(c.next());
            }
        }
        return children;
    }

    public boolean hasChildren(Node node) {
        return parents.containsValue(node);
    }

    public boolean isGroupNode(Node node) {
        return groupNodes.contains(node);
    }

    // Ending a group hands its children to its parent.
    public void setGroupNode(Node node, boolean group) {
        if (group) {
            groupNodes.add(node);
        } else if (groupNodes.remove(node)) {
            releaseChildren(node, 8);
        }
    }

    public Node getParentNode(Node node) {
        return (Node) parents.get(node);
    }

    public void setParentNode(Node child, Node parent) {
        fire(1, child, null);
        putParent(child, parent);
        if (parent != null) {
            groupNodes.add(parent);
        }
        fire(0, child, null);
    }

    private void putParent(Object child, Object parent) {
        if (parent == null) {
            parents.remove(child);
        } else {
            parents.put(child, parent);
        }
    }

    public boolean isInterEdge(Connection edge) {
        return getParentNode(edge.getSource()) != getParentNode(edge.getTarget());
    }

    public Node getRealSource(Connection edge) {
        return edge.getSource();
    }

    public Node getRealTarget(Connection edge) {
        return edge.getTarget();
    }

    public void beginBatch() {
        fire(10, graph, null);
    }

    public void endBatch() {
        fire(11, graph, null);
    }

    // Called by the graph after it made the node.
    public void nodeCreated(Node node) {
        fire(0, node, null);
    }

    // Called by the graph before it removes the node.
    public void nodeRemoving(Node node) {
        releaseChildren(node, 3);
        fire(1, node, null);
        parents.remove(node);
        groupNodes.remove(node);
    }

    private void releaseChildren(Node node, int kind) {
        List path = ancestorsAndSelf(node);
        List children = childList(node);
        for (Object child : children) {
            putParent(child, parents.get(node));
        }
        fire(kind, new NodeGroup(node, children), path);
    }

    // the ancestors of node, from the top down
    private List ancestors(Node node) {
        List path = new ArrayList();
        for (Node p = getParentNode(node); p != null; p = getParentNode(p)) {
            path.add(0, p);
        }
        return path;
    }

    private List ancestorsAndSelf(Node node) {
        List path = ancestors(node);
        path.add(node);
        return path;
    }

    private void fire(int kind, Object source, List path) {
        BaseRouter change = new BaseRouter(kind, source, path);
        for (Object listener : listeners.toArray()) {
            ((ModelListener) listener).onChange(change);
        }
    }

    // The root of the tree: the graph itself.
    public RDFGraph emptyGraph() {
        return graph;
    }

    public RDFGraph getGroupOf(Node node) {
        return new NodeGroup(node, childList(node));
    }

    // The path of the tree node under which the object stands.
    public Object[] getPathTo(Object item) {
        if (item instanceof NodeGroup) {
            return buildPath(ancestorsAndSelf(((NodeGroup) item).getNode()), true);
        }
        if (item instanceof Node) {
            return buildPath(ancestors((Node) item), true);
        }
        return new Object[] {graph};
    }

    public Object[] buildPath(List nodes, boolean withRoot) {
        List path = new ArrayList(nodes);
        if (withRoot) {
            path.add(0, graph);
        }
        return path.toArray();
    }

    public RDFGraph merge(RDFGraph a, RDFGraph b) {
        return a == b ? a : graph;
    }
}
