/*
 * Paints the selection state of a node.
 */
package app.graph.edge;

public interface SelectionPainter {
}
