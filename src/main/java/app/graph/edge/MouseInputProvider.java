/*
 * Supplies the mouse handling of a node.
 */
package app.graph.edge;

public interface MouseInputProvider {
}
