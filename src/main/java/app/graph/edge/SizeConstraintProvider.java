/*
 * Supplies the size limits of a node.
 */
package app.graph.edge;

public interface SizeConstraintProvider {
}
