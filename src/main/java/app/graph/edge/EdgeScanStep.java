/*
 * Incremental task that walks one node's edges. It passes to the collector each non-self-loop edge
 * whose target the collector already marks finished, and it marks this node finished once its
 * edges run out.
 */
package app.graph.edge;

import app.reflect.Connection;
import app.reflect.EdgeIterator;
import app.reflect.Node;

final class EdgeScanStep implements IncrementalTask {
   private final EdgeIterator edges;
   private final Node node;
   private final EdgeCollector collector;

   EdgeScanStep(EdgeCollector collector, Node node) {
      this.collector = collector;
      this.node = node;
      this.edges = this.node.edges();
   }

   // returns true once all edges of the node have been scanned
   public boolean execute() {
      do {
         // Scanning pauses while the collector holds results, so the next call resumes from the
         // same iterator position.
         if (!this.edges.hasNext() || !this.collector.results.isEmpty()) {
            break;
         }

         Connection edge = this.edges.next();
         if (!edge.isSelfLoop() && this.collector.finishedNodes.get(edge.getTarget().index())) {
            this.collector.addResult(edge);
         }

         this.edges.advance();
      } while(!NodeView.debug);

      if (!this.edges.hasNext()) {
         this.collector.finishedNodes.set(this.node.index());
      }

      return !this.edges.hasNext();
   }
}
