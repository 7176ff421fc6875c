/*
 * Orders layout edges for routing: short edges first, then edges whose ports are more constrained,
 * then shorter before longer. An edge's length is the distance between the centers of its end
 * nodes, grouped into buckets. The constructor computes a rank for each edge once, from the source
 * and target port lists in the route map, scoring each end by how fixed its ports are.
 */
package mirira.polyline;

import app.reflect.Connection;
import app.reflect.EdgeIterator;
import app.reflect.IntMap;
import common.Factory;
import mirira.LayoutGraph;
import mirira.Port;
import geometry.Point;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

class EdgeOrder implements Comparator {
   private static final int LOW_THRESHOLD = 100;
   private static final int HIGH_THRESHOLD = 1000;
   private final IntMap ranks;
   private final LayoutGraph graph;


   /**
    * Below 100 gives 3, below 1000 gives 2, otherwise 1; higher buckets sort earlier.
    */
   private int bucketOf(double len) {
      if(len < LOW_THRESHOLD) {
         return 3;
      } else {
         return len < HIGH_THRESHOLD?2:1;
      }
   }

   /**
    * Scores one end: 0 with no ports or with any port allowed on every side (flags 255), 1 if some
    * port is not absolute, 3 if all ports are absolute.
    */
   private int classify(List ports) {
      boolean singlePass = BaseRouter.SINGLE_PASS;
      if(ports != null && !ports.isEmpty()) {
         int weight = 0;
         Iterator it = ports.iterator();

         int result;
         while(true) {
            if(it.hasNext()) {
               Port port = (Port)it.next();
               result = port.getSideFlags();
               if(singlePass) {
                  break;
               }

               if(result == 255) {
                  return 0;
               }

               if(port.isAbsolute()) {
                  continue;
               }

               weight = 1;
               if(!singlePass) {
                  continue;
               }
            }

            result = weight;
            break;
         }

         return result != 0?1:3;
      } else {
         return 0;
      }
   }

   public EdgeOrder(LayoutGraph graph, EdgeRouteMap map) {
      boolean singlePass = BaseRouter.SINGLE_PASS;
      this.graph = graph;
      this.ranks = Factory.newIntMap();
      EdgeIterator eit = graph.getEdgeIterator();

      while(eit.hasNext()) {
         Connection edge = eit.next();
         RouteMap route = map.routeOf(edge);
         List src = route.portsOf(true);
         List dest = route.portsOf(false);
         // Rank ranges from 0 to 6; for example, absolute ports at both ends give 3 + 3 = 6.
         int rank = this.classify(src) + this.classify(dest);
         this.ranks.put(edge, rank);
         eit.advance();
         if(singlePass) {
            break;
         }
      }

   }

   /**
    * Example: lengths 50 and 500 fall in buckets 3 and 2, so the 50 edge sorts first whatever the
    * ranks. Within a bucket the higher rank comes first, and equal ranks fall back to plain
    * length, returning 0 only for equal lengths.
    */
   public int compare(Object eo1, Object eo2) {
      Connection edge1 = (Connection)eo1;
      Connection edge2 = (Connection)eo2;
      Point src1 = this.graph.getCenter(edge1.getSource());
      Point dest1 = this.graph.getCenter(edge1.getTarget());
      double len1 = Point.distance(src1, dest1);
      Point src2 = this.graph.getCenter(edge2.getSource());
      Point dest2 = this.graph.getCenter(edge2.getTarget());
      double len2 = Point.distance(src2, dest2);
      int bucket1 = this.bucketOf(len1);
      int bucket2 = this.bucketOf(len2);
      if(bucket1 < bucket2) {
         return 1;
      } else if(bucket2 < bucket1) {
         return -1;
      } else {
         int rank1 = this.ranks.getInt(edge1);
         int rank2 = this.ranks.getInt(edge2);
         if(rank1 < rank2) {
            return 1;
         } else if(rank2 < rank1) {
            return -1;
         } else if(len1 < len2) {
            return -1;
         } else {
            return len2 < len1?1:0;
         }
      }
   }
}
