/*
 * A rendering-hint value that carries a model graph and a routing hint.
 */
package app.graph.edge;

final class RoutingHintValue {
   final BaseRouter graph;
   final RoutingHint hint;

   RoutingHintValue(BaseRouter graph, RoutingHint hint) {
      this.graph = graph;
      this.hint = hint;
   }
}
