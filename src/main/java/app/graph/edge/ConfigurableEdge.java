/*
 * An edge whose routing style is an entry of the shared StyleRegistry; it starts with the
 * registry's default entry.
 */
package app.graph.edge;

public class ConfigurableEdge extends Edge {
   private static final StyleRegistry REGISTRY = new StyleRegistry(null);

   private RoutingEntry entry = REGISTRY.getDefaultEntry();

   static RoutingEntry getEntry(ConfigurableEdge edge) {
      return edge.entry;
   }

   static void setEntry(ConfigurableEdge edge, RoutingEntry entry) {
      edge.entry = entry;
   }

   // the style changed: the path is computed again when next asked for
   public void update() {
      this.markDirty();
   }

   public static StyleRegistry getRegistry() {
      return REGISTRY;
   }
}
