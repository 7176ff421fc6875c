/*
 * The base of the router providers: holds the router, if one was set.
 */
package mirira.polyline;

import geometry.Box;

public class BaseRouter {
   public static boolean SINGLE_PASS;
   private Router router;

   // at least as wide as high
   static boolean isHorizontal(Box box) {
      return Math.abs(box.getMax().getX() - box.getMin().getX()) >= Math.abs(box.getMax().getY() - box.getMin().getY());
   }

   public Router getRouter() {
      return this.router;
   }

   public void setRouter(Router router) {
      this.router = router;
   }
}
