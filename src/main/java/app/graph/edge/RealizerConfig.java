/*
 * One named realizer configuration: a component per interface, null where none was given.
 */
package app.graph.edge;

class RealizerConfig {
   final String name;
   ShapePainter shapePainter;
   ContainsTest containsTest;
   IntersectionTest intersectionTest;
   HandleHitTest handleHitTest;
   HandlePainter handlePainter;
   BoundsHandler boundsHandler;
   LayerHandler layerHandler;
   UnionRectCalculator unionRectCalculator;
   PortCandidateProvider portCandidateProvider;
   MouseInputProvider mouseInputProvider;
   UserDataHandler userDataHandler;
   app.graph.edge.style.LabelPainter labelPainter;
   SelectionPainter selectionPainter;
   ConfigChangeHandler configChangeHandler;
   SizeConstraintProvider sizeConstraintProvider;
   TooltipProvider tooltipProvider;
   GeometryProvider geometryProvider;

   RealizerConfig(String name) {
      this.name = name;
   }
}
