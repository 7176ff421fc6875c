/*
 * Tests of QuadCurveEdge bound to a graph edge between two node shapes 100 apart.
 */
package app.graph.edge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.graph.io.UnsupportedFormatException;
import app.reflect.RDFGraph;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class QuadCurveEdgeTest {
   private QuadCurveEdge edge;

   @BeforeEach
   void bind() {
      RDFGraph graph = new RDFGraph();
      Node source = new Node();
      Node target = new Node();
      // centres (10, 10) and (110, 10): the chord is 100 long
      source.setBounds(0, 0, 20, 20);
      target.setBounds(100, 0, 20, 20);
      this.edge = new QuadCurveEdge();
      // The shapes' bounds, not the graph nodes made here, give the geometry checked below.
      this.edge.bind(graph.createEdge(graph.createNode(), graph.createNode()), source, target);
   }

   /**
    * Moves the handle to (x, y) and tells the edge, as a drag would. Whether this changes the
    * ratio or the height depends on the selection and the type.
    */
   private void drag(double x, double y) {
      this.edge.controlPoint.x = x;
      this.edge.controlPoint.y = y;
      this.edge.moveHandle(this.edge.controlPoint, x, y);
   }

   @Test
   void pathRunsFromBorderToBorderThroughTheHandle() {
      GeneralPath path = this.edge.getPath();
      // With ratio 1 the handle sits 25 above the chord midpoint (60, 10). That is a quarter of
      // the 100-long chord.
      assertEquals(60, this.edge.controlPoint.getX(), 1e-6);
      assertEquals(-15, this.edge.controlPoint.getY(), 1e-6);
      Rectangle2D bounds = path.getBounds2D();
      // The curve reaches the handle's y, and its x runs between the facing borders at 20 and 100.
      assertEquals(-15, bounds.getMinY(), 0.5);
      assertEquals(20, bounds.getMinX(), 1e-3);
      assertEquals(100, bounds.getMaxX(), 1e-3);
      PathIterator pi = path.getPathIterator(null);
      double[] first = new double[6];
      pi.currentSegment(first);
      // The first point must lie on the source shape's border: its right side at x = 20 or its top
      // at y = 0.
      assertTrue(first[0] == 20 || first[1] == 0, "starts on the source border");
   }

   @Test
   void crossingPointsAreTheBorderCrossings() {
      Point2D out = new Point2D.Double();
      Point2D in = new Point2D.Double();
      // computeCrossing returns 0 and fills out and in. The figure is symmetric about x = 60, so
      // in.x equals 120 − out.x.
      assertEquals(0, this.edge.computeCrossing(out, in));
      assertTrue(out.getX() == 20 || out.getY() == 0);
      assertTrue(in.getX() == 100 || in.getY() == 0);
      assertEquals(120 - out.getX(), in.getX(), 1e-3);
      // a handle on the chord: one straight segment crosses both borders
      this.edge.setRatio(0);
      // With ratio 0 the crossings are the middles of the facing sides, at y 10.
      assertEquals(0, this.edge.computeCrossing(out, in));
      assertEquals(new Point2D.Double(20, 10), out);
      assertEquals(new Point2D.Double(100, 10), in);
   }

   @Test
   void draggingTheSelectedHandleSetsTheRatio() {
      this.edge.getPath();
      // While the handle is unselected, a drag leaves the ratio at 1.
      this.drag(60, -40);
      assertEquals(1, this.edge.getRatio(), 0);
      this.edge.controlPoint.setSelected(true);
      // Once selected, a drag to y 60, which is 50 below the midpoint, gives height -50. The ratio
      // becomes -2, that is, height / 25.
      this.drag(60, 60);
      assertEquals(-2, this.edge.getRatio(), 1e-6);
      assertEquals(-50, this.edge.getHeight(), 1e-6);
      assertEquals(60, this.edge.controlPoint.getY(), 1e-6);
   }

   @Test
   void fixedHeightKeepsTheHeightAndSetTypeRecomputes() {
      this.edge.getPath();
      // Switching to fixed height keeps the current shape, so ratio 1 becomes height 25.
      this.edge.setType(QuadCurveEdge.TYPE_FIXED_HEIGHT);
      assertEquals(25, this.edge.getHeight(), 1e-6);
      this.edge.controlPoint.setSelected(true);
      // With a fixed height, a drag to y -30 sets height 40. The ratio is recomputed as 40 / 25 =
      // 1.6.
      this.drag(60, -30);
      assertEquals(40, this.edge.getHeight(), 1e-6);
      assertEquals(1.6, this.edge.getRatio(), 1e-6);
      this.edge.setRatio(0.4f);
      // Switching back to fixed ratio derives the height from the ratio: 0.4 × 25 = 10. This puts
      // the handle at y 10 − 10 = 0.
      this.edge.setType(QuadCurveEdge.TYPE_FIXED_RATIO);
      assertEquals(10, this.edge.getHeight(), 1e-6);
      assertEquals(0, this.edge.controlPoint.getY(), 1e-6);
   }

   @Test
   void copyKeepsTypeRatioHeightAndHandle() {
      this.edge.setType(QuadCurveEdge.TYPE_FIXED_HEIGHT);
      this.edge.setHeight(12);
      this.edge.getPath();
      // The copy keeps the type, height 12, the ratio and its single bend, the handle at y 10 − 12
      // = -2.
      QuadCurveEdge copy = new QuadCurveEdge(this.edge);
      assertEquals(QuadCurveEdge.TYPE_FIXED_HEIGHT, copy.getType());
      assertEquals(12, copy.getHeight(), 0);
      assertEquals(this.edge.getRatio(), copy.getRatio(), 0);
      assertEquals(-2, copy.controlPoint.getY(), 1e-6);
      assertEquals(1, copy.getBendCount());
   }

   @Test
   void writeThenReadRestoresTheCurve() throws Exception {
      this.edge.setType(QuadCurveEdge.TYPE_FIXED_HEIGHT);
      this.edge.setHeight(-7);
      this.edge.setRatio(0.5f);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
         // Type, height and ratio survive a round trip through an object stream.
         this.edge.write(out);
      }
      QuadCurveEdge read = new QuadCurveEdge();
      read.read(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
      assertEquals(QuadCurveEdge.TYPE_FIXED_HEIGHT, read.getType());
      assertEquals(-7, read.getHeight(), 0);
      assertEquals(0.5, read.getRatio(), 0);
   }

   @Test
   void unknownVersionIsRefused() throws Exception {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
         // A stream that opens with byte 2 is expected to be refused with
         // UnsupportedFormatException.
         out.writeByte(2);
      }
      ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
      assertThrows(UnsupportedFormatException.class, () -> new QuadCurveEdge().read(in));
   }

   @Test
   void unboundEdgeKeepsItsCachedValues() {
      // An unbound edge has no chord, so setting height and type leaves the ratio at 1 and the
      // handle at y 0.
      QuadCurveEdge unbound = new QuadCurveEdge();
      unbound.setHeight(10);
      unbound.setType(QuadCurveEdge.TYPE_FIXED_HEIGHT);
      assertEquals(1, unbound.getRatio(), 0);
      assertEquals(0, unbound.controlPoint.getY(), 0);
   }
}
