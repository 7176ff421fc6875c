/*
 * A plain section of an edge route in a box, with its width, user object and segments.
 */
package mirira.polyline;

import geometry.Box;
import java.util.List;

public class Section extends SectionBase {
   final Box box;
   private final double width;
   private final Object userObject;
   private final List segments;

   public Section(Box box, double baseX, double x, double y, double baseY, double width, Object userObject, List segments) {
      super(baseX, x, y, baseY);
      this.box = box;
      this.width = width;
      this.userObject = userObject;
      this.segments = segments;
   }

   public double getWidth() {
      return this.width;
   }

   public Object getUserObject() {
      return this.userObject;
   }

   public List getSegments() {
      return this.segments;
   }
}
