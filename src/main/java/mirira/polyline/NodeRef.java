/*
 * Immutable reference to a row and column position belonging to a node handle, read back through
 * static accessors.
 */
package mirira.polyline;

import mirira.nodes.NodeHandle;

class NodeRef {
   private final int col;
   private final int row;
   private final NodeHandle owner;


   static NodeHandle getOwner(NodeRef ref) {
      return ref.owner;
   }

   static int getCol(NodeRef ref) {
      return ref.col;
   }

   static int getRow(NodeRef ref) {
      return ref.row;
   }

   /**
    * Arguments come row first, then column, the reverse of the field order.
    */
   private NodeRef(NodeHandle owner, int row, int col) {
      this.owner = owner;
      this.row = row;
      this.col = col;
   }

   NodeRef(NodeHandle owner, int row, int col, Marker marker) {
      this(owner, row, col);
   }
}
