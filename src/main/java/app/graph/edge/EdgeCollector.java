/*
 * Gathers edges found by EdgeScanSteps and the indices of the nodes whose scan is finished.
 */
package app.graph.edge;

import app.reflect.Connection;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

class EdgeCollector {
   final List results = new ArrayList();
   final BitSet finishedNodes = new BitSet();

   void addResult(Connection edge) {
      this.results.add(edge);
   }
}
