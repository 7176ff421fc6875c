/*
 * Tests of PathCluster joining route edges and scoring the result.
 */
package mirira.polyline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.reflect.RouteList;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Checks how PathCluster joins two clusters and how its cost is worked out after edges are removed
 * or after a recompute.
 */
class PathClusterTest {
   /**
    * Each cluster appends its span to graph.spans, and the cost formulas below read the edge count
    * of 10 and the constraint span 0..8 set here.
    */
   private final Graph graph = new Graph(new DefaultConfig(), Collections.nCopies(10, "edge"), new SpanConstraint(0, 8), 1);

   /**
    * The direction byte is -1, 0 or 1, and the tests use it to give edges towards the start,
    * towards the end, or neither.
    */
   private static RouteEdge edge(double start, double end, int direction) {
      return new RouteEdge(new Route(new Span(start, end), (byte)direction));
   }

   @Test
   void joinedClusterHoldsBothOnceAndScoresByTheFormula() {
      RouteEdge towardsStart = edge(-5, 15, -1);
      RouteEdge towardsEnd = edge(2, 14, 1);
      RouteEdge empty = edge(3, 3, 1);
      RouteEdge sideways = edge(0, 4, 0);
      RouteEdge removed = edge(0, 1, 1);
      PathCluster first = new PathCluster(this.graph, towardsStart);
      assertEquals(List.of(towardsStart.route(null).getSpan()), this.graph.spans);
      first.add(towardsEnd);
      first.add(empty);
      PathCluster second = new PathCluster(this.graph, sideways);
      second.add(removed);
      second.add(towardsStart);
      Span span = new Span(0, 10);
      PathCluster joined = new PathCluster(this.graph, first, second, span);
      // The first cluster's edges come before the second's, and towardsStart, which is in both,
      // appears only once.
      assertEquals(List.of(towardsStart, towardsEnd, empty, sideways, removed), joined.edges);
      // Index 2 follows from the spans of the first cluster (0) and the second cluster (1).
      assertSame(span, this.graph.spans.get(2));
      // Joining does not compute a cost, so it stays 0 until removeEdges runs.
      assertEquals(0, joined.getCost());

      RouteList gone = new RouteList();
      gone.add(removed);
      // Returns false because edges remain, and the cost below is worked out on the four edges
      // that are left.
      assertFalse(joined.removeEdges(gone));
      // size (10 / 4 - 1) * 5, span 0..10 outside 0..8 widened by 1, routes (5 / 20 + 4 / 12) / 4
      assertEquals(7.5 + 1 + (0.25 + 1.0 / 3) / 4, joined.getCost(), 1e-9);
   }

   @Test
   void allowedSpanAddsNoConstraintTermAndRemovingAllEdgesReturnsTrue() {
      PathCluster cluster = new PathCluster(this.graph, edge(0, 9, 1));
      cluster.add(edge(0, 2, 0));
      PathCluster.recompute(cluster);
      // 20 is the size term alone, (10 / 2 - 1) * 5 for two edges, so every other term adds 0
      // here.
      assertEquals(20, cluster.getCost(), 1e-9);
      // Removing every edge returns true and leaves the cost at its last value of 20.
      assertTrue(cluster.removeEdges(new RouteList(cluster.edges)));
      assertEquals(20, cluster.getCost(), 1e-9);
   }
}
