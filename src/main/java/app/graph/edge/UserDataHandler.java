/*
 * Copies and stores the user data of a node.
 */
package app.graph.edge;

public interface UserDataHandler {
}
