/*
 * Owner of a filter.
 */
package app.graph.edge;

public interface FilterOwner {
}
