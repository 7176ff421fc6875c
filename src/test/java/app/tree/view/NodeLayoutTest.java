/*
 * Tests of NodeLayout on NodeElements in a graph with a group hierarchy.
 */
package app.tree.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import U.U.view.NodeHierarchy;
import app.geom.Insets;
import app.geom.Size;
import app.reflect.Node;
import app.tree.Element;
import app.tree.Graph;
import app.tree.Label;
import app.tree.LabelContent;
import app.tree.Registry;

import java.awt.geom.Dimension2D;
import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

/**
 * Each element's bounds are registered with the graph for its node, so the layout can find a
 * group's children through the hierarchy.
 */
class NodeLayoutTest {
    private final Graph graph = new Graph();
    private final NodeHierarchy hierarchy = new NodeHierarchy(graph);
    private final NodeLayout layout = new NodeLayout();

    private NodeElement element(double x, double y, double w, double h) {
        Node node = graph.createNode();
        NodeElement element = new NodeElement(node);
        element.setBounds(x, y, w, h);
        graph.setBounds(node, element);
        return element;
    }

    private NodeElement groupWithChild() {
        // The group starts at 1 by 1 and holds one child at (40, 50), 10 by 10.
        NodeElement group = element(0, 0, 1, 1);
        hierarchy.setParentNode(element(40, 50, 10, 10).getNode(), group.getNode());
        return group;
    }

    private static void assertBounds(double x, double y, double w, double h, Rectangle2D r) {
        assertEquals(new Rectangle2D.Double(x, y, w, h), r);
    }

    private static void assertBounds(double x, double y, double w, double h, Element e) {
        assertBounds(x, y, w, h, new Rectangle2D.Double(e.getX(), e.getY(), e.getWidth(), e.getHeight()));
    }

    @Test
    void groupNodeBecomesItsContentWidenedByItsInsets() {
        NodeElement group = groupWithChild();
        // Insets are top, left, bottom, right. Widening the rectangle 10, 20, 100 by 50 gives x =
        // 10 - 5 = 5, y = 20 - 8 = 12, width = 100 + 5 + 5 = 110 and height = 50 + 8 + 2 = 60.
        group.setRectangle(new Rectangle2D.Double(10, 20, 100, 50));
        group.setInsets(new Insets(8, 5, 2, 5));
        layout.adjustBounds(group);
        assertBounds(5, 12, 110, 60, group);
        assertFalse(group.needsLayout());
        // needsLayout is now false, so a later adjustBounds keeps bounds that were set by hand.
        group.setBounds(0, 0, 1, 1);
        layout.adjustBounds(group);
        assertBounds(0, 0, 1, 1, group);
    }

    @Test
    void autoSizeMakesTheGroupAtLeastItsLabel() {
        NodeElement group = groupWithChild();
        // With autoSize, the group takes the 130 by 10 size of its label at its own origin.
        group.addLabel(new Label("wide", 130, 10));
        layout.setAutoSize(true);
        layout.adjustBounds(group);
        assertBounds(0, 0, 130, 10, group);
    }

    @Test
    void childlessNodeOnlyGrowsToItsMinimum() {
        // The width 5 grows to the minimum 20, while the height 40 already exceeds the minimum 10.
        // A 50 by 50 node stays unchanged, and a 0 by 0 node with no minimum holder becomes 1 by
        // 1.
        NodeElement held = element(3, 4, 5, 40);
        held.setMinimumSizeHolder(() -> new Size(20, 10));
        layout.adjustBounds(held);
        assertBounds(3, 4, 20, 40, held);

        NodeElement large = element(0, 0, 50, 50);
        large.setMinimumSizeHolder(() -> new Size(20, 10));
        layout.adjustBounds(large);
        assertBounds(0, 0, 50, 50, large);

        NodeElement plain = element(0, 0, 0, 0);
        layout.adjustBounds(plain);
        assertBounds(0, 0, 1, 1, plain);

        // An empty group with autoSize takes the 30 by 12 size of its label.
        NodeElement labelled = groupWithChild();
        labelled.setEmpty(true);
        labelled.addLabel(new Label("text", 30, 12));
        layout.setAutoSize(true);
        layout.adjustBounds(labelled);
        assertBounds(0, 0, 30, 12, labelled);
    }

    @Test
    void contentOfAGroupIsTheUnionOfItsChildrenAndOuterAddsTheInsets() {
        NodeElement group = groupWithChild();
        hierarchy.setParentNode(element(0, 10, 20, 5).getNode(), group.getNode());
        group.setRectangle(new Rectangle2D.Double());
        group.getBoundsHolder().setInsets(new Insets(1, 2, 3, 4));
        assertBounds(0, 10, 50, 50, layout.getContentBounds(group));
        assertBounds(-2, 9, 56, 54, layout.getOuterBounds(group));

        NodeElement leaf = element(10, 10, 30, 30);
        leaf.setRectangle(new Rectangle2D.Double());
        leaf.getBoundsHolder().setInsets(new Insets(1, 2, 3, 4));
        // A leaf with an empty rectangle gets content sized by its insets at its own position:
        // width 2 + 4 = 6 and height 1 + 3 = 4. A plain Element uses its bounds.
        assertBounds(10, 10, 6, 4, layout.getContentBounds(leaf));
        assertBounds(10, 10, 30, 30, layout.getContentBounds(new Element(null) {
            { setBounds(10, 10, 30, 30); }
        }));
    }

