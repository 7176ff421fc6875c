/*
 * The path calculator of the default routing style.
 */
package app.graph.edge;

class DefaultPathCalculator implements PathCalculator {
}
