/*
 * Tests of RouteProvider choosing and caching its router.
 */
package mirira.polyline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Checks that RouteProvider returns a router set on it, or else builds and keeps a default one.
 */
class RouteProviderTest {
   @Test
   void prefersTheBaseRouterElseBuildsTheDefaultOnce() {
      RouteProvider given = new RouteProvider();
      // An anonymous Router with no overrides is enough, since only its identity is checked.
      Router router = new Router() { };
      given.setRouter(router);
      assertSame(router, given.getRouter());

      RouteProvider built = new RouteProvider();
      // With no router set, getRouter builds a RouterBuilder with a DefaultConfig and two stages,
      // a RouteModifier followed by a RouteCleaner.
      RouterBuilder builder = (RouterBuilder)built.getRouter();
      assertTrue(builder.config instanceof DefaultConfig);
      assertEquals(2, builder.stages.size());
      assertTrue(builder.stages.get(0) instanceof RouteModifier);
      assertTrue(builder.stages.get(1) instanceof RouteCleaner);
      // Once the default is built, a later setRouter does not replace it.
      built.setRouter(router);
      assertSame(builder, built.getRouter());
   }
}
