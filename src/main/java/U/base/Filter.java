/*
 * Decides whether an object is kept.
 */
package U.base;

public interface Filter {
    boolean accept(Object o);
}
