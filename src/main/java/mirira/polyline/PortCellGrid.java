/*
 * The port cells of one node: a shared cell for each of its four sides, at the x of the west and
 * east sides and at the y of the south and north sides.
 */
package mirira.polyline;

import geometry.Rectangle;
import mirira.PortSide;

class PortCellGrid {
   private final SideCells cells;

   PortCellGrid(Rectangle node) {
      double maxX = node.getX() + node.getWidth();
      double maxY = node.getY() + node.getHeight();
      this.cells = new SideCells(new PortCell[] {
         new PortCell(node.getX(), node.getX(), null, false),
         new PortCell(maxX, maxX, null, false),
         new PortCell(maxY, maxY, null, true),
         new PortCell(node.getY(), node.getY(), null, true)});
   }

   static SideCells cellsOf(PortCellGrid grid) {
      return grid.cells;
   }

   static PortSide fromIndex(int index) {
      return PortSide.values()[index];
   }

   // the four side cells, in the order of PortSide
   static class SideCells {
      private final PortCell[] cells;

      SideCells(PortCell[] cells) {
         this.cells = cells;
      }

      PortCell westCell() {
         return this.cells[0];
      }

      PortCell eastCell() {
         return this.cells[1];
      }

      PortCell southCell() {
         return this.cells[2];
      }

      PortCell northCell() {
         return this.cells[3];
      }

      PortCell cellFor(PortSide side) {
         return this.cells[side.ordinal()];
      }
   }
}
