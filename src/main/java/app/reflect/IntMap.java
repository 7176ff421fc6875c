/*
 * Maps objects to int values; a key never put reads as 0.
 */
package app.reflect;

import java.util.HashMap;
import java.util.Map;

public class IntMap {
    private final Map values = new HashMap();

    public void put(Object key, int value) {
        values.put(key, Integer.valueOf(value));
    }

    public int getInt(Object key) {
        Integer value = (Integer) values.get(key);
        return value == null ? 0 : value.intValue();
    }
}
