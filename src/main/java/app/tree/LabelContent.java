/*
 * The content of a label, as registered per label type.
 */
package app.tree;

public interface LabelContent {
}
