/*
 * Builds graph cursors over plain collections.
 */
package U.base;

import app.reflect.EdgeIterator;
import app.reflect.NodeCursor;

import java.util.Collection;

public final class Cursors {
    private Cursors() {
    }

    public static NodeCursor nodeCursor(Collection nodes) {
        return new NodeCursor(nodes);
    }

    public static EdgeIterator edgeCursor(Collection edges) {
        return new EdgeIterator(edges);
    }
}
