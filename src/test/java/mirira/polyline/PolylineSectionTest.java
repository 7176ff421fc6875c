/*
 * Tests of PolylineSection joining a source and a target section into one bent section.
 */
package mirira.polyline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import geometry.Box;
import geometry.Point;
import geometry.Rectangle;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Checks the offsets, bounds, bend points and segment lists of a PolylineSection built from a
 * source section and the shared target.
 */
class PolylineSectionTest {
   private static final Box WIDE = new Box(new Point(30, 0), new Point(0, 10));
   private static final Box TALL = new Box(new Point(0, 30), new Point(10, 0));
   private final Section target = new Section(WIDE, 0, 7, 9, 0, 4, null, List.of());

   /**
    * Every source takes the same last numeric arguments 0 and 8 and the user object "user", so
    * only box, baseX, x, y and segments vary between tests.
    */
   private static Section source(Box box, double baseX, double x, double y, List segments) {
      return new Section(box, baseX, x, y, 0, 8, "user", segments);
   }

   /**
    * Comparing the four values as one list makes a failure show all of them at once.
    */
   private static void assertBounds(double x, double y, double w, double h, Rectangle r) {
      assertEquals(List.of(x, y, w, h), List.of(r.getX(), r.getY(), r.getWidth(), r.getHeight()));
   }

   /**
    * The expected list holds flat x, y pairs, so pair i belongs to point i / 2, and only as many
    * points are checked as expected provides.
    */
   private static void assertPoints(List expected, List points) {
      for (int i = 0; i < expected.size(); i += 2) {
         Point p = (Point)points.get(i / 2);
         assertEquals(List.of(expected.get(i), expected.get(i + 1)), List.of(p.getX(), p.getY()));
      }
   }

   @Test
   void workedExampleGivesOffsetsAndBounds() {
      PolylineSection section = new PolylineSection(source(WIDE, 5, 5, 20, List.of()), this.target, false);
      // In the worked example startSpan is 6, endSpan 8 and offset 6.
      assertEquals(List.of(6.0, 8.0, 6.0), List.of(section.startSpan, section.endSpan, section.offset));
      assertBounds(0, 16, 10, 12, section.getBounds());
      // Setting the flag moves the bounds from y 16 to y 12 and keeps the 10 by 12 size.
      assertBounds(0, 12, 10, 12, new PolylineSection(source(WIDE, 5, 5, 20, List.of()), this.target, true).getBounds());
      assertBounds(32, 0, 12, 10, new PolylineSection(source(TALL, 50, 40, 0, List.of()), this.target, false).getBounds());
      // With the TALL box the bounds are 12 by 10, and moving the source x from 40 to 60 moves
      // them from x 32 to x 56.
      assertBounds(56, 0, 12, 10, new PolylineSection(source(TALL, 50, 60, 0, List.of()), this.target, false).getBounds());
      // The user object comes from the source section, since the target passes null.
      assertEquals("user", section.getUserObject());
   }

   @Test
   void bendPointsFollowTheBoxAndTheDirection() {
      assertPoints(List.of(5.0, 40.0, 7.0, 30.0),
            new PolylineSection(source(WIDE, 5, 5, 20, List.of()), this.target, false).getBendPoints());
      // The flag turns the same source's bends from (5, 40), (7, 30) into (5, 0), (7, 10).
      assertPoints(List.of(5.0, 0.0, 7.0, 10.0),
            new PolylineSection(source(WIDE, 5, 5, 20, List.of()), this.target, true).getBendPoints());
      // With TALL, a source at x 20 bends out to the left at -10, and at x 80 (below) it bends out
      // to the right at 110.
      assertPoints(List.of(-10.0, 0.0, 0.0, 9.0),
            new PolylineSection(source(TALL, 50, 20, 0, List.of()), this.target, false).getBendPoints());
      assertPoints(List.of(110.0, 0.0, 100.0, 9.0),
            new PolylineSection(source(TALL, 50, 80, 0, List.of()), this.target, false).getBendPoints());
   }

   @Test
   void segmentsJoinSourceFirstOrPassTheNonEmptyList() {
      List own = List.of("s1", "s2");
      // When the target has no segments, the source's own list is returned as the same instance.
      assertSame(own, new PolylineSection(source(WIDE, 5, 5, 20, own), this.target, false).getSegments());
      Section withSegments = new Section(WIDE, 0, 7, 9, 0, 4, null, List.of("t1"));
      // When both sides have segments, the result is a new list with the source's segments first.
      assertEquals(List.of("s1", "s2", "t1"), new PolylineSection(source(WIDE, 5, 5, 20, own), withSegments, false).getSegments());
      // When the source is empty, the target's list itself is returned.
      assertSame(withSegments.getSegments(),
            new PolylineSection(source(WIDE, 5, 5, 20, List.of()), withSegments, false).getSegments());
   }
}
