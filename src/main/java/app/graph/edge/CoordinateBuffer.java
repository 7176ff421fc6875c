/*
 * A shared buffer for the six coordinates of one path segment.
 */
package app.graph.edge;

final class CoordinateBuffer {
   private static final CoordinateBuffer SHARED = new CoordinateBuffer();

   final float[] values = new float[6];

   static CoordinateBuffer getShared() {
      return SHARED;
   }
}
