/*
 * Hot-spot painter whose paint method draws nothing and leaves the graphics untouched.
 */
package app.graph.edge;

import java.awt.Graphics2D;

class NoHotSpotPainter implements HotSpotPainter {
   public void paintHotSpots(NodeView node, Graphics2D g) {
   }
}
