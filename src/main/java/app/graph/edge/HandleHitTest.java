/*
 * Finds the handle under a point.
 */
package app.graph.edge;

public interface HandleHitTest {
}
