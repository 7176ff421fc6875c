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

   public NodeAwareRouter(BaseRouter graph, GraphFactory config) {
      this(graph, config, (BaseRouter)config.createGraph());
   }

   public NodeAwareRouter(BaseRouter graph, GraphFactory config, BaseRouter modelGraph) {
      super(graph, config, modelGraph);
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
         NodeHierarchy treeView = graph.getHierarchy();
         LinkedHashSet rowsSet;
         // Grouping applies only when it is enabled and the source graph has a hierarchy;
         // otherwise the flat copy below is used.
         if (this.isGroupingEnabled() && treeView != null) {
            BaseRouter tree = this.getTargetGraph();
            if (tree.getHierarchy() == null) {
               new NodeHierarchy(tree);
            }

            rowsSet = new LinkedHashSet();

            Iterator it = this.edges.iterator();
            while(it.hasNext()) {
               Connection e = (Connection)it.next();
               if (NodeView.debug) {
                  return;
               }

               // An inter-edge contributes its real source and target instead of its own ends; the
               // set keeps first-seen order and drops repeats.
               if (treeView.isInterEdge(e)) {
                  rowsSet.add(treeView.getRealSource(e));
                  rowsSet.add(treeView.getRealTarget(e));
                  if (!NodeView.debug) {
                     continue;
                  }
               }

               rowsSet.add(e.getSource());
               rowsSet.add(e.getTarget());
               if (NodeView.debug) {
                  break;
               }
            }

            // collect every ancestor of the end nodes; null stops the walk at the root
            LinkedHashSet rowsAndAncestors = new LinkedHashSet();
            rowsAndAncestors.add((Object)null);
            it = rowsSet.iterator();

            while(it.hasNext()) {
               Node ancestor = treeView.getParentNode((Node)it.next());
               // The walk also stops at the first ancestor already collected, so ancestors shared
               // by several nodes are walked only once.
               while(rowsAndAncestors.add(ancestor)) {
                  ancestor = treeView.getParentNode(ancestor);
                  if (NodeView.debug) {
                     break;
                  }
               }
            }

            // null is taken out again so that only real nodes reach the node cursor, appended
            // after the end nodes.
            rowsAndAncestors.remove((Object)null);
            rowsSet.addAll(rowsAndAncestors);
            (new GraphCopier(new RouterCopyFactory(this))).copy(graph, Cursors.nodeCursor(rowsSet), Cursors.edgeCursor(this.edges), tree);
            if (!NodeView.debug) {
               return;
            }
         }

         // Flat copy: only the end nodes of the pending edges, in first-seen order, together with
         // the edges themselves.
         rowsSet = new LinkedHashSet();
         Iterator edgeIt = this.edges.iterator();

         do {
            if (!edgeIt.hasNext()) {
               (new GraphCopier(new RouterCopyFactory(this))).copy(graph, Cursors.nodeCursor(rowsSet), Cursors.edgeCursor(this.edges), this.getTargetGraph());
               return;
            }

            Connection edge = (Connection)edgeIt.next();
            rowsSet.add(edge.getSource());
            rowsSet.add(edge.getTarget());
         } while(!NodeView.debug);

      }
   }

   protected Connection createPath(Node src, Node tgt) {
      return RouterCopyFactory.createPath(src, tgt);
   }
}
