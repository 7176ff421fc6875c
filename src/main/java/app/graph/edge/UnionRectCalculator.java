/*
 * Adds a node's area to a union rectangle.
 */
package app.graph.edge;

public interface UnionRectCalculator {
}
