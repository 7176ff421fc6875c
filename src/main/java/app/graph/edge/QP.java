/*
 * Provider key of a routing style in StyleRegistry.
 */
package app.graph.edge;

public interface QP {
}
