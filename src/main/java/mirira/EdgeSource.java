/*
 * The port entries of a node, found in a graph's data under EDGE_SOURCE_KEY.
 */
package mirira;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EdgeSource {
   public static final Object EDGE_SOURCE_KEY = "mirira.EdgeSource.EDGE_SOURCE_KEY";

   private final List entries;

   public EdgeSource(List entries) {
      this.entries = new ArrayList(entries);
   }

   public Iterator portEntries() {
      return this.entries.iterator();
   }
}
