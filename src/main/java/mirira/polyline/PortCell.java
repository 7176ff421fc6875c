/*
 * A stretch from one coordinate to another where ports may lie, tied to the side cell it belongs
 * to; vertical for cells on the south and north sides.
 */
package mirira.polyline;

class PortCell {
   final double from;
   final double to;
   final PortCell side;
   final boolean vertical;

   PortCell(double from, double to, PortCell side, boolean vertical) {
      this.from = from;
      this.to = to;
      this.side = side;
      this.vertical = vertical;
   }
}
