/*
 * Abstract node painter that wraps a subclass's paintNode in a save and restore of the Graphics2D
 * color, stroke and paint. paint runs in selection mode and paintFilled does not; only the
 * non-selection pass calls paintFill first. After the state is restored, decorations and border
 * are drawn when NodeView's clip and focus checks allow. Paints are picked per node: with
 * gradients enabled, a fill paint and a border-to-secondary gradient are used, otherwise plain
 * colors, and border and secondary colors are darkened for highlighted nodes.
 */
package app.graph.edge;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;

public abstract class StyledPainter implements NodePainter {
   /**
    * One saved slot per painter instance, written by saveGraphicsState and read back by
    * restoreGraphicsState.
    */
   private Color savedColor;
   private Stroke savedStroke;
   private Paint savedPaint;
   private static final double DARKEN_FACTOR = 0.7D;

   public void paintFilled(NodeView node, Graphics2D graphics) {
      this.paintInternal(node, graphics, false);
   }

   protected void saveGraphicsState(Graphics2D graphics) {
      this.savedColor = graphics.getColor();
      this.savedStroke = graphics.getStroke();
      this.savedPaint = graphics.getPaint();
   }

   protected void paintFill(NodeView node, Graphics2D graphics) {
      // The node's own fill is used only for highlighted nodes.
      if (isHighlighted(node, graphics)) {
         node.paintFill(graphics);
      }

   }

   protected void paintBorder(NodeView node, Graphics2D graphics) {
      if (node.getBorderCount() > 0) {
         node.paintBorder(graphics);
      }

   }

   protected void paintDecorations(NodeView node, Graphics2D graphics) {
      node.paintDecorations(graphics);
   }

   protected void restoreGraphicsState(Graphics2D graphics) {
      graphics.setColor(this.savedColor);
      graphics.setStroke(this.savedStroke);
      graphics.setPaint(this.savedPaint);
   }

   /**
    * Returns false and leaves the graphics untouched when there is no fill paint; otherwise it
    * sets the node's stroke, then the paint.
    */
   protected boolean tryPaintFill(NodeView node, Graphics2D graphics) {
      Paint paint = this.getFillPaintFor(node, graphics);
      if (paint != null) {
         Stroke stroke = this.getStroke(node, isHighlighted(node, graphics));
         graphics.setStroke(stroke);
         graphics.setPaint(paint);
         return true;
      } else {
         return false;
      }
   }

   protected boolean tryPaintSelection(NodeView node, Graphics2D graphics) {
      // Transparent nodes are rejected before any paint is computed.
      if (!node.isTransparent()) {
         Paint paint = this.getSelectionPaint(node, graphics);
         if (paint != null) {
            graphics.setPaint(paint);
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   protected Color getFillColor(NodeView node, boolean focused) {
      return node.getFillColor();
   }

   protected Stroke getStroke(NodeView node, boolean highlighted) {
      return node.getStroke();
   }

   /**
    * By default this is the fill color, so gradient mode and plain mode fill alike unless a
    * subclass overrides it.
    */
   protected Paint getFillPaint(NodeView node, boolean highlighted) {
      return this.getFillColor(node, highlighted);
   }

   /**
    * Scales each color channel by DARKEN_FACTOR and keeps alpha; for example, (200, 100, 10, 255)
    * becomes (140, 70, 7, 255).
    */
   protected Color darken(Color c) {
      return new Color(Math.max((int)(c.getRed() * DARKEN_FACTOR), 0), Math.max((int)(c.getGreen() * DARKEN_FACTOR), 0), Math.max((int)(c.getBlue() * DARKEN_FACTOR), 0), c.getAlpha());
   }

   protected Color getBorderColor(NodeView node, boolean highlighted) {
      Color color = node.getBorderColor();
      return color != null ? (highlighted ? this.darken(color) : color) : null;
   }

   /**
    * Builds a cyclic horizontal gradient from 0.33 of the width in to the node's right edge; for
    * example, x 10 and width 90 run from 39.7 to 100. It falls back to the plain border color
    * without a secondary color, and to null without a border color.
    */
   protected Paint getGradientPaint(NodeView node, boolean highlighted) {
      Color color1 = this.getBorderColor(node, highlighted);
      if (color1 != null) {
         Color color2 = this.getSecondaryColor(node, highlighted);
         return color2 != null ? new GradientPaint((float)(node.getX() + 0.33D * node.getWidth()), (float)node.getY(), color1, (float)(node.getX() + node.getWidth()), (float)node.getY(), color2, true) : color1;
      } else {
         return null;
      }
   }

   protected Color getSecondaryColor(NodeView node, boolean highlighted) {
      Color color = node.getSecondaryColor();
      return color != null ? (highlighted ? this.darken(color) : color) : null;
   }

   protected abstract void paintNode(NodeView node, Graphics2D graphics, boolean fillOnly);

   public void paint(NodeView node, Graphics2D graphics) {
      this.paintInternal(node, graphics, true);
   }

   /**
    * Invisible nodes skip everything, including the state save. The finally block restores the
    * state even if paintNode throws, and decorations and border are drawn after that, so they
    * start from the caller's graphics state.
    */
   private void paintInternal(NodeView node, Graphics2D graphics, boolean selectionMode) {
      if (node.isVisible()) {
         this.saveGraphicsState(graphics);

         try {
            if (!selectionMode) {
               this.paintFill(node, graphics);
            }

            this.paintNode(node, graphics, selectionMode);
         } finally {
            this.restoreGraphicsState(graphics);
         }

         if (isClipped(graphics, selectionMode)) {
            this.paintDecorations(node, graphics);
         }

         if (isFocusedIn(graphics, selectionMode)) {
            this.paintBorder(node, graphics);
         }

      }
   }

   /**
    * Uses the gradient when gradients are enabled, or else the plain border color; either may be
    * null.
    */
   Paint getSelectionPaint(NodeView node, Graphics2D graphics) {
      boolean highlighted = isHighlighted(node, graphics);
      return usesGradient(graphics) ? this.getGradientPaint(node, highlighted) : this.getBorderColor(node, highlighted);
   }

   Paint getFillPaintFor(NodeView node, Graphics2D graphics) {
      boolean highlighted = isHighlighted(node, graphics);
      return usesGradient(graphics) ? this.getFillPaint(node, highlighted) : this.getFillColor(node, highlighted);
   }

   static boolean usesGradient(Graphics2D graphics) {
      return RenderingOptions.isGradientEnabled(graphics);
   }

   static boolean isHighlighted(NodeView node, Graphics2D graphics) {
      return NodeView.isHighlighted(node, graphics);
   }

   static boolean isFocusedIn(Graphics2D graphics, boolean selectionMode) {
      return NodeView.isFocusedIn(graphics, selectionMode);
   }

   static boolean isClipped(Graphics2D graphics, boolean selectionMode) {
      return NodeView.isClipped(graphics, selectionMode);
   }
}
