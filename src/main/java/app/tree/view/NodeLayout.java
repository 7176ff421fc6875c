/*
 * Computes the size and bounds of tree elements from their stored content rectangle, their insets
 * and their label. adjustBounds is the entry point. An empty or childless node is only grown to a
 * minimum size. Any other node gets its content rectangle widened by its insets, and
 * computeLabelSize supplies the label's footprint when autoSize is on. getContentBounds and
 * getOuterBounds derive the inner and outer rectangles, and getPadding and getMargin turn a
 * label's placement into extra insets. Most branches take their main path only when NodeIndex.flag
 * is zero.
 */
package app.tree.view;

import app.geom.Insets;
import app.geom.Size;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.tree.BoundsProvider;
import app.tree.EdgeLayout;
import app.tree.Element;
import app.tree.Graph;
import app.tree.Label;
import app.tree.LabelContent;
import app.tree.Registry;
import app.tree.SizeSource;

import java.awt.Dimension;
import java.awt.geom.Dimension2D;
import java.awt.geom.Rectangle2D;

public class NodeLayout implements LayoutPolicy, BoundsProvider, EdgeLayout {
    /**
     * When true, the label's measured size becomes a lower bound in getMinimumSize,
     * computeBoundsWithInsets and the adjustBounds fallback, and clearBounds starts acting; the
     * no-argument constructor leaves it false.
     */
    private boolean autoSize;

    public NodeLayout() {
        this(false);
    }

    public NodeLayout(boolean autoSize) {
        this.autoSize = autoSize;
    }

    public boolean isAutoSize() {
        return autoSize;
    }

    public void setAutoSize(boolean autoSize) {
        this.autoSize = autoSize;
    }

    // true when there is no group index or the element's node has no children
    private boolean isCollapsedGroupChild(Element element) {
        NodeIndex hierarchy = findGroupNode(element);
        return hierarchy == null || !hierarchy.childrenOf(element.getNode()).hasNext();
    }

