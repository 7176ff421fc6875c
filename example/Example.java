/*
 * A short tour of the library, run against the built classes (see README): each part prints what
 * it did.
 */
import U.U.view.NodeHierarchy;
import app.geom.Insets;
import app.graph.edge.ActivationListener;
import app.graph.edge.BaseRouter;
import app.graph.edge.BendHandler;
import app.graph.edge.ConfigChangeHandler;
import app.graph.edge.ConfigurableEdge;
import app.graph.edge.GraphView;
import app.graph.edge.Handle;
import app.graph.edge.NodeAwareRouter;
import app.graph.edge.NodeView;
import app.graph.edge.QuadCurveEdge;
import app.graph.edge.RealizerRegistry;
import app.graph.edge.StyleRegistry;
import app.graph.edge.StyledPainter;
import app.reflect.Node;
import app.reflect.RDFGraph;
import app.tree.Graph;
import app.tree.view.NodeElement;
import app.tree.view.NodeLayout;
import app.tree.view.NodeTreeModel;
import geometry.Box;
import geometry.Point;
import geometry.Rectangle;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Map;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import mirira.polyline.PolylineSection;
import mirira.polyline.Section;

public class Example {
    // A curve whose one handle can be reached, as an editor would reach it.
    static class Curve extends QuadCurveEdge {
        Handle handle() {
            return (Handle) bends.get(0);
        }
    }

    public static void main(String[] args) {
        RDFGraph graph = new RDFGraph();
        NodeView left = new NodeView();
        NodeView right = new NodeView();
        left.setBounds(0, 0, 20, 20);
        right.setBounds(100, 0, 20, 20);
        Curve curve = new Curve();
        curve.bind(graph.createEdge(graph.createNode(), graph.createNode()), left, right);
        curve.getPath();
        Handle handle = curve.handle();
        handle.setSelected(true);
        handle.y = -40;
        curve.moveHandle(handle, handle.x, handle.y);
        curve.markDirty();
        Rectangle2D b = curve.getPath().getBounds2D();
        System.out.printf("curve: ratio %.2f, height %.1f, path x %.0f..%.0f, y %.1f..%.1f%n",
                curve.getRatio(), curve.getHeight(), b.getMinX(), b.getMaxX(), b.getMinY(), b.getMaxY());

        RealizerRegistry realizers = GraphView.getRegistry();
        Map components = realizers.createMap();
        components.put(ConfigChangeHandler.class, (ConfigChangeHandler) v -> System.out.println("realizer: view got a new configuration"));
        realizers.addConfig("plain", components);
        realizers.applyConfig(new GraphView(), "plain");
        try {
            realizers.applyConfig(new GraphView(), "fancy");
        } catch (IllegalArgumentException e) {
            System.out.println("realizer: " + e.getMessage());
        }

        StyleRegistry styles = ConfigurableEdge.getRegistry();
        Map providers = styles.createDefaultProviders();
        providers.put(ActivationListener.class, (ActivationListener) e -> System.out.println("style: 'orthogonal' activated on an edge"));
        styles.register("orthogonal", providers);
        styles.activate(new ConfigurableEdge(), "orthogonal");
        providers.remove(BendHandler.class);
        try {
            styles.register("broken", providers);
        } catch (IllegalArgumentException e) {
            System.out.println("style: " + e.getMessage());
        }

        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        NodeView box = new NodeView();
        box.setBounds(10, 10, 20, 20);
        box.setFillColor(Color.ORANGE);
        box.setBorderColor(Color.BLUE);
        box.setSelected(true);
        StyledPainter painter = new StyledPainter() {
            protected void paintNode(NodeView node, Graphics2D graphics, boolean selection) {
            }
        };
        painter.paintFilled(box, g);
        painter.paint(box, g);
        System.out.printf("painter: fill pixel %06x, border pixel %06x%n", image.getRGB(20, 20) & 0xffffff, image.getRGB(10, 20) & 0xffffff);

        BaseRouter source = new BaseRouter();
        NodeHierarchy groups = new NodeHierarchy(source);
        Node group = source.createNode();
        Node a = source.createNode();
        Node c = source.createNode();
        groups.setParentNode(a, group);
        NodeAwareRouter router = new NodeAwareRouter(source);
        router.setGroupingEnabled(true);
        router.addEdge(source.createEdge(a, c));
        router.doLayout();
        RDFGraph copy = router.getTargetGraph();
        Node copiedA = copy.nodes().next();
        System.out.printf("router: target has %d nodes and an edge: %b; copy of a has parent #%d%n",
                copy.nodes().size(), copy.edges().hasNext(), copy.getHierarchy().getParentNode(copiedA).index());

        RDFGraph tree = new RDFGraph();
        NodeHierarchy hierarchy = new NodeHierarchy(tree);
        NodeTreeModel model = new NodeTreeModel(tree);
        model.addTreeModelListener(new TreeModelListener() {
            void print(String what, TreeModelEvent e) {
                System.out.println("tree: " + what + " at depth " + (e.getPath().length - 1) + ", index " + e.getChildIndices()[0]);
            }

            public void treeNodesChanged(TreeModelEvent e) {
                print("changed", e);
            }

            public void treeNodesInserted(TreeModelEvent e) {
                print("inserted", e);
            }

            public void treeNodesRemoved(TreeModelEvent e) {
                print("removed", e);
            }

            public void treeStructureChanged(TreeModelEvent e) {
                System.out.println("tree: structure changed");
            }
        });
        Node folder = tree.createNode();
        Node file = tree.createNode();
        hierarchy.setParentNode(file, folder);
        tree.removeNode(folder);

        Graph laidOut = new Graph();
        NodeHierarchy nesting = new NodeHierarchy(laidOut);
        NodeElement outer = new NodeElement(laidOut.createNode());
        nesting.setParentNode(laidOut.createNode(), outer.getNode());
        outer.setRectangle(new Rectangle2D.Double(10, 20, 100, 50));
        outer.setInsets(new Insets(8, 5, 2, 5));
        new NodeLayout().adjustBounds(outer);
        System.out.printf("layout: group bounds %.0f, %.0f, %.0f x %.0f%n", outer.getX(), outer.getY(), outer.getWidth(), outer.getHeight());

        Box wide = new Box(new Point(0, 0), new Point(30, 10));
        PolylineSection section = new PolylineSection(new Section(wide, 5, 5, 20, 0, 8, null, java.util.List.of()),
                new Section(wide, 0, 7, 9, 0, 4, null, java.util.List.of()), false);
        Rectangle r = section.getBounds();
        Point p = (Point) section.getBendPoints().get(0);
        Point q = (Point) section.getBendPoints().get(1);
        System.out.printf("section: bounds %.0f, %.0f, %.0f x %.0f; bends (%.0f, %.0f) (%.0f, %.0f)%n",
                r.getX(), r.getY(), r.getWidth(), r.getHeight(), p.getX(), p.getY(), q.getX(), q.getY());
    }
}
