/*
 * The copy factory of a NodeAwareRouter: graphs and nodes come from the router's factory, and
 * each copied edge is the path the router creates between the two copies.
 */
package app.graph.edge;

import U.base.GraphFactory;
import app.reflect.Connection;
import app.reflect.Node;
import app.reflect.RDFGraph;

class RouterCopyFactory implements GraphFactory {
   private final NodeAwareRouter router;

   RouterCopyFactory(NodeAwareRouter router) {
      this.router = router;
   }

   public Object createGraph() {
      return this.router.getGraphFactory().createGraph();
   }

   public Node copyNode(RDFGraph target, Node node) {
      return this.router.getGraphFactory().copyNode(target, node);
   }

   public Connection copyEdge(RDFGraph target, Node source, Node targetNode, Connection edge) {
      return this.router.createPath(source, targetNode);
   }

   // a new edge between the two nodes, in their graph
   static Connection createPath(Node source, Node target) {
      return source.getGraph().createEdge(source, target);
   }
}
