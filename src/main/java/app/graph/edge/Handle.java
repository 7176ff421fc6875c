/*
 * A point of an edge that the user can select and drag, such as a bend.
 */
package app.graph.edge;

public class Handle {
   private final Edge owner;
   public double x;
   public double y;
   private boolean selected;

   public Handle(Edge owner, double x, double y) {
      this.owner = owner;
      this.x = x;
      this.y = y;
   }

   public double getX() {
      return this.x;
   }

   public double getY() {
      return this.y;
   }

   public boolean isSelected() {
      return this.selected;
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }
}
