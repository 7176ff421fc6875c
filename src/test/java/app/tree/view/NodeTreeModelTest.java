/*
 * Tests of NodeTreeModel keeping a JTree equal to the group hierarchy while it changes.
 */
package app.tree.view;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import U.U.view.NodeHierarchy;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.RDFGraph;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The fixture puts a, b and group at the root in that order, inner under group, and leaf under
 * inner.
 */
class NodeTreeModelTest {
    private final RDFGraph graph = new RDFGraph();
    private final NodeHierarchy hierarchy = new NodeHierarchy(graph);
    private final Node a = graph.createNode();
    private final Node b = graph.createNode();
    private final Node group = graph.createNode();
    private final Node inner = graph.createNode();
    private final Node leaf = graph.createNode();
    private final EventLog log = new EventLog();
    private final List events = log.events;
    private JTree tree;

    @BeforeEach
    void showTree() {
        hierarchy.setParentNode(inner, group);
        hierarchy.setParentNode(leaf, inner);
        NodeTreeModel model = new NodeTreeModel(graph);
        tree = new JTree(model);
        model.addTreeModelListener(log);
        assertSynced();
    }

    // Expands every row, as a user would, then compares the rows with the hierarchy.
    private void assertSynced() {
        // getRowCount grows as rows expand, so the same loop also opens rows that earlier
        // expansions revealed.
        for (int i = 0; i < tree.getRowCount(); i++) {
            tree.expandRow(i);
        }
        List expected = new ArrayList();
        addRows(expected, new TreePath(graph), null);
        List rows = new ArrayList();
        for (int i = 0; i < tree.getRowCount(); i++) {
            rows.add(tree.getPathForRow(i));
        }
        assertEquals(expected, rows);
    }

    private void addRows(List rows, TreePath path, Node parent) {
        rows.add(path);
        // A null parent lists the root-level nodes. next() is called twice in each step and must
        // return the same node both times, because only advance moves the cursor on.
        for (NodeCursor c = hierarchy.childrenOf(parent); c.hasNext(); c.advance()) {
            addRows(rows, path.pathByAddingChild(c.next()), c.next());
        }
    }

    private TreePath path(Object... nodes) {
        TreePath path = new TreePath(graph);
        for (Object node : nodes) {
            path = path.pathByAddingChild(node);
        }
        return path;
    }

    @Test
    void createdAndRemovedNodesAreReportedAtTheirIndices() {
        // The new node is reported at root index 3, after a, b and group. Removing b is then
        // reported at its old index 1.
        Node created = graph.createNode();
        assertEquals(List.of(List.of("inserted", path(), 3, created)), events);
        assertSynced();
        events.clear();
        graph.removeNode(b);
        assertEquals(List.of(List.of("removed", path(), 1, b)), events);
        assertSynced();
    }

    @Test
    void movedNodeLeavesItsOldParentAndEntersTheNewOne() {
        // b leaves the root at index 1 and enters inner at index 0. After that, leaf is moved to
        // the root by giving it a null parent.
        hierarchy.setParentNode(b, inner);
        assertEquals(List.of(List.of("removed", path(), 1, b), List.of("inserted", path(group, inner), 0, b)), events);
        assertSynced();
        hierarchy.setParentNode(leaf, null);
        assertSynced();
    }

    @Test
    void endedGroupHandsItsChildrenToItsParentWithTheirOwnChildren() {
        // After these moves the root holds b and group, group holds a and inner, and b holds r.
        Node r = graph.createNode();
        hierarchy.setParentNode(r, b);
        hierarchy.setParentNode(a, group);
        assertSynced();
        events.clear();
        hierarchy.setGroupNode(group, false);
        // Each child leaves group from index 0, in order. a then returns to root index 0 and inner
        // goes to the end at index 3, followed by inner's own child leaf.
        assertEquals(List.of("removed", path(group), 0, a), events.get(0));
        assertEquals(List.of("removed", path(group), 0, inner), events.get(1));
        assertEquals(List.of("inserted", path(), 0, a), events.get(2));
        assertEquals(List.of("inserted", path(), 3, inner), events.get(3));
        assertEquals(List.of("inserted", path(inner), 0, leaf), events.get(4));
        // a second group ended right after: its child leaves the list the view read
        hierarchy.setGroupNode(b, false);
        // r enters the root at index 4, after a, b, group and inner.
        assertEquals(List.of(List.of("removed", path(b), 0, r), List.of("inserted", path(), 4, r)), events.subList(5, 7));
        assertSynced();
    }

    @Test
    void removedGroupNodeHandsOnItsChildrenThenGoes() {
        // leaf moves from inner to group at index 1, after inner, and only then is inner removed.
        // Removing group afterwards leaves a, b and leaf at the root.
        graph.removeNode(inner);
        assertEquals(List.of("removed", path(group, inner), 0, leaf), events.get(0));
        assertEquals(List.of("inserted", path(group), 1, leaf), events.get(1));
        assertEquals(List.of("removed", path(group), 0, inner), events.get(2));
        assertSynced();
        graph.removeNode(group);
        assertSynced();
        assertArrayEquals(new Object[] {a, b, leaf}, new Object[] {
            tree.getModel().getChild(graph, 0), tree.getModel().getChild(graph, 1), tree.getModel().getChild(graph, 2)});
    }
}
