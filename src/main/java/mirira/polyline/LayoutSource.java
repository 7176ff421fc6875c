package mirira.polyline;

import geometry.Rectangle;
import java.util.List;

public interface LayoutSource {
   List findRoutes(EdgeRef edge);

   List findEdges(Rectangle area);

   Rectangle getBounds();
}
