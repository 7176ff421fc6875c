/*
 * A router over one graph: it collects pending edges and lays them out into a target graph on
 * doLayout.
 */
package app.graph.edge;

import U.base.GraphFactory;
import app.reflect.Connection;
import java.util.ArrayList;
import java.util.Collection;

public abstract class AbstractRouter {
   protected Collection edges = new ArrayList();
   private final BaseRouter graph;
   private final GraphFactory graphFactory;
   private final BaseRouter targetGraph;

   public AbstractRouter(BaseRouter graph, GraphFactory graphFactory, BaseRouter targetGraph) {
      this.graph = graph;
      this.graphFactory = graphFactory;
      this.targetGraph = targetGraph;
   }

   public void addEdge(Connection edge) {
      this.edges.add(edge);
   }

   // lays out the pending edges, which are then dropped
   public void doLayout() {
      this.layoutEdges();
      this.edges.clear();
   }

   protected abstract void layoutEdges();

   public BaseRouter getGraph() {
      return this.graph;
   }

   public BaseRouter getTargetGraph() {
      return this.targetGraph;
   }

   public GraphFactory getGraphFactory() {
      return this.graphFactory;
   }
}
