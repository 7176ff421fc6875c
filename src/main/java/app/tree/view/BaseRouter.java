/*
 * One change of a group hierarchy: its kind, the node or group it concerns, and a path of nodes.
 */
package app.tree.view;

import java.util.List;

public class BaseRouter {
    private final int kind;
    private final Object source;
    private final List path;

    public BaseRouter(int kind, Object source, List path) {
        this.kind = kind;
        this.source = source;
        this.path = path;
    }

    public int getKind() {
        return kind;
    }

    public Object getSource() {
        return source;
    }

    public List getPath() {
        return path;
    }
}
