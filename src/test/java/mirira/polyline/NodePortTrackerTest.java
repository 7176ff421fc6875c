/*
 * Tests of NodePortTracker counting the use of a node's ports.
 */
package mirira.polyline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import app.reflect.Node;
import app.reflect.NodeMap;
import app.reflect.RDFGraph;
import java.util.List;
import mirira.EdgeSource;
import mirira.Port;
import mirira.PortEntry;
import org.junit.jupiter.api.Test;

/**
 * Checks that a NodePortTracker takes its ports and counts from the node's EdgeSource and when
 * forNode hands back a cached tracker.
 */
class NodePortTrackerTest {
   private final RDFGraph graph = new RDFGraph();
   private final Node node = this.graph.createNode();
   /**
    * Listed with a count of 2 in addSource, so one acquire leaves it available; once is listed
    * with a count of 1.
    */
   private final Port twice = new Port(1, false, 0, 0);
   private final Port once = new Port(2, false, 0, 0);

   /**
    * Registers an EdgeSource for the node under EDGE_SOURCE_KEY, listing twice before once, which
    * is the order getAvailablePorts reports; without this call forNode returns null.
    */
   private void addSource() {
      NodeMap sources = new NodeMap();
      sources.put(this.node, new EdgeSource(List.of(new PortEntry(this.twice, 2), new PortEntry(this.once, 1))));
      this.graph.getData().put(EdgeSource.EDGE_SOURCE_KEY, sources);
   }

   @Test
   void acquireAndReleaseMoveAPortBetweenAvailableAndUsed() {
      this.addSource();
      NodePortTracker tracker = NodePortTracker.forNode(this.node);
      assertEquals(List.of(this.twice, this.once), tracker.getAvailablePorts());
      tracker.acquire(this.twice);
      tracker.acquire(this.once);
      // After one acquire each, twice still has one use left and stays available, while once, at
      // its count of 1, moves to the used list.
      assertEquals(List.of(this.twice), tracker.getAvailablePorts());
      assertEquals(List.of(this.once), tracker.getUsedPorts());
      tracker.acquire(this.twice);
      assertEquals(List.of(), tracker.getAvailablePorts());
      // The used list follows the source order, so twice comes before once although once was
      // acquired first.
      assertEquals(List.of(this.twice, this.once), tracker.getUsedPorts());
      tracker.release(this.once);
      // Releasing a port the source never listed changes nothing, so only once comes back and the
      // exhausted twice stays used.
      tracker.release(new Port(4, false, 0, 0));
      assertEquals(List.of(this.once), tracker.getAvailablePorts());
   }

   @Test
   void noEdgeSourceMeansNoTracker() {
      assertNull(NodePortTracker.forNode(this.node));
      // A map with no entry for this node still yields null, the same as having no EdgeSource data
      // at all.
      this.graph.getData().put(EdgeSource.EDGE_SOURCE_KEY, new NodeMap());
      assertNull(NodePortTracker.forNode(this.node));
   }

   @Test
   void trackersAreCachedOnlyWithAPortsMap() {
      this.addSource();
      NodePortTracker first = NodePortTracker.forNode(this.node);
      first.acquire(this.once);
      // Without a PORTS_KEY map each call builds a new tracker, so the acquire on first does not
      // show up here.
      NodePortTracker fresh = NodePortTracker.forNode(this.node);
      assertNotSame(first, fresh);
      assertEquals(List.of(), fresh.getUsedPorts());
      // Once a map is stored under PORTS_KEY, the next call keeps its tracker and later calls
      // return that same instance.
      this.graph.getData().put(NodePortTracker.PORTS_KEY, new NodeMap());
      NodePortTracker cached = NodePortTracker.forNode(this.node);
      assertSame(cached, NodePortTracker.forNode(this.node));
   }
}
