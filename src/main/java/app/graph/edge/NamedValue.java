/*
 * Wraps a fixed string, which toString returns unchanged.
 */
package app.graph.edge;

final class NamedValue {
   private final String text;

   NamedValue(String text) {
      this.text = text;
   }

   public String toString() {
      return this.text;
   }
}
