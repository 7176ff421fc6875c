/*
 * Supplies the tooltip of a node.
 */
package app.graph.edge;

public interface TooltipProvider {
}
