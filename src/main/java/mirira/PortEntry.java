/*
 * A port together with how many edges may use it.
 */
package mirira;

public class PortEntry {
   private final Port port;
   private final int count;

   public PortEntry(Port port, int count) {
      this.port = port;
      this.count = count;
   }

   public Port getPort() {
      return this.port;
   }

   public int getCount() {
      return this.count;
   }
}
