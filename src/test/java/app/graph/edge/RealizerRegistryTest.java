/*
 * Tests of the shared RealizerRegistry applying named configurations to GraphViews.
 */
package app.graph.edge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RealizerRegistryTest {
   /**
    * The registry is shared, so each test registers under a name of its own.
    */
   private final RealizerRegistry registry = GraphView.getRegistry();
   private final List changed = new ArrayList();
   private int repaints;
   /**
    * A view whose repaint only counts calls, to check how often applying a config repaints it.
    */
   private final GraphView view = new GraphView() {
      public void repaint() {
         RealizerRegistryTest.this.repaints++;
      }
   };

   /**
    * Builds a component map keyed by class. Its change handler adds every view it is told about to
    * changed.
    */
   private Map components(ShapePainter painter) {
      Map map = this.registry.createMap();
      map.put(ShapePainter.class, painter);
      map.put(ConfigChangeHandler.class, (ConfigChangeHandler)this.changed::add);
      return map;
   }

   @Test
   void applyingAConfigSetsItOnTheViewOnce() {
      ShapePainter painter = new ShapePainter() { };
      this.registry.addConfig("round", this.components(painter));
      this.registry.applyConfig(this.view, "round");
      // Applying a config sets its painter on the view, sends one change notice and causes one
      // repaint.
      assertSame(painter, this.view.config.shapePainter);
      assertEquals(List.of(this.view), this.changed);
      assertEquals(1, this.repaints);
      // Applying the same name again is expected to change nothing: no notice and no repaint.
      this.registry.applyConfig(this.view, "round");
      assertEquals(1, this.changed.size());
      assertEquals(1, this.repaints);
   }

   @Test
   void reRegisteredNameIsAppliedAgain() {
      this.registry.addConfig("again", this.components(null));
      this.registry.applyConfig(this.view, "again");
      // Registering the name again with a new map makes the next apply take effect once more.
      this.registry.addConfig("again", this.components(null));
      this.registry.applyConfig(this.view, "again");
      assertEquals(2, this.changed.size());
   }

   @Test
   void getRealizerReadsOneComponent() {
      ShapePainter painter = new ShapePainter() { };
      this.registry.addConfig("lookup", this.components(painter));
      assertSame(painter, this.registry.getRealizer("lookup", ShapePainter.class));
      // Lookups return null for a component not in the map, for a class that is not a component
      // key and for an unknown name.
      assertNull(this.registry.getRealizer("lookup", TooltipProvider.class));
      assertNull(this.registry.getRealizer("lookup", Object.class));
      assertNull(this.registry.getRealizer("missing", ShapePainter.class));
   }

   @Test
   void configNamesAreLiveAndReadOnly() {
      // The set is taken before the add. It still reflects later adds and removes, and it refuses
      // changes.
      Set names = this.registry.getConfigNames();
      this.registry.addConfig("named", this.registry.createMap());
      assertTrue(names.contains("named"));
      this.registry.removeConfig("named");
      assertFalse(names.contains("named"));
      assertThrows(UnsupportedOperationException.class, () -> names.add("x"));
   }

   @Test
   void unknownNameIsRefusedAndLeavesTheView() {
      // The message quotes the unknown name, and the view's config stays null.
      IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
            () -> this.registry.applyConfig(this.view, "nowhere"));
      assertTrue(e.getMessage().contains("\"nowhere\""));
      assertNull(this.view.config);
   }
}
