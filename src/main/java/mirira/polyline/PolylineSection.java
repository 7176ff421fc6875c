/*
 * Joins a source and a target section into one bent section, sizing it from the source box's
 * thickness and both sections' widths. The constructor fixes the start and end spans, the offset
 * and a bounding rectangle. The rectangle's orientation follows whether the source box is
 * horizontal and whether the section is flipped or leftward. Segments and the user object come
 * from the two parts, and getBendPoints gives the two corner points of the bend.
 */
package mirira.polyline;

import app.reflect.RouteList;
import geometry.Box;
import geometry.Point;
import geometry.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class PolylineSection extends SectionBase {
   private Section source;
   private Section target;
   private Rectangle bounds;


   /**
    * Worked example: thickness 10, target width 4 and source width 8 give offset 6, end span 8,
    * full 2, and a stored offset of max(6, min(8, 5)) = 6. A horizontal box yields a rectangle
    * size wide and size + full high, starting at the box's smaller x; vertical boxes swap the axes
    * and start at the smaller y.
    */
   public PolylineSection(Section source, Section target, boolean flip) {
      super(source.getBaseX(), source.getX(), source.getY(), source.getBaseY());
      boolean singlePass = BaseRouter.SINGLE_PASS;
      this.source = source;
      this.target = target;
      this.setFlipped(flip);
      Box sbox = source.box;
      double size = sbox.getThickness();
      double offset = size - target.getWidth();
      this.setStartSpan(offset);
      double len = source.getWidth();
      this.setEndSpan(len);
      double full = len - offset;
      this.setOffset(Math.max(offset, Math.min(len, size / 2.0D)));
      double adj;
      // When flipped (or leftward in the vertical case) the rectangle reaches len back from the
      // section's coordinate; otherwise it starts size - offset before it.
      if(BaseRouter.isHorizontal(sbox)) {
         adj = Math.min(sbox.getMin().getX(), sbox.getMax().getX());
         if(this.isFlipped()) {
            this.bounds = new Rectangle(adj, this.getY() - len, size, size + full);
            if(!singlePass) {
               return;
            }
         }

         this.bounds = new Rectangle(adj, this.getY() - size + offset, size, size + full);
         if(!singlePass) {
            return;
         }
      }

      adj = Math.min(sbox.getMin().getY(), sbox.getMax().getY());
      if(this.isLeftward()) {
         this.bounds = new Rectangle(this.getX() - len, adj, size + full, size);
         if(!singlePass) {
            return;
         }
      }

      this.bounds = new Rectangle(this.getX() - size + offset, adj, size + full, size);
   }

   public Rectangle getBounds() {
      return this.bounds;
   }

   public Object getUserObject() {
      return this.source.getUserObject();
   }

   /**
    * When either list is empty the other is returned as it came, without building a new list; only
    * two non-empty lists are joined into a new one, source first.
    */
   public List getSegments() {
      List first = this.source.getSegments();
      List second = this.target.getSegments();
      if(first.isEmpty()) {
         return second;
      } else if(second.isEmpty()) {
         return first;
      } else {
         ArrayList res = new ArrayList(first.size() + second.size());
         res.addAll(first);
         res.addAll(second);
         return res;
      }
   }

   /**
    * flen is the length minus the box thickness, so length 20 and thickness 5 put the second bend
    * 15 out, at the target's coordinate on the cross axis. Horizontal boxes offset along y,
    * negative when flipped; vertical ones offset along x, negative when leftward.
    */
   public RouteList getBendPoints() {
      RouteList res = new RouteList();
      double len = this.getLength();
      double x = this.getX();
      double y = this.getY();
      Box sbox = this.source.box;
      double flen = len - sbox.getThickness();
      if(BaseRouter.isHorizontal(sbox)) {
         res.add(new Point(x, y + (this.isFlipped()?-len:len)));
         res.add(new Point(this.target.getX(), y + (this.isFlipped()?-flen:flen)));
         if(!BaseRouter.SINGLE_PASS) {
            return res;
         }
      }

      res.add(new Point(x + (this.isLeftward()?-len:len), y));
      res.add(new Point(x + (this.isLeftward()?-flen:flen), this.target.getY()));
      return res;
   }
}
