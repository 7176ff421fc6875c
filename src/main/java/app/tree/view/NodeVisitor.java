/*
 * Declares a single callback that receives one Node per visit.
 */
package app.tree.view;

import app.reflect.Node;

public interface NodeVisitor {

    public abstract void visit(Node node);
}