    @Test
    void labelPlacementWidensPaddingAndMargin() {
        // kind, type, expected top, left, bottom, right; the label is 12 long and 7 wide
        int[][] cases = {
            {101, 0, 0, 0, 12, 0}, {119, 3, 0, 0, 0, 0}, {120, 1, 0, 0, 12, 0},
            {102, 0, 12, 0, 0, 0}, {118, 2, 0, 0, 0, 0},
            {115, 0, 0, 7, 0, 0}, {115, 1, 0, 0, 0, 0}, {116, 2, 0, 0, 0, 7}, {116, 3, 0, 0, 0, 0},
            {100, 0, 0, 0, 0, 0},
        };
        // Each case starts from margin insets of 1 on every side, so each expected side is 1 plus
        // what the label adds there. For example, kind 101 with type 0 adds 12 to the bottom, and
        // kind 115 with type 0 adds 7 to the left.
        for (int[] c : cases) {
            NodeElement element = element(0, 0, 10, 10);
            element.setMarginInsets(new Insets(1, 1, 1, 1));
            Label label = new Label("label", 7, 12);
            label.setKind(c[0]);
            label.setType((byte) c[1]);
            element.addLabel(label);
            // Padding and margin are expected to be equal in every case.
            for (Insets i : new Insets[] {layout.getPadding(element), layout.getMargin(element)}) {
                String at = "kind " + c[0] + " type " + c[1];
                assertEquals(1 + c[2], i.top, at);
                assertEquals(1 + c[3], i.left, at);
                assertEquals(1 + c[4], i.bottom, at);
                assertEquals(1 + c[5], i.right, at);
            }
        }
        NodeElement silent = element(0, 0, 10, 10);
        // A label with empty text adds nothing, even for kind 101.
        Label empty = new Label("", 7, 12);
        empty.setKind(101);
        silent.addLabel(empty);
        assertEquals(0, layout.getPadding(silent).bottom);
    }

    @Test
    void labelSizeIsMeasuredAsTypeZeroPlusTheSideLabel() {
        NodeElement element = element(0, 0, 10, 10);
        // With type 1, the size is measured from the text's 30.2 by 10, rotated and rounded up: 10
        // wide and 31 high. The label's type, rotation, flip and set width of 50 are left
        // unchanged.
        Label label = new Label("text", 30.2, 10);
        label.setType((byte) 1);
        label.setRotated(true);
        label.setSize(50, 50);
        element.addLabel(label);
        Dimension2D size = layout.computeLabelSize(element);
        assertEquals(10, size.getWidth());
        assertEquals(31, size.getHeight());
        assertEquals(1, label.getType());
        assertTrue(label.isRotated());
        assertFalse(label.isFlipped());
        assertEquals(50, label.getWidth());

        Label side = new Label("side", 3, 40);
        element.setLabelType("measured");
        // With type 4, the label counts at its set size of 50 by 50. The registered side label's
        // width of 3 is added, giving 53, and the height stays the larger 50.
        Registry.getInstance().register("measured", LabelContent.class, (LabelMetrics) e -> side);
        label.setType((byte) 4);
        size = layout.computeLabelSize(element);
        assertEquals(53, size.getWidth());
        assertEquals(50, size.getHeight());
    }

    @Test
    void clearBoundsAndMinimumSizeFollowAutoSize() {
        NodeElement element = element(0, 0, 10, 10);
        Label label = new Label("text", 30, 10);
        element.addLabel(label);
        element.setRectangle(new Rectangle2D.Double(1, 2, 3, 4));
        element.getBoundsHolder().setInsets(new Insets(2, 4, 2, 4));
        // Without autoSize, clearing leaves the rectangle as it was. The minimum width 8 is the
        // left plus right insets, 4 + 4.
        layout.clearBounds(element, label);
        assertBounds(1, 2, 3, 4, element.getBoundsHolder().getRectangle());
        assertEquals(8, layout.getMinimumSize(element).getWidth());

        layout.setAutoSize(true);
        // With autoSize, only the element's own label clears the rectangle. The minimum size then
        // becomes the label's 30 by 10.
        layout.clearBounds(element, new Label("other", 1, 1));
        assertBounds(1, 2, 3, 4, element.getBoundsHolder().getRectangle());
        layout.clearBounds(element, label);
        assertTrue(element.getBoundsHolder().getRectangle().isEmpty());
        Size min = layout.getMinimumSize(element);
        assertEquals(30, min.getWidth());
        assertEquals(10, min.getHeight());

        layout.setAutoSize(false);
        // An empty element without autoSize has a minimum width of 1.
        element.setEmpty(true);
        assertEquals(1, layout.getMinimumSize(element).getWidth());
    }
}
