/*
 * Clips an edge path to the part outside its two end nodes and finds where it crosses their
 * borders.
 */
package app.graph.edge;

import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

final class CrossingCalculator {
   static final byte SOURCE_NOT_CROSSED = 1;
   static final byte TARGET_NOT_CROSSED = 2;

   private CrossingCalculator() {
   }

   /**
    * Writes into result the part of path outside the source and target rectangles, and stores
    * where it leaves the source and enters the target. Returns 0 when both borders were crossed,
    * else the sum of the flags for the borders that were not; an uncrossed end keeps the path's
    * own end point.
    */
   static byte calculate(Edge edge, GeneralPath path, GeneralPath result, Point2D sourceOut, Point2D targetOut) {
      List points = new ArrayList();
      float[] coords = new float[6];
      for (PathIterator pi = path.getPathIterator(null, 1); !pi.isDone(); pi.next()) {
         pi.currentSegment(coords);
         points.add(new Point2D.Double(coords[0], coords[1]));
      }
      Rectangle2D source = boundsOf(edge.getSourceNode());
      Rectangle2D target = boundsOf(edge.getTargetNode());
      int n = points.size();
      int first = 0;
      while (first < n && source.contains((Point2D)points.get(first))) {
         first++;
      }
      int last = n - 1;
      while (last >= first && target.contains((Point2D)points.get(last))) {
         last--;
      }
      byte code = 0;
      if (first == 0 || first == n) {
         code |= SOURCE_NOT_CROSSED;
         sourceOut.setLocation((Point2D)points.get(0));
      } else {
         sourceOut.setLocation(exit((Point2D)points.get(first - 1), (Point2D)points.get(first), source));
      }
      if (last < 0 || last == n - 1) {
         code |= TARGET_NOT_CROSSED;
         targetOut.setLocation((Point2D)points.get(n - 1));
      } else {
         targetOut.setLocation(exit((Point2D)points.get(last + 1), (Point2D)points.get(last), target));
      }
      result.moveTo(sourceOut.getX(), sourceOut.getY());
      for (int i = Math.max(first, 1); i <= Math.min(last, n - 2); i++) {
         Point2D p = (Point2D)points.get(i);
         result.lineTo(p.getX(), p.getY());
      }
      result.lineTo(targetOut.getX(), targetOut.getY());
      return code;
   }

   private static Rectangle2D boundsOf(Node node) {
      return new Rectangle2D.Double(node.getX(), node.getY(), node.getWidth(), node.getHeight());
   }

   // where the segment from inside (in the rectangle) to outside leaves the rectangle
   private static Point2D exit(Point2D inside, Point2D outside, Rectangle2D r) {
      double dx = outside.getX() - inside.getX();
      double dy = outside.getY() - inside.getY();
      double tx = dx > 0 ? (r.getMaxX() - inside.getX()) / dx : (dx < 0 ? (r.getMinX() - inside.getX()) / dx : 1);
      double ty = dy > 0 ? (r.getMaxY() - inside.getY()) / dy : (dy < 0 ? (r.getMinY() - inside.getY()) / dy : 1);
      double t = Math.min(1, Math.min(tx, ty));
      return new Point2D.Double(inside.getX() + t * dx, inside.getY() + t * dy);
   }
}
