/*
 * Rendering-hint key that accepts only RoutingHintValue objects or null; create wraps a model
 * graph and a routing hint into such a value.
 */
package app.graph.edge;

import java.awt.RenderingHints;

final class AttributeHintKey extends RenderingHints.Key {
   public static final RenderingHints.Key INSTANCE = new AttributeHintKey();

   protected AttributeHintKey() {
      // RenderingHints.Key allows one instance per subclass and integer key, so a second
      // construction would throw; use INSTANCE.
      super(1764);
   }

   public boolean isCompatibleValue(Object val) {
      return val instanceof RoutingHintValue || val == null;
   }

   public static Object create(BaseRouter modelGraph, RoutingHint routingHint) {
      return new RoutingHintValue(modelGraph, routingHint);
   }
}
