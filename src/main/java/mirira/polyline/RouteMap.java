/*
 * The route data of one edge: the ports allowed at its source and at its target.
 */
package mirira.polyline;

import app.reflect.Connection;
import geometry.Point;
import java.util.List;
import mirira.LayoutGraph;
import mirira.Port;

class RouteMap {
   private final LayoutGraph graph;
   private final Connection edge;
   private final List sourcePorts;
   private final List targetPorts;

   RouteMap(LayoutGraph graph, Connection edge, List sourcePorts, List targetPorts) {
      this.graph = graph;
      this.edge = edge;
      this.sourcePorts = sourcePorts;
      this.targetPorts = targetPorts;
   }

   List portsOf(boolean source) {
      return source ? this.sourcePorts : this.targetPorts;
   }

   // the centre of that end's node plus the port's offset
   Point pointOf(Port port, boolean source) {
      Point center = this.graph.getCenter(source ? this.edge.getSource() : this.edge.getTarget());
      return new Point(center.getX() + port.getOffsetX(), center.getY() + port.getOffsetY());
   }
}
