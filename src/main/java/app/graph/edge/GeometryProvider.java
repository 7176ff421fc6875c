/*
 * Supplies the geometry of a node.
 */
package app.graph.edge;

public interface GeometryProvider {
}
