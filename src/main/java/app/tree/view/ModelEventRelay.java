/*
 * Turns graph change notifications into Swing TreeModelEvents for the listeners of a
 * NodeTreeModel. onChange reads the change kind: 0 inserts, 1 removes, 2 and 4 change or move a
 * node, 3 and 8 re-report a group's children, and 10 and 11 open and close a batch. Outside a
 * batch each event goes straight to the listeners; inside one it is queued as a PendingEvent.
 * Closing the outermost batch delivers the queue, folding several events into one
 * structure-changed event. All paths take tree paths from the model's hierarchy and child
 * positions from its index helpers.
 */
package app.tree.view;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.NodeGroup;
import app.reflect.RDFGraph;

class ModelEventRelay implements ModelListener {
    /**
     * Nesting count of open batches; events fire at once only while it is zero.
     */
    private int batchDepth;
    /**
     * Raw list of PendingEvent objects queued during a batch, emptied when the outermost batch
     * closes.
     */
    private List pendingEvents;
    private final NodeTreeModel tree;

    private ModelEventRelay(NodeTreeModel model) {
        this.tree = model;
        this.pendingEvents = new ArrayList();
    }

    /**
     * Breaking out of a label continues after that block. So kind 0 reaches the insertion code, 1
     * the removal code, 4 the attach check, 2 the change code, and 3 and 8 the group code. Unknown
     * kinds are ignored.
     */
    public void onChange(BaseRouter change) {
        int flag = NodeIndex.flag;
        groupChanged: {
            nodeChanged: {
                nodeUpdated: {
                    nodeRemoved: {
                        nodeAdded: {
                            switch (change.getKind()) {
                                case 0:
                                    break nodeAdded;
                                case 1:
                                    break nodeRemoved;
                                case 2:
                                    break nodeChanged;
                                case 3:
                                case 8:
                                    break groupChanged;
                                case 4:
                                    break nodeUpdated;
                                case 10:
                                    // Opening a batch only counts it; nothing is sent.
                                    ++batchDepth;
                                    if (flag != 0) break;
                                    return;
                                case 11:
                                    break;
                                default:
                                    return;
                            }
                            // end of a batch: deliver the queued events
                            --batchDepth;
                            // Inner batch ends only lower the count; the queue waits for the
                            // outermost end.
                            if (batchDepth != 0) return;
                            flushed: {
                                dispatched: {
                                    if (pendingEvents.size() > 1) {
                                        // Above 500 queued events, one structure-changed event on
                                        // the root replaces them all.
                                        if (pendingEvents.size() > 500) {
                                            TreeModelEvent evt = new TreeModelEvent(this, new Object[] { tree.getRoot() });
                                            fireStructureChanged(evt);
                                            if (flag == 0) break dispatched;
                                        }
                                        // Otherwise the graphs holding each event's last path node
                                        // are merged into one with hierarchy.merge, and a single
                                        // structure-changed event is sent for its path. For
                                        // example, events under graphs A, B and A send one event
                                        // for merge(merge(A,B),A). A path ending in a non-Node
                                        // switches to hierarchy.emptyGraph and stops the scan. If
                                        // no graph is found, the root is used.
                                        RDFGraph mergeTo = null;
                                        int i = 0, n = pendingEvents.size();
                                        while (i < n) {
                                            PendingEvent e = (PendingEvent) pendingEvents.get(i);
                                            Object o = e.modelEvent.getTreePath().getLastPathComponent();
                                            if (o instanceof Node) {
                                                RDFGraph graph = ((Node)o).getGraph();
                                                merge: {
                                                    if (mergeTo == null) {
                                                        mergeTo = graph;
                                                        if (flag == 0) break merge;
                                                    }
                                                    if (graph != null) {
                                                        mergeTo = tree.hierarchy.merge(mergeTo, graph);
                                                        if (flag != 0) {
                                                            mergeTo = tree.hierarchy.emptyGraph();
                                                            break;
                                                        }
                                                    }
                                                }
                                                ++i;
                                            } else {
                                                mergeTo = tree.hierarchy.emptyGraph();
                                                break;
                                            }
                                        }
                                        if (mergeTo != null) {
                                            Object[] route = tree.hierarchy.getPathTo(mergeTo);
                                            TreePath merged = new TreePath(route);
                                            TreeModelEvent evt = new TreeModelEvent(this, merged);
                                            fireStructureChanged(evt);
                                        } else {
                                            TreeModelEvent evt = new TreeModelEvent(this, new Object[] { tree.getRoot() });
                                            fireStructureChanged(evt);
                                        }
                                        break dispatched;
                                    }
                                    // With zero or one queued event, each is delivered as it was
                                    // queued through PendingEvent.dispatch.
                                    int i = 0, n = pendingEvents.size();
                                    while (i < n) {
                                        ((PendingEvent)pendingEvents.get(i)).dispatch(tree.listeners);
                                        ++i;
                                        if (flag != 0) break flushed;
                                    }
                                }
                                // The queue is emptied and the model refreshed after either kind
                                // of delivery, even when nothing was queued.
                                pendingEvents.clear();
                                tree.refresh();
                            }
                            if (flag == 0) return;
                        }
                        // Insertion takes its index from indexOf on the current model; it fires
                        // now outside a batch, or is queued with code 1, the code every insertion
                        // here uses.
                        Node node = (Node)change.getSource();
                        Object[] path = tree.hierarchy.getPathTo(node);
                        int[] indices = new int[1];
                        Object[] array = new Object[1];
                        indices[0] = NodeTreeModel.indexOf(tree, node);
                        array[0] = node;
                        TreeModelEvent evt = new TreeModelEvent(this, path, indices, array);
                        if (batchDepth == 0) {
                            fireNodesInserted(evt);
                            if (flag == 0) return;
                        }
                        pendingEvents.add(new PendingEvent(evt, (byte) 1));
                        if (flag == 0) return;
                    }
                    // Removal reads the node's former index with previousIndexOf and drops the
                    // node from nodeCache before the event is sent or queued with code 0.
                    Node node = (Node)change.getSource();
                    Object[] path = tree.hierarchy.getPathTo(node);
                    int[] indices = new int[1];
                    Object[] array = new Object[1];
                    array[0] = node;
                    indices[0] = NodeTreeModel.previousIndexOf(tree, node);
                    tree.nodeCache.remove(node);
                    TreeModelEvent evt = new TreeModelEvent(this, path, indices, array);
                    if (batchDepth == 0) {
                        fireNodesRemoved(evt);
                        if (flag == 0) return;
                    }
                    pendingEvents.add(new PendingEvent(evt, (byte) 0));
                    if (flag == 0) return;
                }
                // Kind 4 is ignored while the model is not attached; when attached, it always
                // takes the move path below, because the next attach check then fails.
                if (!NodeTreeModel.isAttached(tree)) {
                    return;
                }
            }
            Node node = (Node) change.getSource();
            Object[] path = tree.hierarchy.getPathTo(node);
            int[] indices = new int[1];
            Object[] array = new Object[1];
            // A detached model gets a plain nodes-changed event at lastIndexOf, queued with code
            // 2. An attached one sees the node moved: it is detached, reported removed at its
            // previous index, then reported inserted at its new one.
            if (!NodeTreeModel.isAttached(tree)) {
                indices[0] = NodeTreeModel.lastIndexOf(tree, node);
                array[0] = node;
                TreeModelEvent evt = new TreeModelEvent(this, path, indices, array);
                if (batchDepth == 0) {
                    fireNodesChanged(evt);
                    if (flag == 0) return;
                }
                pendingEvents.add(new PendingEvent(evt, (byte) 2));
                if (flag == 0) return;
            }
            tree.detach(node);
            indices[0] = NodeTreeModel.previousIndexOf(tree, node);
            array[0] = node;
            TreeModelEvent evt = new TreeModelEvent(this, path, indices, array);
            removed: {
                if (batchDepth == 0) {
                    fireNodesRemoved(evt);
                    if (flag == 0) break removed;
                }
                pendingEvents.add(new PendingEvent(evt, (byte) 0));
            }

            // The insertion gets its own arrays, so a removal event waiting in the queue keeps its
            // old index.
            indices = new int[1];
            array = new Object[1];
            indices[0] = NodeTreeModel.indexOf(tree, node);
            array[0] = node;
            evt = new TreeModelEvent(this, path, indices, array);
            if (batchDepth == 0) {
                fireNodesInserted(evt);
                // Outside a batch the model is refreshed after the insertion; inside one, the
                // refresh waits for the batch end.
                tree.refresh();
                if (flag == 0) return;
            }
            pendingEvents.add(new PendingEvent(evt, (byte) 1));
            if (flag == 0) return;
        }
        // the group's children are removed first, then inserted again
        NodeGroup group = (NodeGroup) change.getSource();
        // Removals are reported under the path buildPath makes from the change's path; the
        // insertions below use the path to the group's node.
        Object[] path = tree.hierarchy.buildPath(change.getPath(), true);
        NodeCursor cursor = group.getChildren();
        while (cursor.hasNext()) {
            Node node = cursor.next();
            tree.detach(node);
            int[] indices = new int[] { NodeTreeModel.previousIndexOf(tree, node) };
            Object[] array = new Object[] { node };
            TreeModelEvent evt = new TreeModelEvent(this, path, indices, array);
            removed: {
                if (batchDepth == 0) {
                    fireNodesRemoved(evt);
                    if (flag == 0) break removed;
                }
                pendingEvents.add(new PendingEvent(evt, (byte) 0));
            }
            cursor.advance();
            if (flag != 0) break;
        }
        path = tree.hierarchy.getPathTo(group.getNode());
        // A new cursor walks the same children again, now reporting each one at its current index.
        cursor = group.getChildren();
        while (cursor.hasNext()) {
            Node node = cursor.next();
            int[] indices = new int[] { NodeTreeModel.indexOf(tree, node) };
            Object[] array = new Object[] { node };
            TreeModelEvent evt = new TreeModelEvent(this, path, indices, array);
            inserted: {
                if (batchDepth == 0) {
                    fireNodesInserted(evt);
                    tree.refresh();
                    if (flag == 0) break inserted;
                }
                pendingEvents.add(new PendingEvent(evt, (byte) 1));
            }
            // A child with children of its own gets its whole subtree reported as inserted.
            if (tree.hierarchy.hasChildren(node)) {
                fireChildrenAdded(node);
            }
            cursor.advance();
            if (flag != 0) return;
        }
    }

