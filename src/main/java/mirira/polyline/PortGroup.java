/*
 * Turns one port into the cells it may occupy on a PortCellGrid, paired index by index with the
 * side each cell faces. A port allowed on every side (side flags 255) gets four cells: west, east,
 * south and north. Any other port gets one cell for its flags and a side taken from its port
 * info's side index. Absolute ports get a new cell pinned to their fixed coordinate, while
 * relative ports reuse the grid's shared cell for that side.
 */
package mirira.polyline;

import mirira.Port;
import mirira.PortSide;
import geometry.Point;

class PortGroup {
   /**
    * Parallel to ports: sides[i] is the side faced by ports[i].
    */
   PortSide[] sides;
   PortCell[] ports;
   private final PortCellGrid owner;


   PortGroup(PortCellGrid grid, Port port, RouteMap map) {
      boolean singlePass = BaseRouter.SINGLE_PASS;
      this.owner = grid;
      boolean absolute = port.isAbsolute();
      // The fixed point is resolved only for absolute ports; it stays null otherwise, and
      // createPort never reads it in that case.
      Point abs = absolute?map.pointOf(port, false):null;
      if(port.getSideFlags() == 255) {
         this.ports = new PortCell[4];
         this.sides = new PortSide[4];
         this.ports[0] = this.createPort(PortFlags.WEST, absolute, abs);
         this.sides[0] = PortSide.WEST;
         this.ports[1] = this.createPort(PortFlags.EAST, absolute, abs);
         this.sides[1] = PortSide.EAST;
         this.ports[2] = this.createPort(PortFlags.SOUTH, absolute, abs);
         this.sides[2] = PortSide.SOUTH;
         this.ports[3] = this.createPort(PortFlags.NORTH, absolute, abs);
         this.sides[3] = PortSide.NORTH;
         if(!singlePass) {
            return;
         }
      }

      this.ports = new PortCell[]{this.createPort(port.getSideFlags(), absolute, abs)};
      this.sides = new PortSide[]{PortCellGrid.fromIndex(port.getPortInfo().getSideIndex())};
   }

   /**
    * Maps a single side bit (1 west, 2 east, 4 south, 8 north) to a cell. For absolute ports it
    * builds a new PortCell with both bounds at the point's x for west and east, or at its y for
    * south and north, tied to the grid's matching side cell; the last argument is true only for
    * south and north. Any other flag value, such as a combined 3, falls through to null.
    */
   private PortCell createPort(int flag, boolean absolute, Point p) {
      if(absolute) {
         if(flag == PortFlags.WEST) {
            return new PortCell(p.getX(), p.getX(), PortCellGrid.cellsOf(this.owner).westCell(), false);
         }

         if(flag == PortFlags.EAST) {
            return new PortCell(p.getX(), p.getX(), PortCellGrid.cellsOf(this.owner).eastCell(), false);
         }

         if(flag == PortFlags.SOUTH) {
            return new PortCell(p.getY(), p.getY(), PortCellGrid.cellsOf(this.owner).southCell(), true);
         }

         if(flag == PortFlags.NORTH) {
            return new PortCell(p.getY(), p.getY(), PortCellGrid.cellsOf(this.owner).northCell(), true);
         }
      } else {
         if(flag == PortFlags.WEST) {
            return PortCellGrid.cellsOf(this.owner).cellFor(PortSide.WEST);
         }

         if(flag == PortFlags.EAST) {
            return PortCellGrid.cellsOf(this.owner).cellFor(PortSide.EAST);
         }

         if(flag == PortFlags.SOUTH) {
            return PortCellGrid.cellsOf(this.owner).cellFor(PortSide.SOUTH);
         }

         if(flag == PortFlags.NORTH) {
            return PortCellGrid.cellsOf(this.owner).cellFor(PortSide.NORTH);
         }
      }

      return null;
   }
}
