/*
 * Provider key of a routing style in StyleRegistry, told when its style is activated on an edge.
 */
package app.graph.edge;

public interface ActivationListener {
   void entryActivated(ConfigurableEdge edge);
}
