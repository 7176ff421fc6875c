/*
 * Cursor over a snapshot of nodes: next() reads the current node, advance() moves on.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NodeCursor {
    private final List items;
    private int position;

    public NodeCursor(Collection items) {
        this.items = new ArrayList(items);
    }

    public boolean hasNext() {
        return position < items.size();
    }

    public Node next() {
        return (Node) items.get(position);
    }

    public void advance() {
        position++;
    }

    public int size() {
        return items.size();
    }
}
