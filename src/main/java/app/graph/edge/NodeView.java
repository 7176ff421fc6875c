/*
 * A painted node: its colours, stroke, selection and transparency, and the painter of its hot
 * spots.
 */
package app.graph.edge;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

public class NodeView extends Node {
   public static boolean debug;

   private Color fillColor = Color.WHITE;
   private Color borderColor = Color.BLACK;
   private Color secondaryColor;
   private Stroke stroke = new BasicStroke(1);
   private boolean selected;
   private boolean transparent;
   private HotSpotPainter hotSpotPainter = new NoHotSpotPainter();

   public boolean isVisible() {
      return !this.isHidden();
   }

   public Color getFillColor() {
      return this.fillColor;
   }

   public void setFillColor(Color fillColor) {
      this.fillColor = fillColor;
   }

   public Color getBorderColor() {
      return this.borderColor;
   }

   public void setBorderColor(Color borderColor) {
      this.borderColor = borderColor;
   }

   public Color getSecondaryColor() {
      return this.secondaryColor;
   }

   public void setSecondaryColor(Color secondaryColor) {
      this.secondaryColor = secondaryColor;
   }

   public Stroke getStroke() {
      return this.stroke;
   }

   public void setStroke(Stroke stroke) {
      this.stroke = stroke;
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }

   public boolean isTransparent() {
      return this.transparent;
   }

   public void setTransparent(boolean transparent) {
      this.transparent = transparent;
   }

   public void setHotSpotPainter(HotSpotPainter hotSpotPainter) {
      this.hotSpotPainter = hotSpotPainter;
   }

   public int getBorderCount() {
      return this.borderColor != null ? 1 : 0;
   }

   // paintFill and paintBorder leave the colour, paint and stroke of g as they found them
   public void paintFill(Graphics2D g) {
      Color color = g.getColor();
      Paint paint = g.getPaint();
      g.setColor(this.fillColor);
      g.fill(this.bounds());
      g.setColor(color);
      g.setPaint(paint);
   }

   public void paintBorder(Graphics2D g) {
      Color color = g.getColor();
      Paint paint = g.getPaint();
      Stroke stroke = g.getStroke();
      g.setColor(this.borderColor);
      g.setStroke(this.stroke);
      g.draw(this.bounds());
      g.setColor(color);
      g.setPaint(paint);
      g.setStroke(stroke);
   }

   public void paintDecorations(Graphics2D g) {
      this.hotSpotPainter.paintHotSpots(this, g);
   }

   private Rectangle2D bounds() {
      return new Rectangle2D.Double(this.getX(), this.getY(), this.getWidth(), this.getHeight());
   }

   static boolean isHighlighted(NodeView node, Graphics2D g) {
      return node.selected;
   }

   // decorations and border belong to the selection pass
   static boolean isFocusedIn(Graphics2D g, boolean selectionMode) {
      return selectionMode;
   }

   static boolean isClipped(Graphics2D g, boolean selectionMode) {
      return selectionMode;
   }
}
