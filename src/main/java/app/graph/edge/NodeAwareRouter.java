/*
 * Copies the nodes touched by the pending edges, together with those edges, into a target graph.
 * With grouping enabled and a hierarchy on the source graph, inter-edges are resolved to their
 * real end nodes and every ancestor of those nodes is added. GraphCopier then copies the result
 * through a RouterCopyFactory into the target graph, which first gets a hierarchy if it has none.
 * Otherwise only the edges' own end nodes are copied, through the same GraphCopier call.
 * RouterCopyFactory makes each copied edge through createPath.
 */
package app.graph.edge;

import U.U.view.NodeHierarchy;
import U.base.Cursors;
import U.base.GraphCopier;
import U.base.GraphFactory;
import app.reflect.Connection;
import app.reflect.Node;
import java.util.Iterator;
import java.util.LinkedHashSet;

public class NodeAwareRouter extends AbstractRouter {
   private boolean groupingEnabled;

   /**
    * Chains with the graph's own factory, which the next constructor also asks for a fresh model
    * graph.
    */
   public NodeAwareRouter(BaseRouter graph) {
      this(graph, graph.getGraphFactory());
   }

   public NodeAwareRouter(BaseRouter graph, GraphFactory graphFactory) {
      this(graph, graphFactory, (BaseRouter)graphFactory.createGraph());
   }

   public NodeAwareRouter(BaseRouter graph, GraphFactory graphFactory, BaseRouter modelGraph) {
      super(graph, graphFactory, modelGraph);
   }

   public boolean isGroupingEnabled() {
      return this.groupingEnabled;
   }

   public void setGroupingEnabled(boolean enabled) {
      this.groupingEnabled = enabled;
   }

   protected void layoutEdges() {
      if (!this.edges.isEmpty()) {
         BaseRouter graph = this.getGraph();
         NodeHierarchy hierarchy = graph.getHierarchy();
         LinkedHashSet nodes;
         // Grouping applies only when it is enabled and the source graph has a hierarchy;
         // otherwise the flat copy below is used.
         if (this.isGroupingEnabled() && hierarchy != null) {
            BaseRouter target = this.getTargetGraph();
            if (target.getHierarchy() == null) {
               new NodeHierarchy(target);
            }

            nodes = new LinkedHashSet();

            Iterator it = this.edges.iterator();
            while(it.hasNext()) {
               Connection e = (Connection)it.next();
               if (NodeView.debug) {
                  return;
               }

               // An inter-edge contributes its real source and target instead of its own ends; the
               // set keeps first-seen order and drops repeats.
               if (hierarchy.isInterEdge(e)) {
                  nodes.add(hierarchy.getRealSource(e));
                  nodes.add(hierarchy.getRealTarget(e));
                  if (!NodeView.debug) {
                     continue;
                  }
               }

               nodes.add(e.getSource());
               nodes.add(e.getTarget());
               if (NodeView.debug) {
                  break;
               }
            }

            // collect every ancestor of the end nodes; null stops the walk at the root
            LinkedHashSet ancestors = new LinkedHashSet();
            ancestors.add(null);
            it = nodes.iterator();

            while(it.hasNext()) {
               Node ancestor = hierarchy.getParentNode((Node)it.next());
               // The walk also stops at the first ancestor already collected, so ancestors shared
               // by several nodes are walked only once.
               while(ancestors.add(ancestor)) {
                  ancestor = hierarchy.getParentNode(ancestor);
                  if (NodeView.debug) {
                     break;
                  }
               }
            }

            // null is taken out again so that only real nodes reach the node cursor, appended
            // after the end nodes.
            ancestors.remove(null);
            nodes.addAll(ancestors);
            (new GraphCopier(new RouterCopyFactory(this))).copy(graph, Cursors.nodeCursor(nodes), Cursors.edgeCursor(this.edges), target);
            if (!NodeView.debug) {
               return;
            }
         }

         // Flat copy: only the end nodes of the pending edges, in first-seen order, together with
         // the edges themselves.
         nodes = new LinkedHashSet();
         Iterator edgeIt = this.edges.iterator();

         do {
            if (!edgeIt.hasNext()) {
               (new GraphCopier(new RouterCopyFactory(this))).copy(graph, Cursors.nodeCursor(nodes), Cursors.edgeCursor(this.edges), this.getTargetGraph());
               return;
            }

            Connection edge = (Connection)edgeIt.next();
            nodes.add(edge.getSource());
            nodes.add(edge.getTarget());
         } while(!NodeView.debug);

      }
   }

   protected Connection createPath(Node src, Node tgt) {
      return RouterCopyFactory.createPath(src, tgt);
   }
}
