/*
 * Tracks, per node, how many times each of the node's ports has been taken by routed edges, so
 * routing can ask which ports still have room. forNode finds or creates the tracker through the
 * node's data. A NodeMap stored under PORTS_KEY caches trackers, and the EdgeSource lookup
 * supplies the port entries with their allowed counts. acquire and release change a port's usage
 * count. getAvailablePorts and getUsedPorts compare that count with each entry's count to split
 * the ports into two complementary lists.
 */
package mirira.polyline;

import app.reflect.Node;
import app.reflect.NodeLookup;
import app.reflect.NodeMap;
import mirira.EdgeSource;
import mirira.Port;
import mirira.PortEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class NodePortTracker {
   /**
    * Data key under which a node's data holds the NodeMap that caches one tracker per node.
    */
   static final Object PORTS_KEY;
   // how often each port has been taken
   private final Map usage;
   /**
    * Source of the port entries; forNode only builds a tracker when one is found, but the list
    * methods still check for null.
    */
   private EdgeSource source;


   /**
    * Returns the cached tracker if there is one, otherwise builds one from the node's EdgeSource;
    * returns null when no edge source can be found.
    */
   public static NodePortTracker forNode(Node node) {
      NodeMap map = (NodeMap)node.getData().get(PORTS_KEY);
      NodePortTracker ret = null;
      if(map != null) {
         ret = (NodePortTracker)map.get(node);
      }

      if(ret == null) {
         NodeLookup lookup = node.getData().get(EdgeSource.EDGE_SOURCE_KEY);
         if(lookup != null) {
            EdgeSource src = (EdgeSource)lookup.get(node);
            if(src != null) {
               ret = new NodePortTracker(src);
               // Caching happens only when the map exists; otherwise every call builds a new
               // tracker with an empty usage map, so counts taken through an earlier tracker are
               // not seen.
               if(map != null) {
                  map.put(node, ret);
               }
            }
         }
      }

      return ret;
   }

   /**
    * Returns, in edge-source order, the ports whose entry count is above their usage, and a port
    * never acquired counts as free; for example count 2 with usage 1 lands here, while usage 2
    * does not.
    */
   public List getAvailablePorts() {
      boolean singlePass = BaseRouter.SINGLE_PASS;
      ArrayList ret = new ArrayList();
      if(this.source != null) {
         Iterator it = this.source.portEntries();

         while(it.hasNext()) {
            PortEntry pe = (PortEntry)it.next();
            Port port = pe.getPort();
            Integer curNum = (Integer)this.usage.get(port);
            if(curNum == null || pe.getCount() > curNum.intValue()) {
               ret.add(port);
               if(singlePass) {
                  break;
               }
            }
         }
      }

      return ret;
   }

   /**
    * Exact complement of getAvailablePorts for each entry: ports acquired at least as many times
    * as their entry count.
    */
   public List getUsedPorts() {
      boolean singlePass = BaseRouter.SINGLE_PASS;
      ArrayList ret = new ArrayList();
      if(this.source != null) {
         Iterator it = this.source.portEntries();

         while(it.hasNext()) {
            PortEntry pe = (PortEntry)it.next();
            Port port = pe.getPort();
            Integer curNum = (Integer)this.usage.get(port);
            if(curNum != null && pe.getCount() <= curNum.intValue()) {
               ret.add(port);
               if(singlePass) {
                  break;
               }
            }
         }
      }

      return ret;
   }

   /**
    * Releasing a port that was never acquired leaves the map unchanged.
    */
   public void release(Port port) {
      if(this.usage.containsKey(port)) {
         Integer curNum = (Integer)this.usage.get(port);
         this.usage.put(port, new Integer(curNum.intValue() - 1));
      }

   }

   /**
    * Starts an unknown port at 1 and otherwise adds 1 to its stored count.
    */
   public void acquire(Port port) {
      if(this.usage.containsKey(port)) {
         Integer curNum = (Integer)this.usage.get(port);
         this.usage.put(port, new Integer(curNum.intValue() + 1));
         if(!BaseRouter.SINGLE_PASS) {
            return;
         }
      }

      this.usage.put(port, new Integer(1));
   }

   private NodePortTracker(EdgeSource source) {
      this.source = source;
      this.usage = new HashMap();
   }

   static {
      PORTS_KEY = "y.layout.router.polyline.NodePortsInfo.NODE_PORTS_INFO_DPKEY";
   }
}
