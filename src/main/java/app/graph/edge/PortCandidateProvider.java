/*
 * Supplies the places where edges may attach to a node.
 */
package app.graph.edge;

public interface PortCandidateProvider {
}
