/*
 * A section of an edge route from a base point to a point, with its spans, offset and whether it
 * is flipped.
 */
package mirira.polyline;

public abstract class SectionBase {
   private final double baseX;
   private final double x;
   private final double y;
   private final double baseY;
   private boolean flipped;
   double startSpan;
   double endSpan;
   double offset;

   public SectionBase(double baseX, double x, double y, double baseY) {
      this.baseX = baseX;
      this.x = x;
      this.y = y;
      this.baseY = baseY;
   }

   public double getBaseX() {
      return this.baseX;
   }

   public double getX() {
      return this.x;
   }

   public double getY() {
      return this.y;
   }

   public double getBaseY() {
      return this.baseY;
   }

   public boolean isFlipped() {
      return this.flipped;
   }

   public void setFlipped(boolean flipped) {
      this.flipped = flipped;
   }

   public void setStartSpan(double startSpan) {
      this.startSpan = startSpan;
   }

   public void setEndSpan(double endSpan) {
      this.endSpan = endSpan;
   }

   public void setOffset(double offset) {
      this.offset = offset;
   }

   public boolean isLeftward() {
      return this.x < this.baseX;
   }

   // the distance from the base point to the point
   public double getLength() {
      return Math.hypot(this.x - this.baseX, this.y - this.baseY);
   }
}
