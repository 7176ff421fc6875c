/*
 * A graph whose factory makes graphs of its own kind and copies a node or an edge by creating a
 * new one in the target graph.
 */
package app.graph.edge;

import U.base.GraphFactory;
import app.reflect.Connection;
import app.reflect.Node;
import app.reflect.RDFGraph;

public class BaseRouter extends RDFGraph {
   private static final GraphFactory FACTORY = new GraphFactory() {
      public Object createGraph() {
         return new BaseRouter();
      }

      public Node copyNode(RDFGraph target, Node node) {
         return target.createNode();
      }

      public Connection copyEdge(RDFGraph target, Node source, Node targetNode, Connection edge) {
         return target.createEdge(source, targetNode);
      }
   };

   public GraphFactory getGraphFactory() {
      return FACTORY;
   }
}
