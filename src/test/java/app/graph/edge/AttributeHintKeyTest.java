/*
 * Tests of AttributeHintKey as a key in a RenderingHints map.
 */
package app.graph.edge;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.RenderingHints;
import org.junit.jupiter.api.Test;

class AttributeHintKeyTest {
   @Test
   void takesRoutingHintValuesAndNullOnly() {
      RenderingHints hints = new RenderingHints(null);
      BaseRouter graph = new BaseRouter();
      // The value made by AttributeHintKey.create keeps the graph it was given in its graph field.
      Object value = AttributeHintKey.create(graph, null);
      hints.put(AttributeHintKey.INSTANCE, value);
      assertSame(graph, ((RoutingHintValue)hints.get(AttributeHintKey.INSTANCE)).graph);
      hints.put(AttributeHintKey.INSTANCE, null);
      // RenderingHints.put asks the key whether a value fits it. The test expects null to be
      // accepted and a plain string to be refused with IllegalArgumentException.
      assertThrows(IllegalArgumentException.class, () -> hints.put(AttributeHintKey.INSTANCE, "plain"));
   }
}
