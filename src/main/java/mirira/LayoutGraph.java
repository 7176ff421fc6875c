/*
 * A graph whose nodes have centre points, as the edge router sees it.
 */
package mirira;

import app.reflect.EdgeIterator;
import app.reflect.Node;
import app.reflect.RDFGraph;
import geometry.Point;
import java.util.HashMap;
import java.util.Map;

public class LayoutGraph extends RDFGraph {
   private final Map centers = new HashMap();

   public void setCenter(Node node, double x, double y) {
      this.centers.put(node, new Point(x, y));
   }

   public Point getCenter(Node node) {
      return (Point)this.centers.get(node);
   }

   public EdgeIterator getEdgeIterator() {
      return this.edges();
   }
}
