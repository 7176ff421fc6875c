/*
 * Tests of NodeAwareRouter copying the pending edges and their nodes into its target graph.
 */
package app.graph.edge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import U.U.view.NodeHierarchy;
import U.base.GraphFactory;
import app.reflect.Connection;
import app.reflect.EdgeIterator;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.RDFGraph;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * The fixture graph holds a, b and c at positions 0, 1 and 2. The list paths records each edge the
 * router makes.
 */
class NodeAwareRouterTest {
   private final BaseRouter graph = new BaseRouter();
   private final Node a = this.graph.createNode();
   private final Node b = this.graph.createNode();
   private final Node c = this.graph.createNode();
   private final List paths = new ArrayList();

   /**
    * Records every edge made through createPath, in call order, so tests can compare paths with
    * the target graph's edges.
    */
   private NodeAwareRouter router(BaseRouter source) {
      return new NodeAwareRouter(source) {
         protected Connection createPath(Node src, Node tgt) {
            Connection path = super.createPath(src, tgt);
            NodeAwareRouterTest.this.paths.add(path);
            return path;
         }
      };
   }

   /**
    * Advances a fresh cursor index times and returns the node at that position in the graph's node
    * order. It assumes index is below the node count.
    */
   private static Node node(RDFGraph graph, int index) {
      NodeCursor nodes = graph.nodes();
      for (int i = 0; i < index; i++) {
         nodes.advance();
      }
      return nodes.next();
   }

   /**
    * Lists the graph's edges in iteration order.
    */
   private static List edgesOf(RDFGraph graph) {
      List edges = new ArrayList();
      for (EdgeIterator it = graph.edges(); it.hasNext(); it.advance()) {
         edges.add(it.next());
      }
      return edges;
   }

   @Test
   void copiesEndNodesOnceAndEachEdgeThroughCreatePath() {
      // An extra node on no edge, which is not expected in the target.
      this.graph.createNode();
      NodeAwareRouter router = this.router(this.graph);
      router.addEdge(this.graph.createEdge(this.a, this.b));
      router.addEdge(this.graph.createEdge(this.c, this.b));
      router.doLayout();
      RDFGraph target = router.getTargetGraph();
      assertTrue(target instanceof BaseRouter);
      // The edges a→b and c→b bring in a, b and c, with b copied once, at positions 0, 1 and 2.
      assertEquals(3, target.nodes().size());
      assertEquals(this.paths, edgesOf(target));
      Connection second = (Connection)this.paths.get(1);
      // The second path runs from the copy of c to the copy of b.
      assertSame(node(target, 2), second.getSource());
      assertSame(node(target, 1), second.getTarget());
      // With grouping off, the target gets no hierarchy.
      assertNull(target.getHierarchy());
      // A second doLayout copies no further nodes.
      router.doLayout();
      assertEquals(3, target.nodes().size());
   }

   @Test
   void groupingCopiesAncestorsWithTheirParents() {
      // The hierarchy is outer above inner above a, with c under outer. Only a→b is routed.
      NodeHierarchy hierarchy = new NodeHierarchy(this.graph);
      Node outer = this.graph.createNode();
      Node inner = this.graph.createNode();
      hierarchy.setParentNode(inner, outer);
      hierarchy.setParentNode(this.a, inner);
      hierarchy.setParentNode(this.c, outer);
      NodeAwareRouter router = this.router(this.graph);
      router.setGroupingEnabled(true);
      router.addEdge(this.graph.createEdge(this.a, this.b));
      router.doLayout();

      RDFGraph target = router.getTargetGraph();
      NodeHierarchy copied = target.getHierarchy();
      // a, b, then a's ancestors inner and outer
      assertEquals(4, target.nodes().size());
      assertEquals(1, this.paths.size());
      // In the copy, a's parent is inner and inner's parent is outer, while b has none. Node c is
      // not copied, as it lies on no routed edge.
      assertSame(node(target, 2), copied.getParentNode(node(target, 0)));
      assertSame(node(target, 3), copied.getParentNode(node(target, 2)));
      assertNull(copied.getParentNode(node(target, 1)));
      // Only the copied inner is marked as a group node.
      assertTrue(copied.isGroupNode(node(target, 2)));
      assertFalse(copied.isGroupNode(node(target, 0)));
   }

   @Test
   void withoutGroupingOrHierarchyOnlyEndNodesAreCopied() {
      // Grouping is on, but the source graph has no hierarchy yet, so none is made.
      NodeAwareRouter flat = this.router(this.graph);
      flat.setGroupingEnabled(true);
      flat.addEdge(this.graph.createEdge(this.a, this.b));
      flat.doLayout();
      assertNull(flat.getTargetGraph().getHierarchy());

      // With a hierarchy but grouping left off, only a and b are copied and there is still no
      // hierarchy.
      NodeHierarchy hierarchy = new NodeHierarchy(this.graph);
      hierarchy.setParentNode(this.a, this.c);
      NodeAwareRouter ungrouped = this.router(this.graph);
      ungrouped.addEdge(this.graph.createEdge(this.a, this.b));
      ungrouped.doLayout();
      assertEquals(2, ungrouped.getTargetGraph().nodes().size());
      assertNull(ungrouped.getTargetGraph().getHierarchy());
   }

   @Test
   void givenFactoryOrTargetReceivesTheCopies() {
      BaseRouter made = new BaseRouter();
      GraphFactory base = this.graph.getGraphFactory();
      // A factory whose createGraph returns made and whose copies go through the graph's own
      // factory.
      GraphFactory factory = new GraphFactory() {
         public Object createGraph() {
            return made;
         }

         public Node copyNode(RDFGraph target, Node node) {
            return base.copyNode(target, node);
         }

         public Connection copyEdge(RDFGraph target, Node source, Node targetNode, Connection edge) {
            return base.copyEdge(target, source, targetNode, edge);
         }
      };
      // Given only a factory, the router takes the graph that createGraph returns as its target.
      assertSame(made, new NodeAwareRouter(this.graph, factory).getTargetGraph());
      BaseRouter given = new BaseRouter();
      // With an explicit target, the copies land there and made stays empty. The self-loop on a
      // yields one node and one edge.
      NodeAwareRouter router = new NodeAwareRouter(this.graph, factory, given);
      router.addEdge(this.graph.createEdge(this.a, this.a));
      router.doLayout();
      assertEquals(1, given.nodes().size());
      assertEquals(1, edgesOf(given).size());
      assertEquals(0, made.nodes().size());
   }
}
