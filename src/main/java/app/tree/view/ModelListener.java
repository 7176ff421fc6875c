/*
 * Receives the changes of a group hierarchy.
 */
package app.tree.view;

public interface ModelListener {
    void onChange(BaseRouter change);
}
