/*
 * A router made of stages that run in the order they were added.
 */
package mirira.polyline;

import java.util.ArrayList;
import java.util.List;

class RouterBuilder implements Router {
   final RouterConfig config;
   final Router next;
   final List stages = new ArrayList();

   RouterBuilder(RouterConfig config, Router next) {
      this.config = config;
      this.next = next;
   }

   void add(Router stage) {
      this.stages.add(stage);
   }
}
