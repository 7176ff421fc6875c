/*
 * Groups route edges into a cluster that shares one Span and scores it with a cost. On creation
 * each cluster registers its span in the graph's spans list; the span comes either from a single
 * edge's route or is passed in when two clusters are joined. edges keeps insertion order, while
 * edgeSet holds them as a set that add uses to reject duplicates. cost stays zero until recompute
 * or removeEdges sets it from the graph's edge count, the span constraints and each route's cost
 * along the span.
 */
package mirira.polyline;

import app.reflect.RouteList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class PathCluster {
   private static final double OVERLAP_PENALTY = 1.0D;
   private static final double LENGTH_WEIGHT = 5.0D;
   RouteList edges;
   Set edgeSet;
   Span span;
   double cost;
   private final Graph graph;


   /**
    * Starts a cluster from one edge, taking the span of that edge's route under the graph's
    * config.
    */
   PathCluster(Graph graph, RouteEdge edge) {
      this.graph = graph;
      this.edges = new RouteList();
      this.edgeSet = new HashSet();
      this.edges.add(edge);
      this.edgeSet.add(edge);
      Route route = edge.route(graph.config);
      this.span = route.getSpan();
      graph.spans.add(this.span);
   }

   /**
    * Joins two clusters: the first one's lists are copied and the second's edges go through add,
    * so edges already present are skipped; the given span replaces both of theirs.
    */
   PathCluster(Graph graph, PathCluster first, PathCluster second, Span span) {
      this.graph = graph;
      this.edges = new RouteList(first.edges);
      this.edgeSet = new HashSet(first.edgeSet);
      this.addAll(second.edges);
      this.span = span;
      graph.spans.add(this.span);
   }

   public void add(RouteEdge edge) {
      if(this.edgeSet.add(edge)) {
         this.edges.add(edge);
      }

   }

   public void addAll(RouteList list) {
      boolean singlePass = BaseRouter.SINGLE_PASS;

      for(Iterator it = list.iterator(); it.hasNext(); ) {
         this.add((RouteEdge)it.next());
         if(singlePass) {
            break;
         }
      }

   }

   /**
    * Unlike addAll, appends the other cluster's edges straight onto the list and unions the edge
    * sets.
    */
   public void merge(PathCluster other) {
      this.edges.append(other.edges);
      this.edgeSet.addAll(other.edgeSet);
   }

   public double getCost() {
      return this.cost;
   }

   /**
    * cost = size term + constraint term + mean route term. The size term is 5 times (graph edges /
    * cluster edges - 1), so 10 graph edges and 2 in the cluster give (5 - 1) * 5 = 20. The
    * constraint term is 1 when constraints exist and reject the span at the graph's threshold,
    * else 0.
    */
   private void recomputeCost() {
      boolean singlePass = BaseRouter.SINGLE_PASS;
      int size = this.edges.size();
      double density = (double)this.graph.edges.size() / size - 1.0D;
      double len = density * LENGTH_WEIGHT;
      double over = this.graph.constraints != null && !this.graph.constraints.allows(this.span, this.graph.threshold)?OVERLAP_PENALTY:0.0D;
      double total = 0.0D;
      Iterator it = this.edges.iterator();

      double sum;
      double count;
      // Each route adds the span's cost at its start (direction -1) or at its end (direction 1),
      // divided by the route length; other directions add nothing. The total is then averaged over
      // all edges, zero-length ones included.
      while(true) {
         if(it.hasNext()) {
            Route route = ((RouteEdge)it.next()).route(this.graph.config);
            Span rspan = route.getSpan();
            sum = rspan.getLength();
            count = 0.0D;
            if(singlePass) {
               break;
            }

            // zero-length routes add nothing
            if(sum == count) {
               continue;
            }

            byte dir = route.getDirection();
            if(dir == -1) {
               total += this.span.costAt(rspan.getStart()) / rspan.getLength();
               if(!singlePass) {
                  continue;
               }
            }

            if(dir != 1) {
               continue;
            }

            total += this.span.costAt(rspan.getEnd()) / rspan.getLength();
            if(!singlePass) {
               continue;
            }
         }

         sum = total;
         count = this.edges.size();
         break;
      }

      this.cost = len + over + sum / count;
   }

   /**
    * Returns true when no edges are left and skips the cost update, which would otherwise divide
    * by a zero edge count in the size term; otherwise the node set is trimmed as well and the cost
    * recomputed.
    */
   public boolean removeEdges(RouteList list) {
      this.edges.removeAll(list);
      if(this.edges.size() == 0) {
         return true;
      } else {
         this.edgeSet.removeAll(list);
         this.recomputeCost();
         return false;
      }
   }

   static void recompute(PathCluster cluster) {
      cluster.recomputeCost();
   }
}
