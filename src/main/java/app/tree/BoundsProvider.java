/*
 * Provides the bounds of tree elements.
 */
package app.tree;

public interface BoundsProvider {
}
