/*
 * Filter that rejects every object, so filtering through it keeps nothing; it holds an owner
 * reference.
 */
package app.graph.edge;

import U.base.Filter;

class NeverAcceptFilter implements Filter {
   private final FilterOwner owner;

   NeverAcceptFilter(FilterOwner owner) {
      this.owner = owner;
   }

   public boolean accept(Object o) {
      return false;
   }
}
