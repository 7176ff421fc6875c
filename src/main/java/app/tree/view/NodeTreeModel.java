/*
 * A Swing TreeModel over a graph's group hierarchy: the graph is the root and every node stands
 * under its parent. A ModelEventRelay turns the hierarchy's changes into tree events, and the
 * child lists a view has read are cached, so that the view sees what the events told it.
 */
package app.tree.view;

import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.RDFGraph;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class NodeTreeModel implements TreeModel {
    final NodeIndex hierarchy;
    final List listeners = new ArrayList();
    /**
     * Parent (a Node, or the root) to the list of its children as last reported.
     */
    final Map nodeCache = new HashMap();

    public NodeTreeModel(RDFGraph graph) {
        this.hierarchy = NodeIndex.forGraph(graph);
        hierarchy.addModelListener(new ModelEventRelay(this, null));
    }

    public Object getRoot() {
        return hierarchy.emptyGraph();
    }

    public Object getChild(Object parent, int index) {
        return children(parent).get(index);
    }

    public int getChildCount(Object parent) {
        return children(parent).size();
    }

    public boolean isLeaf(Object node) {
        return getChildCount(node) == 0;
    }

    public int getIndexOfChild(Object parent, Object child) {
        return children(parent).indexOf(child);
    }

    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    public void addTreeModelListener(TreeModelListener listener) {
        listeners.add(listener);
    }

    public void removeTreeModelListener(TreeModelListener listener) {
        listeners.remove(listener);
    }

    // the cached child list of parent, read from the hierarchy the first time
    private List children(Object parent) {
        List children = (List) nodeCache.get(parent);
        if (children == null) {
            children = currentChildren(parent);
            nodeCache.put(parent, children);
        }
        return children;
    }

    private List currentChildren(Object parent) {
        List children = new ArrayList();
        for (NodeCursor c = hierarchy.childrenOf(parent instanceof Node ? (Node) parent : null); c.hasNext(); c.advance()) {
            children.add(c.next());
        }
        return children;
    }

    private Object parentOf(Node node) {
        Node parent = hierarchy.getParentNode(node);
        return parent == null ? getRoot() : parent;
    }

    // Reads each cached child list again from the hierarchy; a parent no longer in the graph goes.
    void refresh() {
        for (Iterator it = nodeCache.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() instanceof Node && ((Node) entry.getKey()).getGraph() == null) {
                it.remove();
            } else {
                entry.setValue(currentChildren(entry.getKey()));
            }
        }
    }

    // drops the cached lists of the node and its descendants
    void detach(Node node) {
        List children = (List) nodeCache.remove(node);
        if (children != null) {
            for (Iterator it = children.iterator(); it.hasNext(); ) {
                detach((Node) it.next());
            }
        }
    }

    // true once a view has read a child list; refresh keeps the lists read
    static boolean isAttached(NodeTreeModel model) {
        return !model.nodeCache.isEmpty();
    }

    // The node's current index among its siblings; it enters the cached list of its parent there.
    static int indexOf(NodeTreeModel model, Node node) {
        int index = lastIndexOf(model, node);
        List cached = (List) model.nodeCache.get(model.parentOf(node));
        if (cached != null && !cached.contains(node)) {
            cached.add(Math.min(index, cached.size()), node);
        }
        return index;
    }

    // The node's index in the cached list that holds it, taken out. A node in no cached list is
    // taken out of its parent's list as the hierarchy has it now; if that list was reported
    // without it, a released group handed it over, and its children leave from the front.
    static int previousIndexOf(NodeTreeModel model, Node node) {
        List holder = null;
        for (Iterator it = model.nodeCache.values().iterator(); holder == null && it.hasNext(); ) {
            List cached = (List) it.next();
            if (cached.contains(node)) {
                holder = cached;
            }
        }
        if (holder == null) {
            Object parent = model.parentOf(node);
            if (model.nodeCache.containsKey(parent)) {
                return 0;
            }
            holder = model.children(parent);
        }
        int index = holder.indexOf(node);
        holder.remove(node);
        return index;
    }

    static int lastIndexOf(NodeTreeModel model, Node node) {
        return model.currentChildren(model.parentOf(node)).indexOf(node);
    }
}
