/*
 * The shape of a node on screen: its bounds and whether it is hidden.
 */
package app.graph.edge;

public class Node {
   private double x;
   private double y;
   private double width;
   private double height;
   private boolean hidden;

   public double getX() {
      return this.x;
   }

   public double getY() {
      return this.y;
   }

   public double getWidth() {
      return this.width;
   }

   public double getHeight() {
      return this.height;
   }

   public void setBounds(double x, double y, double width, double height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   public double getCenterX() {
      return this.x + this.width / 2;
   }

   public double getCenterY() {
      return this.y + this.height / 2;
   }

   public boolean isHidden() {
      return this.hidden;
   }

   public void setHidden(boolean hidden) {
      this.hidden = hidden;
   }
}
