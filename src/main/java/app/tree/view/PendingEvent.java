/*
 * A tree event held back during a batch, with the code of its kind: 0 removed, 1 inserted,
 * 2 changed.
 */
package app.tree.view;

import java.util.Collection;
import java.util.Iterator;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * Holds one TreeModelEvent and a code that picks which TreeModelListener method dispatch calls on
 * each listener in the given collection, in the collection's iteration order. Every listener gets
 * the same event object. Any code other than 0 or 1, not only 2, ends up in treeNodesChanged.
 */
class PendingEvent {
    final TreeModelEvent modelEvent;
    private final byte code;

    PendingEvent(TreeModelEvent modelEvent, byte code) {
        this.modelEvent = modelEvent;
        this.code = code;
    }

    void dispatch(Collection listeners) {
        for (Iterator it = listeners.iterator(); it.hasNext(); ) {
            TreeModelListener listener = (TreeModelListener) it.next();
            switch (code) {
                case 0:
                    listener.treeNodesRemoved(modelEvent);
                    break;
                case 1:
                    listener.treeNodesInserted(modelEvent);
                    break;
                default:
                    listener.treeNodesChanged(modelEvent);
                    break;
            }
        }
    }
}
