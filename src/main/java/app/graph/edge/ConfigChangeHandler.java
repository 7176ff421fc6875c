/*
 * Told when a view gets another realizer configuration.
 */
package app.graph.edge;

public interface ConfigChangeHandler {
   void configurationChanged(GraphView view);
}
