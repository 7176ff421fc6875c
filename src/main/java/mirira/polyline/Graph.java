/*
 * What the path clusters of one routing pass share: the config, all edges, the span constraint
 * and its threshold, and the spans of the clusters made so far.
 */
package mirira.polyline;

import java.util.ArrayList;
import java.util.List;

class Graph {
   final RouterConfig config;
   final List edges;
   final SpanConstraint constraints;
   final double threshold;
   final List spans = new ArrayList();

   Graph(RouterConfig config, List edges, SpanConstraint constraints, double threshold) {
      this.config = config;
      this.edges = edges;
      this.constraints = constraints;
      this.threshold = threshold;
   }
}
