/*
 * A policy that lays out tree elements.
 */
package app.tree.view;

public interface LayoutPolicy {
}
