/*
 * Read access to values stored per key, such as per-node data in a graph's data map.
 */
package app.reflect;

public interface NodeLookup {
    Object get(Object key);
}
