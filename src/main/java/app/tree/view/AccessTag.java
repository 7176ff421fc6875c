/*
 * Marks the package-private constructors that other classes of the package may call.
 */
package app.tree.view;

class AccessTag {
}
