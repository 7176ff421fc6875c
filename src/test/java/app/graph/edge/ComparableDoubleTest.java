/*
 * Tests of ComparableDouble ordering.
 */
package app.graph.edge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;

class ComparableDoubleTest {
   @Test
   void sortsByValueAndRefusesOtherTypes() {
      List values = new ArrayList();
      values.add(new ComparableDouble(2.5, null));
      values.add(new ComparableDouble(-1, null));
      values.add(new ComparableDouble(2, null));
      // Collections.sort goes through compareTo, so the list must end in value order: -1, 2, 2.5.
      Collections.sort(values);
      assertEquals(-1, ((ComparableDouble)values.get(0)).value);
      assertEquals(2.5, ((ComparableDouble)values.get(2)).value);
      // A different object with an equal value compares as 0.
      assertEquals(0, new ComparableDouble(2, null).compareTo(values.get(1)));
      // Comparing with anything that is not a ComparableDouble, here a Double, is expected to
      // throw ClassCastException.
      assertThrows(ClassCastException.class, () -> new ComparableDouble(1, null).compareTo(Double.valueOf(1)));
   }
}
