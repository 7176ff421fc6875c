/*
 * An item of a graph that an ItemCollection can hold.
 */
package app.graph.edge;

public interface GraphItem {
}
