/*
 * A plain list of route items that can take all items of another one.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.Collection;

public class RouteList extends ArrayList {
    public RouteList() {
    }

    public RouteList(Collection items) {
        super(items);
    }

    public void append(RouteList other) {
        addAll(other);
    }
}
