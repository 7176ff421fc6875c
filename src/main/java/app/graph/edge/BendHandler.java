/*
 * Provider key of a routing style in StyleRegistry: the style's bend handler, which every
 * registered style must have.
 */
package app.graph.edge;

public interface BendHandler {
}
