/*
 * A NodeLookup that can also be written, backed by a HashMap.
 */
package app.reflect;

import java.util.HashMap;
import java.util.Map;

public class NodeMap implements NodeLookup {
    private final Map values = new HashMap();

    public Object get(Object key) {
        return values.get(key);
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }
}
