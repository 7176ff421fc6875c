/*
 * Paints the hot spots of a node view.
 */
package app.graph.edge;

import java.awt.Graphics2D;

public interface HotSpotPainter {
   void paintHotSpots(NodeView node, Graphics2D g);
}
