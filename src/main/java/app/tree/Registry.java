/*
 * The shared registry of implementations, each filed under a name and a type.
 */
package app.tree;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Registry {
    private static final Registry INSTANCE = new Registry();

    private final Map implementations = new HashMap();

    public static Registry getInstance() {
        return INSTANCE;
    }

    public Object lookup(String name, Class type) {
        return implementations.get(Arrays.asList(name, type));
    }

    public void register(String name, Class type, Object implementation) {
        implementations.put(Arrays.asList(name, type), implementation);
    }
}
