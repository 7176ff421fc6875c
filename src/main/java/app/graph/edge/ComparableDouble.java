/*
 * Wraps a double so that values can be sorted; compareTo casts its argument, so anything other
 * than a ComparableDouble throws ClassCastException.
 */
package app.graph.edge;

import U.base.Comparisons;

class ComparableDouble implements Comparable {
   double value;

   private ComparableDouble(double v) {
      this.value = v;
   }

   public int compareTo(Object o) {
      ComparableDouble d = (ComparableDouble)o;
      return Comparisons.compare(this.value, d.value);
   }

   ComparableDouble(double v, EmptyMarker marker) {
      this(v);
   }
}
