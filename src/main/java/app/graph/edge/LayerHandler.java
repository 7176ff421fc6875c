/*
 * Decides the layer a node is painted in.
 */
package app.graph.edge;

public interface LayerHandler {
}
