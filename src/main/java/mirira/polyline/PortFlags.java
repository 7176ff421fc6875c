/*
 * Holds a port position with side bit flags and derives a placement priority from those flags.
 */
package mirira.polyline;

class PortFlags {
   static final byte FIXED = 32;
   static final byte WEST = 1;
   static final byte EAST = 2;
   static final byte SOUTH = 4;
   static final byte NORTH = 8;
   static final byte CENTER = 16;
   private final double position;
   private final byte flags;
   private final int priority;
   private final boolean fixed;


   PortFlags(double position, byte flags, boolean fixed) {
      this.position = position;
      this.flags = flags;
      // Checked in the order fixed bit, center, north, south, so flags 16 | 8 give 16; a fixed bit
      // gives -1000, and pure west or east gives 0.
      this.priority = this.isFixedFlag()?-1000:(this.isCenter()?16:(this.isNorth()?15:(this.isSouth()?10:0)));
      this.fixed = fixed;
   }

   public boolean isFixedFlag() {
      return (this.flags & FIXED) != 0;
   }

   public boolean isWest() {
      return (this.flags & WEST) != 0;
   }

   public boolean isEast() {
      return (this.flags & EAST) != 0;
   }

   public boolean isSouth() {
      return (this.flags & SOUTH) != 0;
   }

   public boolean isNorth() {
      return (this.flags & NORTH) != 0;
   }

   public boolean isCenter() {
      return (this.flags & CENTER) != 0;
   }

   public int getPriority() {
      return this.priority;
   }

   /**
    * Returns the constructor argument, which is independent of the FIXED bit tested by
    * isFixedFlag.
    */
   public boolean isFixed() {
      return this.fixed;
   }

   public double getPosition() {
      return this.position;
   }
}