    /**
     * Reports every child of the parent's group as inserted under the path to that group, using
     * lastIndexOf for each index, and recurses into children that have children. Recursion depth
     * follows the subtree's depth, and no refresh is done here.
     */
    private void fireChildrenAdded(Node parentNode)
    {
        int flag = NodeIndex.flag;
        RDFGraph graph = tree.hierarchy.getGroupOf(parentNode);
        Object[] parentPath = tree.hierarchy.getPathTo(graph);
        NodeCursor it = graph.getChildren();
        while(it.hasNext()){
            Node newNode = it.next();
            // new arrays for every event, since queued events keep them
            int[] indices = new int[1];
            Object[] nodes = new Object[1];
            indices[0] = NodeTreeModel.lastIndexOf(tree, newNode);
            nodes[0] = newNode;
            TreeModelEvent evt = new TreeModelEvent(this, parentPath, indices, nodes);
            inserted: {
                if(batchDepth==0){
                    fireNodesInserted(evt);
                    if(flag==0)
                        break inserted;
                }
                pendingEvents.add(new PendingEvent(evt, (byte) 1));
            }
            if(tree.hierarchy.hasChildren(newNode)){
                fireChildrenAdded(newNode);
            }
            it.advance();
            if(flag!=0)
                break;
        }
    }

