/*
 * A handle on a node of the router's grid.
 */
package mirira.nodes;

public class NodeHandle {
}
