/*
 * The bend handler of the default routing style.
 */
package app.graph.edge;

class DefaultBendHandler implements BendHandler {
}
