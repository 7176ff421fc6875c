/*
 * Tests of EdgeScanStep walking the edges of node 0 in steps.
 */
package app.graph.edge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.reflect.Connection;
import app.reflect.Node;
import app.reflect.RDFGraph;
import java.util.List;
import org.junit.jupiter.api.Test;

class EdgeScanStepTest {
   @Test
   void handsOnEdgesToFinishedNodesPausingWhileResultsWait() {
      RDFGraph graph = new RDFGraph();
      Node[] n = {graph.createNode(), graph.createNode(), graph.createNode(), graph.createNode()};
      Connection toFinished = graph.createEdge(n[0], n[1]);
      graph.createEdge(n[0], n[0]);
      graph.createEdge(n[0], n[2]);
      Connection last = graph.createEdge(n[0], n[3]);
      EdgeCollector collector = new EdgeCollector();
      collector.finishedNodes.set(1);
      collector.finishedNodes.set(3);
      EdgeScanStep step = new EdgeScanStep(collector, n[0]);

      // The first step hands on the edge to finished node 1. It returns false because edges
      // remain.
      assertFalse(step.execute());
      assertEquals(List.of(toFinished), collector.results);
      // While a result still waits in the collector, the step adds nothing and stays paused.
      assertFalse(step.execute());
      assertEquals(1, collector.results.size());
      // Once the results are cleared the scan goes on. It passes the self-loop and the edge to
      // node 2, hands on the edge to node 3, returns true and marks node 0 finished.
      collector.results.clear();
      assertFalse(collector.finishedNodes.get(0));
      assertTrue(step.execute());
      assertEquals(List.of(last), collector.results);
      assertTrue(collector.finishedNodes.get(0));
   }

   @Test
   void skipsSelfLoopsEvenToAFinishedNode() {
      RDFGraph graph = new RDFGraph();
      Node node = graph.createNode();
      graph.createEdge(node, node);
      EdgeCollector collector = new EdgeCollector();
      collector.finishedNodes.set(0);
      // A self-loop is not handed on even though its node is finished. With no other edges, the
      // scan ends on the first call.
      assertTrue(new EdgeScanStep(collector, node).execute());
      assertTrue(collector.results.isEmpty());
   }
}
