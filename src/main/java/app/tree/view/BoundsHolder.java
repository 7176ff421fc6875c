/*
 * Holds the content rectangle of an element and the insets around it.
 */
package app.tree.view;

import app.geom.Insets;

import java.awt.geom.Rectangle2D;

public class BoundsHolder {
    private final Rectangle2D rectangle;
    private Insets insets = new Insets(0, 0, 0, 0);

    public BoundsHolder(Rectangle2D rectangle) {
        this.rectangle = rectangle;
    }

    public Rectangle2D getRectangle() {
        return rectangle;
    }

    public Insets getInsets() {
        return insets;
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
    }
}
