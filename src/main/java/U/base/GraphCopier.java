/*
 * Copies chosen nodes and the edges between them into another graph through a GraphFactory.
 * When both graphs have a hierarchy, parents and group nodes are copied too, as one batch.
 */
package U.base;

import U.U.view.NodeHierarchy;
import app.reflect.Connection;
import app.reflect.EdgeIterator;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.RDFGraph;

import java.util.LinkedHashMap;
import java.util.Map;

public class GraphCopier {
    private final GraphFactory factory;

    public GraphCopier(GraphFactory factory) {
        this.factory = factory;
    }

    // Edges whose two ends were not both copied are left out.
    public void copy(RDFGraph source, NodeCursor nodes, EdgeIterator edges, RDFGraph target) {
        NodeHierarchy from = source.getHierarchy();
        NodeHierarchy to = target.getHierarchy();
        if (to != null) {
            to.beginBatch();
        }
        Map copies = new LinkedHashMap();
        for (; nodes.hasNext(); nodes.advance()) {
            copies.put(nodes.next(), factory.copyNode(target, nodes.next()));
        }
        for (; edges.hasNext(); edges.advance()) {
            Connection edge = edges.next();
            Node s = (Node) copies.get(edge.getSource());
            Node t = (Node) copies.get(edge.getTarget());
            if (s != null && t != null) {
                factory.copyEdge(target, s, t, edge);
            }
        }
        if (from != null && to != null) {
            for (Object o : copies.keySet()) {
                Node copy = (Node) copies.get(o);
                if (from.isGroupNode((Node) o)) {
                    to.setGroupNode(copy, true);
                }
                Node parent = (Node) copies.get(from.getParentNode((Node) o));
                if (parent != null) {
                    to.setParentNode(copy, parent);
                }
            }
        }
        if (to != null) {
            to.endBatch();
        }
    }
}