    /**
     * Copies the listeners into an array first, so the loop runs over those registered when the
     * call began; does nothing when the collection is null or empty.
     */
    private void fireNodesInserted(TreeModelEvent evt) {
        int flag = NodeIndex.flag;
        if (tree.listeners != null && !tree.listeners.isEmpty()) {
            int i = 0;
            TreeModelListener[] array = new TreeModelListener[tree.listeners.size()];
            tree.listeners.toArray(array);
            while (i < array.length) {
                array[i].treeNodesInserted(evt);
                ++i;
                if (flag != 0) break;
            }
        }
    }

    /**
     * Same snapshot delivery as fireNodesInserted, calling treeNodesChanged.
     */
    private void fireNodesChanged(TreeModelEvent evt) {
        int flag = NodeIndex.flag;
        if (tree.listeners != null && !tree.listeners.isEmpty()) {
            int i = 0;
            TreeModelListener[] array = new TreeModelListener[tree.listeners.size()];
            tree.listeners.toArray(array);
            while (i < array.length) {
                array[i].treeNodesChanged(evt);
                ++i;
                if (flag != 0) break;
            }
        }
    }

    /**
     * Same snapshot delivery, calling treeStructureChanged.
     */
    private void fireStructureChanged(TreeModelEvent evt) {
        int flag = NodeIndex.flag;
        if (tree.listeners != null && !tree.listeners.isEmpty()) {
            int i = 0;
            TreeModelListener[] array = new TreeModelListener[tree.listeners.size()];
            tree.listeners.toArray(array);
            while (i < array.length) {
                array[i].treeStructureChanged(evt);
                ++i;
                if (flag != 0) break;
            }
        }
    }

    /**
     * Same snapshot delivery, calling treeNodesRemoved.
     */
    private void fireNodesRemoved(TreeModelEvent evt) {
        int flag = NodeIndex.flag;
        if (tree.listeners != null && !tree.listeners.isEmpty()) {
            int i = 0;
            TreeModelListener[] array = new TreeModelListener[tree.listeners.size()];
            tree.listeners.toArray(array);
            while (i < array.length)
            {
                array[i].treeNodesRemoved(evt);
                ++i;
                if(flag != 0)
                    break;
            }
        }
    }

    /**
     * The tag is unused; this package-private constructor only forwards to the private one.
     */
    ModelEventRelay(NodeTreeModel model, AccessTag tag) {
        this(model);
    }
}
