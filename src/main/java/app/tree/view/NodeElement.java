/*
 * The element of a node: whether it needs layout or is empty, its insets, its margin and the type
 * of its label.
 */
package app.tree.view;

import app.geom.Insets;
import app.reflect.Node;
import app.tree.Element;

/**
 * Extends Element with per-node layout state held in plain fields that callers read and write
 * directly. A new instance starts out needing layout and not empty, with its own zero insets and
 * zero margin insets, and with a null label type until setLabelType is called. Each setter stores
 * the object it is given, not a copy, so a caller that passes in an Insets shares it with this
 * element.
 */
public class NodeElement extends Element {
    private boolean needsLayout = true;
    private boolean empty;
    private Insets insets = new Insets(0, 0, 0, 0);
    private Insets marginInsets = new Insets(0, 0, 0, 0);
    private String labelType;

    public NodeElement(Node node) {
        super(node);
    }

    public boolean needsLayout() {
        return needsLayout;
    }

    public void setNeedsLayout(boolean needsLayout) {
        this.needsLayout = needsLayout;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public Insets getInsets() {
        return insets;
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
    }

    public Insets getMarginInsets() {
        return marginInsets;
    }

    public void setMarginInsets(Insets marginInsets) {
        this.marginInsets = marginInsets;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }
}
