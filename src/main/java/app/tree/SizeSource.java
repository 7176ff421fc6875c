/*
 * Supplies a size, such as the minimum size of an element.
 */
package app.tree;

import app.geom.Size;

public interface SizeSource {
    Size getSize();
}
