/*
 * Tests of EdgeOrder sorting the edges of a LayoutGraph.
 */
package mirira.polyline;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.reflect.Connection;
import app.reflect.Node;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import mirira.LayoutGraph;
import mirira.Port;
import org.junit.jupiter.api.Test;

/**
 * Each edge runs from origin to a new node placed at the edge's length on the x axis, and has its
 * own route map built from its source and target port lists.
 */
class EdgeOrderTest {
   private final LayoutGraph graph = new LayoutGraph();
   private final EdgeRouteMap routes = new EdgeRouteMap();
   private final Node origin = this.graph.createNode();

   private static Port absolute() {
      return new Port(1, true, 0, 0);
   }

   private static Port relative() {
      return new Port(2, false, 0, 0);
   }

   private Connection edge(double length, List sourcePorts, List targetPorts) {
      Node far = this.graph.createNode();
      this.graph.setCenter(far, length, 0);
      Connection edge = this.graph.createEdge(this.origin, far);
      this.routes.setRoute(edge, new RouteMap(this.graph, edge, sourcePorts, targetPorts));
      return edge;
   }

   @Test
   void sortsByLengthBucketThenPortRankThenLength() {
      this.graph.setCenter(this.origin, 0, 0);
      // The edges of length 200 to 500 fall in one bucket and sort by port rank: all ports
      // absolute first, then some relative, then no ports, then the 255 port. This order reverses
      // their lengths. The edges of length 50 and 2000 sort by bucket, so they come first and
      // last.
      Connection longest = this.edge(2000, List.of(absolute()), List.of(absolute()));
      Connection anySide = this.edge(300, List.of(absolute(), new Port(255, true, 0, 0)), null);
      Connection noPorts = this.edge(200, List.of(), null);
      Connection someRelative = this.edge(400, List.of(absolute(), relative()), List.of());
      Connection allAbsolute = this.edge(500, List.of(absolute()), List.of(absolute(), absolute()));
      Connection shortest = this.edge(50, null, null);
      List edges = new ArrayList(List.of(longest, anySide, noPorts, someRelative, allAbsolute, shortest));
      Collections.sort(edges, new EdgeOrder(this.graph, this.routes));
      assertEquals(List.of(shortest, allAbsolute, someRelative, noPorts, anySide, longest), edges);
   }
}
