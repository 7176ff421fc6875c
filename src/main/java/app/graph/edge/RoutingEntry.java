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
   PathCalculator pathCalculator;
   dX dx;
   h h;
   AM am;
   d_ dUnderscore;
   BendHandler bendHandler;
   EK ek;
   gk gk;
   ActivationListener activationListener;
   y9 y9;
   VU vu;

   RoutingEntry(String id) {
      this.id = id;
   }
}
