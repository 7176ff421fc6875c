/*
 * The route of an edge along one span, in a direction: -1 towards its start, 1 towards its end.
 */
package mirira.polyline;

class Route {
   private final Span span;
   private final byte direction;

   Route(Span span, byte direction) {
      this.span = span;
      this.direction = direction;
   }

   Span getSpan() {
      return this.span;
   }

   byte getDirection() {
      return this.direction;
   }
}
