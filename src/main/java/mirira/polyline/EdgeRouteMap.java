/*
 * The route data of each edge.
 */
package mirira.polyline;

import app.reflect.Connection;
import java.util.HashMap;
import java.util.Map;

class EdgeRouteMap {
   private final Map routes = new HashMap();

   /**
    * Returns null if no route was set for this edge. The lookup uses the edge's equals and
    * hashCode.
    */
   RouteMap routeOf(Connection edge) {
      return (RouteMap)this.routes.get(edge);
   }

   /**
    * Replaces any route stored earlier for the same edge.
    */
   void setRoute(Connection edge, RouteMap route) {
      this.routes.put(edge, route);
   }
}
