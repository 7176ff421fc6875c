/*
 * Creates the shared map types.
 */
package common;

import app.reflect.IntMap;

public final class Factory {
    private Factory() {
    }

    public static IntMap newIntMap() {
        return new IntMap();
    }
}
