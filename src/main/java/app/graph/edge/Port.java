/*
 * Where an edge meets a node, as an offset from the node's centre.
 */
package app.graph.edge;

public class Port {
   double dx;
   double dy;

   public Port() {
   }

   public Port(double dx, double dy) {
      this.dx = dx;
      this.dy = dy;
   }

   public double getX(Node node) {
      return node.getCenterX() + this.dx;
   }

   public double getY(Node node) {
      return node.getCenterY() + this.dy;
   }
}
