/*
 * Lays out the edges of tree elements.
 */
package app.tree;

public interface EdgeLayout {
}
