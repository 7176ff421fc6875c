/*
 * Empty class with no members beyond Java's implicit default constructor.
 */
package app.graph.edge;

class EmptyMarker {
}
