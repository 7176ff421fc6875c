/*
 * A node label: its text, its natural size and its current size, its type and placement kind,
 * and whether it is rotated or flipped.
 */
package app.tree;

public class Label {
    private final String text;
    private final double naturalWidth;
    private final double naturalHeight;
    private double width;
    private double height;
    private byte type;
    private int kind;
    private boolean rotated;
    private boolean flipped;

    public Label(String text, double width, double height) {
        this.text = text;
        this.naturalWidth = width;
        this.naturalHeight = height;
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public boolean isRotated() {
        return rotated;
    }

    public void setRotated(boolean rotated) {
        this.rotated = rotated;
    }

    public boolean isFlipped() {
        return flipped;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public boolean hasText() {
        return text != null && !text.isEmpty();
    }

    // back to the natural size, width and height swapped when rotated
    public void normalize() {
        if (rotated) {
            setSize(naturalHeight, naturalWidth);
        } else {
            setSize(naturalWidth, naturalHeight);
        }
    }

    // the width, or the height when rotated
    public double getExtent() {
        return rotated ? height : width;
    }

    // the height, or the width when rotated
    public double getLength() {
        return rotated ? width : height;
    }
}
