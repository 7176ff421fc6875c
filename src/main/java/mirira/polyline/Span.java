/*
 * A stretch from start to end along one axis.
 */
package mirira.polyline;

class Span {
   private final double start;
   private final double end;

   Span(double start, double end) {
      this.start = start;
      this.end = end;
   }

   double getStart() {
      return this.start;
   }

   double getEnd() {
      return this.end;
   }

   double getLength() {
      return this.end - this.start;
   }

   // 0 inside the span, else the distance to it
   double costAt(double x) {
      return x < this.start ? this.start - x : (x > this.end ? x - this.end : 0);
   }
}
