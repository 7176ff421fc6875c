/*
 * An immutable point in the plane.
 */
package geometry;

/**
 * Immutable: both coordinates are final and set once by the constructor.
 */
public class Point {
    private final double x;
    private final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    /**
     * Returns the straight-line distance between a and b, so (0, 0) and (3, 4) give 5.
     */
    public static double distance(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}
