/*
 * Tells whether a node meets a rectangle.
 */
package app.graph.edge;

public interface IntersectionTest {
}
