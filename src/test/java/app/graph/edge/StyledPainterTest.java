/*
 * Tests of StyledPainter through a subclass that paints a NodeView at (10, 10), 20 by 20, into an
 * image.
 */
package app.graph.edge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each test starts with a fresh 40 by 40 transparent image, so a pixel that reads 0 was never
 * painted. The fields below record what the anonymous painter saw during its last paintNode call.
 */
class StyledPainterTest {
   private final BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
   private final Graphics2D g = this.image.createGraphics();
   private final NodeView node = new NodeView();
   private boolean painted;
   /**
    * Colour of the centre pixel (20, 20) at the moment paintNode starts, so a test can tell
    * whether a fill was already done before the hook ran.
    */
   private int centreBefore;
   private Paint used;
   /**
    * The override calls the selection or fill helper itself and then sets a 5-wide stroke. The
    * tests then check that paint and paintFilled give back the Graphics2D state the hook changed.
    */
   private final StyledPainter painter = new StyledPainter() {
      protected void paintNode(NodeView view, Graphics2D graphics, boolean selection) {
         StyledPainterTest.this.painted = true;
         StyledPainterTest.this.centreBefore = StyledPainterTest.this.image.getRGB(20, 20);
         // Only a helper that returns true has set a paint. Otherwise used stays null, which the
         // transparent-node test relies on.
         if (selection ? this.tryPaintSelection(view, graphics) : this.tryPaintFill(view, graphics)) {
            StyledPainterTest.this.used = graphics.getPaint();
            graphics.setStroke(new BasicStroke(5));
         }
      }
   };

   @BeforeEach
   void setUp() {
      this.node.setBounds(10, 10, 20, 20);
      this.node.setFillColor(Color.YELLOW);
      this.node.setBorderColor(new Color(200, 100, 10));
      this.node.setSecondaryColor(Color.BLUE);
   }

   @Test
   void selectionPassDrawsTheBorderAndKeepsTheGraphicsState() {
      this.g.setColor(Color.GREEN);
      Stroke stroke = this.g.getStroke();
      this.painter.paint(this.node, this.g);
      // (10, 20) lies on the left edge of the 20 by 20 bounds at (10, 10), so it carries the
      // border colour. The centre (20, 20) stays 0, because the selection pass fills nothing.
      assertEquals(new Color(200, 100, 10).getRGB(), this.image.getRGB(10, 20));
      assertEquals(0, this.image.getRGB(20, 20));
      assertEquals(new Color(200, 100, 10), this.used);
      // Colour, stroke and paint are the ones set before the call, even though the hook set a
      // 5-wide stroke.
      assertEquals(Color.GREEN, this.g.getColor());
      assertSame(stroke, this.g.getStroke());
      assertEquals(Color.GREEN, this.g.getPaint());
      // A paint that is not a Color shows that the very same Paint object comes back, not only an
      // equal colour.
      GradientPaint gradient = new GradientPaint(0, 0, Color.RED, 40, 0, Color.BLUE);
      this.g.setPaint(gradient);
      this.painter.paint(this.node, this.g);
      assertSame(gradient, this.g.getPaint());
   }

   @Test
   void fillPassFillsSelectedNodeFirstAndDrawsNoBorder() {
      this.node.setSelected(true);
      this.g.setColor(Color.GREEN);
      this.painter.paintFilled(this.node, this.g);
      // For a selected node the centre pixel is already yellow when paintNode starts. The left
      // edge then shows the fill colour, since no border is drawn.
      assertEquals(Color.YELLOW.getRGB(), this.centreBefore);
      assertEquals(Color.YELLOW, this.used);
      assertEquals(Color.YELLOW.getRGB(), this.image.getRGB(10, 20));
      assertEquals(Color.GREEN, this.g.getPaint());
   }

   @Test
   void hotSpotsArePaintedInTheSelectionPassOnly() {
      int[] calls = new int[1];
      this.node.setHotSpotPainter((view, graphics) -> calls[0]++);
      this.painter.paintFilled(this.node, this.g);
      assertEquals(0, calls[0]);
      this.painter.paint(this.node, this.g);
      assertEquals(1, calls[0]);
   }

   @Test
   void qualityRenderingUsesTheGradientAndSelectionDarkens() {
      // With quality rendering the selection paint is a gradient that starts at the border colour.
      // The selected values equal each channel times 0.7, truncated: 200, 100, 10 gives 140, 70,
      // 7, and blue 255 gives 178.
      this.g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
      this.painter.paint(this.node, this.g);
      assertTrue(this.used instanceof GradientPaint);
      assertEquals(new Color(200, 100, 10), ((GradientPaint)this.used).getColor1());
      this.node.setSelected(true);
      this.painter.paint(this.node, this.g);
      assertEquals(new Color(140, 70, 7), ((GradientPaint)this.used).getColor1());
      assertEquals(new Color(0, 0, 178), ((GradientPaint)this.used).getColor2());
   }

   @Test
   void transparentOrHiddenNodesGetNoSelectionPaint() {
      // A transparent node still reaches paintNode but gets no selection paint. A hidden node
      // reaches paintNode in neither pass.
      this.node.setTransparent(true);
      this.painter.paint(this.node, this.g);
      assertTrue(this.painted);
      assertEquals(null, this.used);
      this.painted = false;
      this.node.setHidden(true);
      this.painter.paint(this.node, this.g);
      this.painter.paintFilled(this.node, this.g);
      assertFalse(this.painted);
   }
}