    /**
     * Acts only on a NodeElement whose needsLayout mark is set, and clears the mark before
     * measuring, so a second call does nothing until the mark is set again.
     */
    public void adjustBounds(Element element) {
        int flag = NodeIndex.flag;

        if (element instanceof NodeElement) {
            NodeElement ne = (NodeElement)element;

            if (ne.needsLayout()) {
                ne.setNeedsLayout(false);

                // A node that is empty, or that has no NodeIndex or no children under it, is only
                // ever grown to a minimum and never shrunk; every other node is resized from its
                // content bounds below.
                if (ne.isEmpty() || isCollapsedGroupChild(ne)) {
                    Size min = getMinimumLabelSize(element);
                    // The minimum comes from the minimum size holder; without one it is the label
                    // size when autoSize is on (with NodeIndex.flag zero the break skips the
                    // default), else 1 by 1.
                    fallback: {
                        if (min == null) {
                            if (isAutoSize()) {
                                Dimension2D text = computeLabelSize(ne);
                                min = new Size(text.getWidth(), text.getHeight());
                                if (flag == 0) break fallback;
                            }
                            min = new Size(1.0, 1.0);
                        }
                    }
                    double w = element.getWidth();
                    double h = element.getHeight();

                    boolean adjust = false;
                    // Each axis grows on its own: a 5 by 40 element with a 20 by 10 minimum
                    // becomes 20 by 40 and keeps its x and y.
                    if (w < min.getWidth()) {
                        w = min.getWidth();
                        adjust = true;
                    }
                    if (h < min.getHeight()) {
                        h = min.getHeight();
                        adjust = true;
                    }
                    // Already large enough on both axes, so nothing changes and the content path
                    // below is skipped as well.
                    if (!adjust) {
                        return;
                    }
                    ne.setBounds(element.getX(), element.getY(), w, h);
                    if (flag == 0) return;
                }
                Rectangle2D bounds = computeBoundsWithInsets(element);
                element.setBounds(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
            }
        }
    }

    /**
     * For a NodeElement, the rectangle from getOrCreateBounds is moved out by the left and top
     * insets and widened by all four. For example, content (10,20,100,50) with insets left 5,
     * right 5, top 8 and bottom 2 becomes (5,12,110,60). setFrame is called on that rectangle
     * before it is returned. Any other element gets a new rectangle with its own bounds.
     */
    protected Rectangle2D computeBoundsWithInsets(Element element) {
        double x = element.getX();
        double y = element.getY();
        double w = element.getWidth();
        double h = element.getHeight();
        Rectangle2D.Double r = new Rectangle2D.Double(x, y, w, h);
        if (element instanceof NodeElement) {
            NodeElement ne = (NodeElement)element;
            Insets inset = ne.getInsets();
            Rectangle2D bounds = getOrCreateBounds(element);
            double cx = bounds.getX() - inset.left;
            double cy = bounds.getY() - inset.top;
            double cw;
            double ch;
            // With NodeIndex.flag zero, each axis is the larger of the padded content and the
            // label size, so a 130 wide label turns the 110 above into 130; a nonzero flag drops
            // the label again.
            if (isAutoSize()) {
                Dimension2D text = computeLabelSize(ne);
                cw = Math.max(bounds.getWidth() + inset.left + inset.right, text.getWidth());
                ch = Math.max(bounds.getHeight() + inset.top + inset.bottom, text.getHeight());
                if (NodeIndex.flag != 0) {
                    cw = bounds.getWidth() + inset.left + inset.right;
                    ch = bounds.getHeight() + inset.top + inset.bottom;
                }
            } else {
                cw = bounds.getWidth() + inset.left + inset.right;
                ch = bounds.getHeight() + inset.top + inset.bottom;
            }
            bounds.setFrame(cx, cy, cw, ch);
            return bounds;
        }
        return r;
    }

    /**
     * Measures the first label, plus any side label from the registry; an element with no labels
     * gives 0 by 0. The result is a java.awt.Dimension, whose setSize(double, double) rounds each
     * value up to an int, so 40.2 plus an extent of 3 gives a width of 44.
     */
    protected Dimension2D computeLabelSize(Element element) {
        int flag = NodeIndex.flag;
        Dimension size = new Dimension();
        if (element.getLabelCount() > 0) {
            Label label = element.getLabel();
            byte type = label.getType();
            double w;
            double h;
            measured: {
                if (type == 4) {
                    w = label.getWidth();
                    h = label.getHeight();
                    if (flag == 0) break measured;
                }
                if (type != 0) {
                    // measure the label as type 0, then restore its former state
                    boolean rotated = label.isRotated();
                    boolean flipped = label.isFlipped();
                    double tw = label.getWidth();
                    double th = label.getHeight();
                    label.setType((byte) 0);
                    label.normalize();
                    w = label.getWidth();
                    h = label.getHeight();
                    // Type, size and both flags are written back after the type 0 measurement,
                    // each flag into the setter it was read from, so the label keeps its former
                    // state.
                    label.setType(type);
                    label.setSize(tw, th);
                    label.setFlipped(flipped);
                    label.setRotated(rotated);
                    if (flag != 0) {
                        w = label.getWidth();
                        h = label.getHeight();
                    }
                } else {
                    w = label.getWidth();
                    h = label.getHeight();
                }
            }
            // These stay 0 unless the registry maps the node's label type to a LabelMetrics that
            // returns a label for this element. Its extent adds to the width, while its length
            // only raises the height. For example, a 30 by 10 label with extent 6 and length 14
            // measures 36 by 14.
            double extent = 0;
            double length = 0;
            if (element instanceof NodeElement) {
                String labelType = ((NodeElement)element).getLabelType();
                LabelContent content = (LabelContent)Registry.getInstance().lookup(labelType, LabelContent.class);
                if (content instanceof LabelMetrics) {
                    Label sideLabel = ((LabelMetrics)content).getLabel(element);
                    if (sideLabel != null) {
                        extent = sideLabel.getExtent();
                        length = sideLabel.getLength();
                    }
                }
            }
            size.setSize(w + extent, Math.max(h, length));
        }
        return size;
    }

    /**
     * Grows getContentBounds by the same holder insets. For an ordinary node the shrink and the
     * grow cancel, so the element's own rectangle comes back. A null content rectangle is passed
     * through.
     */
    public Rectangle2D getOuterBounds(Element element) {
        Rectangle2D bounds = getContentBounds(element);
        Insets insets = getNodeInsets(element);
        if (bounds != null) {
            bounds.setFrame(bounds.getX() - insets.left,
                            bounds.getY() - insets.top,
                            bounds.getWidth() + insets.left + insets.right,
                            bounds.getHeight() + insets.top + insets.bottom
                            );
        }
        return bounds;
    }

    /**
     * Empty or collapsed nodes report a rectangle at the element's corner whose size is just the
     * inset sums. A group node with children reports its children's accumulated bounds. Other
     * nodes report their own rectangle minus the insets, and non-node elements report their own
     * rectangle.
     */
    public Rectangle2D getContentBounds(Element element) {
        int flag = NodeIndex.flag;
        if (element instanceof NodeElement) {
            Insets insets = getNodeInsets(element);
            if (((NodeElement)element).isEmpty() || isCollapsedGroupChild(element)) {
                return new Rectangle2D.Double(element.getX(), element.getY(),
                                              insets.left + insets.right,
                                              insets.top + insets.bottom
                                              );
            } else {
                // Starts as (-1,-1,-1,-1), which Rectangle2D.isEmpty reports as empty; every
                // child's bounds are accumulated into this one object, which is then returned.
                Rectangle2D.Double childBounds = new Rectangle2D.Double(-1, -1, -1, -1);
                NodeIndex hierarchy = findGroupNode(element);
                if (hierarchy != null) {
                    Node node = element.getNode();
                    Graph graph = (Graph) node.getGraph();
                    if (hierarchy.isGroupNode(node) && hierarchy.childrenOf(node).size() > 0) {
                        NodeCursor cursor = hierarchy.childrenOf(node);
                        while (cursor.hasNext()) {
                            accumulateBounds(graph, cursor.next(), childBounds);
                            cursor.advance();
                            if (flag != 0) break;
                        }
                        return childBounds;
                    }
                }
                insets = getNodeInsets(element);
                return new Rectangle2D.Double(element.getX() + insets.left, element.getY() + insets.top,
                                              element.getWidth() - insets.left - insets.right,
                                              element.getHeight() - insets.top - insets.bottom
                                              );
            }
        } else {
            return new Rectangle2D.Double(element.getX(), element.getY(), element.getWidth(), element.getHeight());
        }
    }

    /**
     * Overriding this changes how each child of a group contributes to getContentBounds.
     */
    protected void accumulateBounds(Graph graph, Node node, Rectangle2D bounds) {
        graph.getBounds(node).accumulate(bounds);
    }

    /**
     * Adds room for a label with text to the node's margin insets. Kinds 101, 119 and 120 add the
     * label length at the bottom, and kinds 102, 117 and 118 add it at the top, unless the type is
     * 2 or 3. Kind 115 adds the extent on the left and 116 on the right, unless the type is 1 or
     * 3. For example, kind 101, type 0 and length 12 over a margin bottom of 3 give a bottom of
     * 15.
     */
    public Insets getPadding(Element element) {
        int flag = NodeIndex.flag;
        if (element instanceof NodeElement) {
            double top = 0, left = 0, bottom = 0, right = 0;
            NodeElement ne = (NodeElement) element;
            measured: {
                if (ne.getLabelCount() > 0) {
                    Label label = ne.getLabel();
                    if (label.hasText()) {
                        // the label's position decides which side of the inset it widens
                        rightSide: {
                            leftSide: {
                                // The labels make the switch a jump: leaving leftSide lands at the
                                // left check, leaving rightSide at the right check, and a plain
                                // break falls to the bottom check.
                                switch (label.getKind()) {
                                    case 101:
                                    case 119:
                                    case 120:
                                        break;
                                    case 102:
                                    case 117:
                                    case 118:
                                        if (label.getType() != 2 && label.getType() != 3) {
                                            top = label.getLength();
                                            if (flag != 0) break;
                                        }
                                        break measured;
                                    case 115:
                                        break leftSide;
                                    case 116:
                                        break rightSide;
                                    default:
                                        break measured;
                                }
                                if (label.getType() == 2 || label.getType() == 3) break measured;
                                bottom = label.getLength();
                                if (flag == 0) break measured;
                            }
                            if (label.getType() == 1 || label.getType() == 3) break measured;
                            left = label.getExtent();
                            if (flag == 0) break measured;
                        }
                        if (label.getType() != 1 && label.getType() != 3) {
                            right = label.getExtent();
                        }
                    }
                }
            }
            Insets margin = ne.getMarginInsets();
            return new Insets(margin.top + top, margin.left + left, margin.bottom + bottom, margin.right + right);
        } else {
            return new Insets(0, 0, 0, 0);
        }
    }

    /**
     * Computes exactly what getPadding computes for the same element.
     */
    public Insets getMargin(Element element) {
        int flag = NodeIndex.flag;
        if (element instanceof NodeElement) {
            double top = 0, left = 0, bottom = 0, right = 0;
            NodeElement ne = (NodeElement)element;
            measured: {
                if (ne.getLabelCount() > 0) {
                    Label label = ne.getLabel();
                    if (label.hasText()) {
                        // the label's position decides which side of the inset it widens
                        rightSide: {
                            leftSide: {
                                switch (label.getKind()) {
                                    case 101:
                                    case 119:
                                    case 120:
                                        break;
                                    case 102:
                                    case 117:
                                    case 118:
                                        if (label.getType() != 2 && label.getType() != 3) {
                                            top = label.getLength();
                                            if (flag != 0) break;
                                        }
                                        break measured;
                                    case 115:
                                        break leftSide;
                                    case 116:
                                        break rightSide;
                                    default:
                                        break measured;
                                }
                                if (label.getType() == 2 || label.getType() == 3) break measured;
                                bottom = label.getLength();
                                if (flag == 0) break measured;
                            }
                            if (label.getType() == 1 || label.getType() == 3) break measured;
                            left = label.getExtent();
                            if (flag == 0) break measured;
                        }
                        if (label.getType() != 1 && label.getType() != 3) {
                            right = label.getExtent();
                        }
                    }
                }
            }
            Insets margin = ne.getMarginInsets();
            return new Insets(margin.top + top, margin.left + left, margin.bottom + bottom, margin.right + right);
        } else {
            return new Insets(0, 0, 0, 0);
        }
    }

    /**
     * Null when the element has no node; callers treat a null index like a node with no children.
     */
    protected NodeIndex findGroupNode(Element element) {
        Node node = element.getNode();
        if (node == null) return null;
        return NodeIndex.forGraph(node.getGraph());
    }

    /**
     * Only with autoSize on, resets the rectangle to an empty one at the origin. A NodeElement is
     * reset only when the given label is its main label or the one its LabelMetrics returns; any
     * other element is always reset.
     */
    public void clearBounds(Element element, Label label) {
        if (isAutoSize()) {
            if (element instanceof NodeElement) {
                String type = ((NodeElement)element).getLabelType();
                LabelContent content = (LabelContent)Registry.getInstance().lookup(type, LabelContent.class);
                Label sideLabel = null;
                if (content instanceof LabelMetrics) {
                    sideLabel = ((LabelMetrics)content).getLabel(element);
                }
                if (label == element.getLabel() || (sideLabel != null && label == sideLabel)) {
                    element.setRectangle(new Rectangle2D.Double());
                    if (NodeIndex.flag == 0) return;
                } else {
                    return;
                }
            }
            element.setRectangle(new Rectangle2D.Double());
        }
    }

    /**
     * Without autoSize, the minimum is the inset sum on each axis, except that an empty
     * NodeElement gets 1 by 1. With autoSize and NodeIndex.flag zero, each axis takes the larger
     * of that sum and the label size: insets 4+4 and 2+2 with a 30 by 10 label give 30 by 10.
     */
    public Size getMinimumSize(Element element) {
        Insets insets = getNodeInsets(element);
        double wMin = insets.left + insets.right;
        double hMin = insets.top + insets.bottom;
        if (isAutoSize()) {
            Dimension2D text = computeLabelSize(element);
            Size size = new Size(Math.max(wMin, text.getWidth()), Math.max(hMin, text.getHeight()));
            if (NodeIndex.flag == 0) return size;
        }
        if (element instanceof NodeElement && ((NodeElement) element).isEmpty()) {
            return new Size(1.0, 1.0);
        }
        return new Size(wMin, hMin);
    }

    public Size getMaximumSize(Element element) {
        return new Size(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Without a bounds holder, a new (0,0,-1,-1) rectangle is stored with setRectangle and
     * returned, so callers always get a rectangle to set the frame on.
     */
    private Rectangle2D getOrCreateBounds(Element element) {
        BoundsHolder holder = element.getBoundsHolder();
        if (holder == null) {
            Rectangle2D.Double r = new Rectangle2D.Double(0, 0, -1, -1);
            element.setRectangle(r);
            return r;
        }
        return holder.getRectangle();
    }

    private Insets getNodeInsets(Element element) {
        BoundsHolder holder = element.getBoundsHolder();
        if (holder == null) return new Insets(0, 0, 0, 0);
        return holder.getInsets();
    }

    /**
     * Null when no minimum size holder exists, which sends adjustBounds to its fallback.
     */
    private Size getMinimumLabelSize(Element element) {
        SizeSource source = element.getMinimumSizeHolder();
        if (source == null) return null;
        return source.getSize();
    }
}
