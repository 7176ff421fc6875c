/*
 * Paints the shape of a node.
 */
package app.graph.edge;

public interface ShapePainter {
}
