/*
 * Tests of PortFlags deriving a priority from its side flags.
 */
package mirira.polyline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Checks the priority that PortFlags derives from its side bits and the difference between
 * isFixedFlag and isFixed.
 */
class PortFlagsTest {
   /**
    * Only the flag byte varies; the value 0 and false stay fixed.
    */
   private static int priority(int flags) {
      return new PortFlags(0, (byte)flags, false).getPriority();
   }

   @Test
   void priorityFollowsFixedCenterNorthSouth() {
      // FIXED with CENTER drops the priority to -1000, and the values then fall from 16 to 15 to
      // 10 to 0 as CENTER, NORTH and SOUTH leave the mask.
      assertEquals(-1000, priority(PortFlags.FIXED | PortFlags.CENTER));
      assertEquals(16, priority(PortFlags.CENTER | PortFlags.NORTH));
      assertEquals(15, priority(PortFlags.NORTH | PortFlags.SOUTH));
      assertEquals(10, priority(PortFlags.SOUTH | PortFlags.WEST));
      assertEquals(0, priority(PortFlags.WEST | PortFlags.EAST));
      PortFlags fixedBit = new PortFlags(2.5, PortFlags.FIXED, false);
      assertTrue(fixedBit.isFixedFlag());
      // With the value 2.5 and false, the FIXED bit alone makes isFixedFlag true but leaves
      // isFixed false.
      assertFalse(fixedBit.isFixed());
   }
}
