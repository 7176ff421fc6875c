/*
 * Paints the labels of a node.
 */
package app.graph.edge.style;

public interface LabelPainter {
}
