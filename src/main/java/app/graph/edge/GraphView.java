/*
 * A component that shows a graph with the realizer configuration applied to it.
 */
package app.graph.edge;

import javax.swing.JComponent;

public class GraphView extends JComponent {
   private static final RealizerRegistry REGISTRY = new RealizerRegistry(null);

   RealizerConfig config;

   public static RealizerRegistry getRegistry() {
      return REGISTRY;
   }
}
