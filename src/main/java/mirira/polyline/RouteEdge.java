/*
 * An edge to be routed, with its route.
 */
package mirira.polyline;

class RouteEdge {
   private final Route route;

   RouteEdge(Route route) {
      this.route = route;
   }

   Route route(RouterConfig config) {
      return this.route;
   }
}
