/*
 * Tests of ModelEventRelay's batches and of its kinds 2 and 4, which this hierarchy never sends
 * and which are therefore handed to a relay directly.
 */
package app.tree.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import U.U.view.NodeHierarchy;
import app.reflect.Node;
import app.reflect.RDFGraph;

import java.util.List;

import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

/**
 * Each test starts with two root-level nodes, first at index 0 and second at index 1, and with the
 * log listening to the model.
 */
class ModelEventRelayTest {
    private final RDFGraph graph = new RDFGraph();
    private final NodeHierarchy hierarchy = new NodeHierarchy(graph);
    private final Node first = graph.createNode();
    private final Node second = graph.createNode();
    private final NodeTreeModel model = new NodeTreeModel(graph);
    private final EventLog log = new EventLog();
    private final List events = log.events;

    {
        // The instance initialiser attaches the log as soon as the model is built, before any test
        // step.
        model.addTreeModelListener(log);
    }

    private final TreePath root = new TreePath(graph);

    private Node node(int index) {
        return (Node) model.getChild(graph, index);
    }

    @Test
    void oneQueuedEventIsDeliveredAsItWasAtTheOutermostEnd() {
        // Batches nest, and events are held until the outermost endBatch. A single held event is
        // then delivered unchanged, here as the insertion at root index 2.
        hierarchy.beginBatch();
        hierarchy.beginBatch();
        graph.createNode();
        hierarchy.endBatch();
        assertEquals(List.of(), events);
        hierarchy.endBatch();
        assertEquals(List.of(List.of("inserted", root, 2, node(2))), events);
    }

    @Test
    void severalQueuedEventsBecomeOneStructureChange() {
        // The root's children are read before the batch, as a view would read them. Moving second
        // under first then leaves one root child.
        model.getChildCount(graph);
        hierarchy.beginBatch();
        hierarchy.setParentNode(second, first);
        hierarchy.endBatch();
        assertEquals(List.of(List.of("structure", root)), events);
        assertEquals(1, model.getChildCount(graph));
    }

    @Test
    void moreThanFiveHundredEventsChangeTheRoot() {
        hierarchy.beginBatch();
        // 501 insertions are more than 500 held events, so a single structure change of the root
        // is sent. The root then has 2 + 501 = 503 children.
        for (int i = 0; i < 501; i++) {
            graph.createNode();
        }
        hierarchy.endBatch();
        assertEquals(List.of(List.of("structure", root)), events);
        assertEquals(503, model.getChildCount(graph));
    }

    @Test
    void changeOfAttachedModelIsAMove() {
        ModelEventRelay relay = new ModelEventRelay(model, null);
        model.getChildCount(graph);
        // For a model whose root has been read, kind 2 is sent as removing the node and inserting
        // it again at the same index.
        relay.onChange(new BaseRouter(2, second, null));
        // the move ends with a refresh, so the view reads the model again before the next one
        model.getChildCount(graph);
        relay.onChange(new BaseRouter(4, first, null));
        assertEquals(List.of(List.of("removed", root, 1, second), List.of("inserted", root, 1, second),
                List.of("removed", root, 0, first), List.of("inserted", root, 0, first)), events);
    }

    @Test
    void changeOfDetachedModelIsAChangedEventAndKindFourIsIgnored() {
        ModelEventRelay relay = new ModelEventRelay(model, null);
        // When nothing has been read yet, kind 4 produces no event and kind 2 becomes a changed
        // event at the node's index.
        relay.onChange(new BaseRouter(4, first, null));
        relay.onChange(new BaseRouter(2, second, null));
        assertEquals(List.of(List.of("changed", root, 1, second)), events);
    }

    @Test
    void groupNoViewHasReadReportsItsChildrenFromTheFront() {
        // first becomes a group whose children no view has read. Removing first reports second
        // leaving first at index 0 and entering the root at index 1, and then first leaving the
        // root at index 0.
        hierarchy.setParentNode(second, first);
        events.clear();
        graph.removeNode(first);
        assertEquals(List.of(List.of("removed", root.pathByAddingChild(first), 0, second),
                List.of("inserted", root, 1, second), List.of("removed", root, 0, first)), events);
    }
}
