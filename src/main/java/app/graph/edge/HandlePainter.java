/*
 * Paints the handles of a node.
 */
package app.graph.edge;

public interface HandlePainter {
}
