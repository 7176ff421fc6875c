/*
 * An axis-parallel box given by two corner points.
 */
package geometry;

public class Box {
    private final Point min;
    private final Point max;

    public Box(Point min, Point max) {
        this.min = min;
        this.max = max;
    }

    public Point getMin() {
        return min;
    }

    public Point getMax() {
        return max;
    }

    // the smaller of width and height
    public double getThickness() {
        return Math.min(Math.abs(max.getX() - min.getX()), Math.abs(max.getY() - min.getY()));
    }
}
