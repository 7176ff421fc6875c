/*
 * Supplies a router, preferring the one from the base class and otherwise building a default
 * pipeline that applies RouteModifier and then RouteCleaner; the result is cached in the router
 * field.
 */
package mirira.polyline;

class RouteProvider extends BaseRouter {
   private Router router;


   protected Router createRouter(RouterConfig config) {
      RouterBuilder builder = new RouterBuilder(config, null);
      builder.add(new RouteModifier());
      builder.add(new RouteCleaner());
      return builder;
   }

   public Router getRouter() {
      // Once the field is set, the cached router is returned and the base class is not asked
      // again.
      if(this.router == null) {
         this.router = super.getRouter();
      }

      if(this.router == null) {
         this.router = this.createRouter(new DefaultConfig());
      }

      return this.router;
   }
}
