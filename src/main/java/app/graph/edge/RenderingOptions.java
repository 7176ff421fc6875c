/*
 * Reads the painting options from a graphics context's rendering hints.
 */
package app.graph.edge;

import java.awt.Graphics2D;
import java.awt.RenderingHints;

final class RenderingOptions {
   private RenderingOptions() {
   }

   // gradients are painted only for quality rendering
   static boolean isGradientEnabled(Graphics2D g) {
      return g.getRenderingHint(RenderingHints.KEY_RENDERING) == RenderingHints.VALUE_RENDER_QUALITY;
   }
}
