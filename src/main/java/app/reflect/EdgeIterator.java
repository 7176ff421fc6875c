/*
 * Cursor over a snapshot of edges: next() reads the current edge, advance() moves on.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EdgeIterator {
    private final List items;
    private int position;

    public EdgeIterator(Collection items) {
        this.items = new ArrayList(items);
    }

    public boolean hasNext() {
        return position < items.size();
    }

    public Connection next() {
        return (Connection) items.get(position);
    }

    public void advance() {
        position++;
    }
}
