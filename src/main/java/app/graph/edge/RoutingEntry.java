/*
 * One routing style of a StyleRegistry: its id and one provider per key interface.
 */
package app.graph.edge;

class RoutingEntry {
   final String id;
   y3 styleY3;
   QP qp;
   b b;
   AU au;
   O4 o4;
   gE pathCalculator;
   dX dx;
   h h;
   AM am;
   d_ dUnderscore;
   Vj bendHandler;
   EK ek;
   gk gk;
   Qp qpAlt;
   y9 y9;
   VU vu;

   RoutingEntry(String id) {
      this.id = id;
   }
}
