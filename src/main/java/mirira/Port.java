/*
 * Where an edge may meet a node: the sides it may use (bits 1 west, 2 east, 4 south, 8 north;
 * 255 any side), whether its place is absolute, and its offset from the node's centre.
 */
package mirira;

public class Port {
   private final int sideFlags;
   private final boolean absolute;
   private final double offsetX;
   private final double offsetY;

   public Port(int sideFlags, boolean absolute, double offsetX, double offsetY) {
      this.sideFlags = sideFlags;
      this.absolute = absolute;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   public int getSideFlags() {
      return this.sideFlags;
   }

   public boolean isAbsolute() {
      return this.absolute;
   }

   public double getOffsetX() {
      return this.offsetX;
   }

   public double getOffsetY() {
      return this.offsetY;
   }

   public PortInfo getPortInfo() {
      return new PortInfo(this.sideFlags);
   }
}
