/*
 * Paints a node view, either with its selection state or filled.
 */
package app.graph.edge;

import java.awt.Graphics2D;

public interface NodePainter {
   void paint(NodeView node, Graphics2D graphics);

   void paintFilled(NodeView node, Graphics2D graphics);
}
