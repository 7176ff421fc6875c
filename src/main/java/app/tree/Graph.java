/*
 * A graph that keeps the laid-out element of each node.
 */
package app.tree;

import app.reflect.Node;
import app.reflect.RDFGraph;

import java.util.HashMap;
import java.util.Map;

public class Graph extends RDFGraph {
    private final Map elements = new HashMap();

    public Element getBounds(Node node) {
        return (Element) elements.get(node);
    }

    public void setBounds(Node node, Element element) {
        elements.put(node, element);
    }
}
