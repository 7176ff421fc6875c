/*
 * Tests of the shared StyleRegistry registering styles and activating them on ConfigurableEdges.
 */
package app.graph.edge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class StyleRegistryTest {
   /**
    * The registry is shared, so each test registers its own ids.
    */
   private final StyleRegistry registry = ConfigurableEdge.getRegistry();
   private int computed;
   /**
    * An edge whose computeCrossing only counts calls, to show when the path is rebuilt.
    */
   private final ConfigurableEdge edge = new ConfigurableEdge() {
      protected byte computeCrossing(Point2D sourceOut, Point2D targetOut) {
         StyleRegistryTest.this.computed++;
         return 0;
      }
   };

   @Test
   void activateSwitchesTheEdgeTellsTheStyleAndDirtiesThePath() {
      List told = new ArrayList();
      Map providers = this.registry.createDefaultProviders();
      // The listener records the entry the edge holds when it is called. This shows that the entry
      // is switched before the listener runs.
      providers.put(ActivationListener.class, (ActivationListener)e -> told.add(ConfigurableEdge.getEntry(e)));
      this.registry.register("curved", providers);
      // A new edge starts on the registry's default entry.
      assertSame(this.registry.getDefaultEntry(), ConfigurableEdge.getEntry(this.edge));
      this.edge.getPath();
      this.edge.getPath();
      // The second getPath reuses the cached path, so computeCrossing ran only once.
      assertEquals(1, this.computed);

      // Activating a registered id switches the entry, tells the listener once and makes the next
      // getPath compute again.
      this.registry.activate(this.edge, "curved");
      assertEquals("curved", ConfigurableEdge.getEntry(this.edge).id);
      assertEquals(List.of(ConfigurableEdge.getEntry(this.edge)), told);
      this.edge.getPath();
      assertEquals(2, this.computed);

      // Activating the entry the edge already has does nothing: the listener is not told and the
      // path is not recomputed.
      this.registry.activate(this.edge, "curved");
      this.edge.getPath();
      assertEquals(1, told.size());
      assertEquals(2, this.computed);
   }

   @Test
   void lookupReadsAProviderByItsKey() {
      Map providers = this.registry.createDefaultProviders();
      AU au = new AU() { };
      providers.put(AU.class, au);
      this.registry.register("lookup", providers);
      // The default providers include a DefaultBendHandler and a DefaultPathCalculator. A lookup
      // returns null for absent keys, non-provider classes and unknown ids.
      assertSame(au, this.registry.lookup("lookup", AU.class));
      assertTrue(this.registry.lookup("lookup", BendHandler.class) instanceof DefaultBendHandler);
      assertTrue(this.registry.lookup("lookup", PathCalculator.class) instanceof DefaultPathCalculator);
      assertNull(this.registry.lookup("lookup", VU.class));
      assertNull(this.registry.lookup("lookup", Object.class));
      assertNull(this.registry.lookup("missing", AU.class));
   }

   @Test
   void registerNeedsAPathCalculatorAndABendHandler() {
      Map noPath = this.registry.createDefaultProviders();
      // register refuses a map missing either required provider, with the exact message asserted,
      // and does not keep the id.
      noPath.remove(PathCalculator.class);
      assertEquals("Need PathCalculator instance!",
            assertThrows(IllegalArgumentException.class, () -> this.registry.register("bad", noPath)).getMessage());
      Map noBends = this.registry.createDefaultProviders();
      noBends.remove(BendHandler.class);
      assertEquals("Need BendHandler instance!",
            assertThrows(IllegalArgumentException.class, () -> this.registry.register("bad", noBends)).getMessage());
      assertFalse(this.registry.getEntryNames().contains("bad"));
   }

   @Test
   void unknownOrUnregisteredIdCannotBeActivated() {
      this.registry.register("gone", this.registry.createDefaultProviders());
      assertTrue(this.registry.getEntryNames().contains("gone"));
      // Once unregistered, the id leaves the names and cannot be activated. The name set cannot be
      // changed through its own methods.
      this.registry.unregister("gone");
      assertFalse(this.registry.getEntryNames().contains("gone"));
      assertThrows(IllegalArgumentException.class, () -> this.registry.activate(this.edge, "gone"));
      assertThrows(UnsupportedOperationException.class, () -> this.registry.getEntryNames().clear());
   }
}
