/*
 * Callbacks for when a routed edge is added, added with bends, or removed.
 */
package mirira.polyline;

import java.util.List;

public interface RouteListener {
   void onAdd(EdgeRef edge);

   void onAddWithBends(EdgeRef edge, List bends);

   void onRemove(EdgeRef edge);
}
