/*
 * Comparison helpers for primitive values.
 */
package U.base;

public final class Comparisons {
    private Comparisons() {
    }

    // -1, 0 or 1 as a is below, equal to or above b
    public static int compare(double a, double b) {
        return a < b ? -1 : (a > b ? 1 : 0);
    }
}
