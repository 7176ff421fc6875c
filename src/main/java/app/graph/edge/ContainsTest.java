/*
 * Tells whether a point lies inside a node.
 */
package app.graph.edge;

public interface ContainsTest {
}
