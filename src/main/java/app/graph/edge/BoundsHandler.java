/*
 * Reacts to changes of a node's bounds.
 */
package app.graph.edge;

public interface BoundsHandler {
}
