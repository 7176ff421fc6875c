/*
 * The range that spans must keep to.
 */
package mirira.polyline;

class SpanConstraint {
   private final double min;
   private final double max;

   SpanConstraint(double min, double max) {
      this.min = min;
      this.max = max;
   }

   // the span lies within [min - threshold, max + threshold]
   boolean allows(Span span, double threshold) {
      return span.getStart() >= this.min - threshold && span.getEnd() <= this.max + threshold;
   }
}
