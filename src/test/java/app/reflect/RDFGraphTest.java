/*
 * Tests of RDFGraph removing nodes, on which edge scans by node index rest.
 */
package app.reflect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class RDFGraphTest {
    @Test
    void removedNodeTakesItsEdgesAlongAndIndicesStayDense() {
        RDFGraph graph = new RDFGraph();
        Node a = graph.createNode();
        Node b = graph.createNode();
        Node c = graph.createNode();
        Connection ab = graph.createEdge(a, b);
        Connection loop = graph.createEdge(b, b);
        Connection ca = graph.createEdge(c, a);
        graph.removeNode(b);
        assertEquals(0, a.index());
        assertEquals(1, c.index());
        assertNull(b.getGraph());
        assertNull(ab.getGraph());
        assertNull(loop.getGraph());
        assertSame(graph, ca.getGraph());
        EdgeIterator edges = graph.edges();
        assertSame(ca, edges.next());
        // Both the graph's edge iterator and a's own edges see only the edge from c to a.
        edges.advance();
        assertFalse(edges.hasNext());
        assertSame(ca, a.edges().next());
        assertEquals(2, graph.getChildren().size());
    }
}
