/*
 * The drawing of one graph edge between two node shapes: its ports, its bends and the path it
 * paints, which is computed again on the first getPath after markDirty.
 */
package app.graph.edge;

import app.reflect.Connection;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Edge {
   protected List bends = new ArrayList();
   protected GeneralPath edgePath = new GeneralPath();
   private Port sourcePort = new Port();
   private Port targetPort = new Port();
   private Connection owner;
   private Node sourceNode;
   private Node targetNode;
   private boolean dirty = true;
   private final Point2D sourceIntersection = new Point2D.Double();
   private final Point2D targetIntersection = new Point2D.Double();

   public Edge() {
   }

   public Edge(Edge other) {
      this.sourcePort = new Port(other.sourcePort.dx, other.sourcePort.dy);
      this.targetPort = new Port(other.targetPort.dx, other.targetPort.dy);
      for (Iterator it = other.bends.iterator(); it.hasNext(); ) {
         Handle bend = (Handle)it.next();
         this.bends.add(new Handle(this, bend.getX(), bend.getY()));
      }
   }

   public void bind(Connection owner, Node source, Node target) {
      this.owner = owner;
      this.sourceNode = source;
      this.targetNode = target;
      this.markDirty();
   }

   public Connection getOwner() {
      return this.owner;
   }

   public Node getSourceNode() {
      return this.sourceNode;
   }

   public Node getTargetNode() {
      return this.targetNode;
   }

   public Port getSourcePort() {
      return this.sourcePort;
   }

   public Port getTargetPort() {
      return this.targetPort;
   }

   public int getBendCount() {
      return this.bends.size();
   }

   public void markDirty() {
      this.dirty = true;
   }

   public GeneralPath getPath() {
      if (this.dirty) {
         this.computeCrossing(this.sourceIntersection, this.targetIntersection);
         this.dirty = false;
      }
      return this.edgePath;
   }

   /**
    * Builds the polyline from the source port through the bends to the target port and keeps the
    * part outside both nodes; the two points get where it leaves the source and enters the target.
    */
   protected byte computeCrossing(Point2D sourceOut, Point2D targetOut) {
      GeneralPath line = new GeneralPath();
      line.moveTo(this.sourcePort.getX(this.sourceNode), this.sourcePort.getY(this.sourceNode));
      for (Iterator it = this.bends.iterator(); it.hasNext(); ) {
         Handle bend = (Handle)it.next();
         line.lineTo(bend.getX(), bend.getY());
      }
      line.lineTo(this.targetPort.getX(this.targetNode), this.targetPort.getY(this.targetNode));
      this.edgePath.reset();
      return CrossingCalculator.calculate(this, line, this.edgePath, sourceOut, targetOut);
   }

   public void write(ObjectOutputStream oos) throws IOException {
      oos.writeDouble(this.sourcePort.dx);
      oos.writeDouble(this.sourcePort.dy);
      oos.writeDouble(this.targetPort.dx);
      oos.writeDouble(this.targetPort.dy);
   }

   public void read(ObjectInputStream ois) throws IOException, ClassNotFoundException {
      this.sourcePort = new Port(ois.readDouble(), ois.readDouble());
      this.targetPort = new Port(ois.readDouble(), ois.readDouble());
   }
}
