/*
 * A hint for edge routing, carried in a RoutingHintValue.
 */
package app.graph.edge;

public interface RoutingHint {
}
