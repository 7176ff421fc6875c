/*
 * What a port's side flags say about the side it takes.
 */
package mirira;

public class PortInfo {
   private final int sideFlags;

   PortInfo(int sideFlags) {
      this.sideFlags = sideFlags;
   }

   // 0 to 3 for the lowest side bit of 1, 2, 4 and 8
   public int getSideIndex() {
      return Integer.numberOfTrailingZeros(this.sideFlags & 15);
   }
}
