/*
 * Test helper: records each tree event as a list of its kind, parent path, first index and first
 * child (structure changes: kind and path).
 */
package app.tree.view;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

class EventLog implements TreeModelListener {
    final List events = new ArrayList();

    private void add(String kind, TreeModelEvent e) {
        events.add(List.of(kind, e.getTreePath(), e.getChildIndices()[0], e.getChildren()[0]));
    }

    public void treeNodesChanged(TreeModelEvent e) {
        add("changed", e);
    }

    public void treeNodesInserted(TreeModelEvent e) {
        add("inserted", e);
    }

    public void treeNodesRemoved(TreeModelEvent e) {
        add("removed", e);
    }

    public void treeStructureChanged(TreeModelEvent e) {
        events.add(List.of("structure", e.getTreePath()));
    }
}
