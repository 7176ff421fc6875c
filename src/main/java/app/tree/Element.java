/*
 * A laid-out node: its bounds, its labels, the holder of its content rectangle and the source of
 * its minimum size.
 */
package app.tree;

import app.reflect.Node;
import app.tree.view.BoundsHolder;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

public class Element {
    private final Node node;
    private double x;
    private double y;
    private double width;
    private double height;
    private final List labels = new ArrayList();
    private BoundsHolder boundsHolder;
    private SizeSource minimumSizeHolder;

    public Element(Node node) {
        this.node = node;
    }

    public Node getNode() {
        return node;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public void setBounds(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void addLabel(Label label) {
        labels.add(label);
    }

    public int getLabelCount() {
        return labels.size();
    }

    // the first label
    public Label getLabel() {
        return (Label) labels.get(0);
    }

    public BoundsHolder getBoundsHolder() {
        return boundsHolder;
    }

    // The first rectangle becomes the holder's own; later ones are copied into it.
    public void setRectangle(Rectangle2D rectangle) {
        if (boundsHolder == null) {
            boundsHolder = new BoundsHolder(rectangle);
        } else {
            boundsHolder.getRectangle().setFrame(rectangle);
        }
    }

    public SizeSource getMinimumSizeHolder() {
        return minimumSizeHolder;
    }

    public void setMinimumSizeHolder(SizeSource minimumSizeHolder) {
        this.minimumSizeHolder = minimumSizeHolder;
    }

    // Sets r to these bounds when r is empty, else adds them to it.
    public void accumulate(Rectangle2D r) {
        Rectangle2D bounds = new Rectangle2D.Double(x, y, width, height);
        if (r.isEmpty()) {
            r.setRect(bounds);
        } else {
            r.add(bounds);
        }
    }
}
