/*
 * Label content that knows the side label of an element, registered per label type.
 */
package app.tree.view;

import app.tree.Element;
import app.tree.Label;
import app.tree.LabelContent;

public interface LabelMetrics extends LabelContent {
    Label getLabel(Element element);
}
