/*
 * Tests of PortGroup placing one port into the cells of a node's PortCellGrid.
 */
package mirira.polyline;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import app.reflect.Connection;
import app.reflect.Node;
import geometry.Rectangle;
import java.util.List;
import mirira.LayoutGraph;
import mirira.Port;
import mirira.PortSide;
import org.junit.jupiter.api.Test;

/**
 * Checks which PortCells and PortSides a PortGroup assigns in a 20 by 10 PortCellGrid for
 * any-side, absolute and single-side ports.
 */
class PortGroupTest {
   private final PortCellGrid grid = new PortCellGrid(new Rectangle(0, 0, 20, 10));
   /**
    * These are the grid's shared side cells, which the tests compare against by identity.
    */
   private final PortCellGrid.SideCells cells = PortCellGrid.cellsOf(this.grid);
   private final RouteMap map;

   /**
    * Builds a single edge whose target is centred at (10, 5), the middle of the grid rectangle, so
    * absolute port offsets are measured from there.
    */
   PortGroupTest() {
      LayoutGraph graph = new LayoutGraph();
      Node source = graph.createNode();
      Node target = graph.createNode();
      graph.setCenter(target, 10, 5);
      Connection edge = graph.createEdge(source, target);
      this.map = new RouteMap(graph, edge, List.of(), List.of());
   }

   @Test
   void anySidePortGetsTheFourSharedCells() {
      PortGroup group = new PortGroup(this.grid, new Port(255, false, 0, 0), this.map);
      // Port value 255 gives all four sides in the order WEST, EAST, SOUTH, NORTH, and each one
      // gets the grid's shared cell.
      assertArrayEquals(new PortSide[] {PortSide.WEST, PortSide.EAST, PortSide.SOUTH, PortSide.NORTH}, group.sides);
      assertArrayEquals(new PortCell[] {this.cells.westCell(), this.cells.eastCell(), this.cells.southCell(), this.cells.northCell()},
            group.ports);
   }

   @Test
   void absolutePortGetsCellsPinnedAtItsPoint() {
      PortGroup group = new PortGroup(this.grid, new Port(255, true, 3, -4), this.map);
      PortCell west = group.ports[0];
      PortCell north = group.ports[3];
      // 13 is the target centre x of 10 plus the offset 3, and the north cell's 1 is the centre y
      // of 5 minus 4; each pinned cell still links to its shared side cell.
      assertEquals(List.of(13.0, 13.0, false), List.of(west.from, west.to, west.vertical));
      assertSame(this.cells.westCell(), west.side);
      assertEquals(List.of(1.0, 1.0, true), List.of(north.from, north.to, north.vertical));
      assertSame(this.cells.northCell(), north.side);
   }

   @Test
   void singleSidePortGetsOneCellAndTheSideOfItsPortInfo() {
      PortGroup south = new PortGroup(this.grid, new Port(4, false, 0, 0), this.map);
      assertArrayEquals(new PortCell[] {this.cells.southCell()}, south.ports);
      assertArrayEquals(new PortSide[] {PortSide.SOUTH}, south.sides);
      PortGroup combined = new PortGroup(this.grid, new Port(3, false, 0, 0), this.map);
      // Port value 3 leaves its cell null while sides still names WEST.
      assertNull(combined.ports[0]);
      assertArrayEquals(new PortSide[] {PortSide.WEST}, combined.sides);
   }
}
