/*
 * Draws an edge as one quadratic curve whose shape is set by a single handle lying on the curve's
 * midpoint. updateGeometry recomputes the cached endpoints, chord, center and perpendicular offset
 * from the ports. In fixed-ratio mode the ratio is kept and the height derived; in fixed-height
 * mode the reverse. moveHandle turns the handle's position back into ratio or height,
 * computeCrossing flattens the curve for crossing tests, and write/read persist type, ratio and
 * height behind a version byte.
 */
package app.graph.edge;

import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * An edge drawn as a quadratic curve. Using its single control point handle
 * the curve can be manipulated interactively in two modes, preserving either
 * the control point height or the curve ratio.
 */
public class QuadCurveEdge extends Edge {
	// cached path
	private float startX;
	private float startY;
	private float endX;
	private float endY;
	/**
	 * Four times the height divided by the chord length, signed by the side the curve bends to.
	 */
	private float ratio;
	private float height;
	private float centerX;
	private float centerY;
	private float deltaX;
	private float deltaY;
	private float offsetY;
	private float offsetX;

	// cached enhanced path data
	private float controlX;
	private float controlY;
	private byte type;
	/**
	 * The only entry kept in bends.
	 */
	Handle controlPoint;

	/**
	 * The fixed height mode to preserve the vertical curve position.
	 */
	public static final byte TYPE_FIXED_HEIGHT = 0;
	/**
	 * The fixed curve ratio mode to preserve the shape of a curve.
	 */
	public static final byte TYPE_FIXED_RATIO = 1;

	/**
	 * Instantiates a new quad curve edge with fixed ratio.
	 */
	public QuadCurveEdge() {
		this(TYPE_FIXED_RATIO);
	}

	/**
	 * Instantiates a new quad curve edge with the specified type
	 * 
	 * @param type
	 *            the specified type
	 */
	public QuadCurveEdge(byte type) {
		// Must run before the assignment, since initDefaults resets type to TYPE_FIXED_RATIO.
		initDefaults();
		this.type = type;
	}

	public void onReset() {

	}

	/**
	 * Instantiates a new quad curve edge as copy of the specified edge
	 * 
	 * @param oe
	 *            An object to be copied.
	 */
	public QuadCurveEdge(Edge oe) {
		super(oe);
		if (oe instanceof QuadCurveEdge) {
			QuadCurveEdge qce = (QuadCurveEdge) oe;
			type = qce.getType();
			ratio = qce.getRatio();
			height = qce.getHeight();
			// Cached geometry is copied only when the source holds exactly one bend; otherwise the
			// handle starts at the origin until updateGeometry runs.
			if (qce.getBendCount() == 1) {
				controlPoint = new Handle(this, qce.controlPoint.getX(),
						qce.controlPoint.getY());
				startX = qce.startX;
				endX = qce.endX;
				startY = qce.startY;
				endY = qce.endY;
				centerX = qce.centerX;
				centerY = qce.centerY;
				deltaX = qce.deltaX;
				deltaY = qce.deltaY;
				offsetX = qce.offsetX;
				offsetY = qce.offsetY;
				controlX = qce.controlX;
				controlY = qce.controlY;
			} else {
				controlPoint = new Handle(this, 0, 0);
			}
			// Discards any bends present after the superclass constructor, so bends holds only
			// this edge's own handle.
			bends.clear();
			bends.add(controlPoint);
		} else {
			initDefaults();
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public Edge createCopy(Edge oe) {
		return new QuadCurveEdge(oe);
	}

	/**
	 * Initialize the data of this class to default values
	 */
	private void initDefaults() {
		ratio = 1.0f;
		height = 30;
		controlPoint = new Handle(this, 0, 0);
		bends.clear();
		bends.add(controlPoint);
		type = TYPE_FIXED_RATIO;
	}

	/**
	 * Sets the {@link #getType() type} for this edge.
	 * 
	 * @param type
	 *            The desired type.
	 */
	public void setType(byte type) {
		if (this.type != type) {
			this.type = type;
			updateGeometry();
			markDirty();
		}
	}

	/**
	 * Gets a value code which determines the type of this curve.
	 * 
	 * @return A value which specifies the type of this curve.
	 */
	public byte getType() {
		return type;
	}

	/**
	 * Returns the curve ratio for this edge.
	 * <p>
	 * The ratio is four times the control point distance (i.e. curve height)
	 * divided by the distance between the end points of the curve. Negative
	 * values bend the curve to the other side.
	 * 
	 * @return the curve ratio.
	 */
	public float getRatio() {
		return ratio;
	}

	/**
	 * Sets the curve ratio for this edge.
	 * 
	 * @see #getRatio()
	 * 
	 * @param ratio
	 *            to set the curve ratio.
	 */
	public void setRatio(float ratio) {
		// Only stores the value; the handle moves at the next updateGeometry, for example from
		// computeCrossing.
		this.ratio = ratio;
		markDirty();
	}

	/**
	 * Sets the control point distance (i.e. curve height) for this edge.
	 * 
	 * @param height
	 *            the distance from edge to control point
	 */
	public void setHeight(float height) {
		this.height = height;
		markDirty();
	}

	/**
	 * Returns the control point distance (i.e. curve height) for this edge.
	 * 
	 * @return the distance from edge to control point.
	 */
	public float getHeight() {
		return height;
	}

	public Handle createHandle(double x, double y, Handle previousBend,
			int handleIndex) {
		return null;
	}

	public void insertHandle(Handle point, Handle previousBend, int handleIndex) {
	}

	public Handle findHandleAt(double x, double y) {
		return null;
	}

	public Handle getHandleAt(Handle handle) {
		return null;
	}

	public int getHandleCount() {
		return 1;
	}

	public void moveHandle(Handle handle, double x, double y) {
		// The position is read from controlPoint, not from x and y, and measured against the
		// endpoints cached by the last updateGeometry.
		if (!handle.isSelected()) {
			return;
		}
		final Node target = getTargetNode();
		final Node source = getSourceNode();
		if (!target.isHidden() && !source.isHidden()) {
			// Perpendicular distance from the chord line; if this is NaN, the distance to the
			// start point is used instead.
			double absdist = Line2D.ptLineDist(startX, startY, endX,
					endY, controlPoint.getX(), controlPoint.getY());
			if (Double.isNaN(absdist)) {
				absdist = (float) Math.sqrt((startX - controlPoint.getX())
						* (startX - controlPoint.getX())
						+ (startY - controlPoint.getY())
						* (startY - controlPoint.getY()));
			}
			// Yields -1, 0 or 1 for the handle's side of the chord, which gives the result its
			// sign.
			final int sign = Line2D.relativeCCW(startX, startY, endX,
					endY, controlPoint.getX(), controlPoint.getY());
			float segmentLength = (float) Math.sqrt(deltaX * deltaX + deltaY
					* deltaY);
			switch (type) {
			case TYPE_FIXED_RATIO:
				if (segmentLength > 0) {
					// Example: chord length 100 with the handle 25 away gives ratio ±1; a
					// zero-length chord keeps the old ratio.
					ratio = sign * (float) (4 * absdist / segmentLength);
				}
				updateGeometry();
				break;
			case TYPE_FIXED_HEIGHT:
				height = sign != 0 ? sign * (float) absdist : (float) absdist;
				updateGeometry();
				break;
			default:
				updateGeometry();
				break;
			}
		}
	}

	private void updateGeometry() {
		// Without an owner graph the ports cannot be resolved, so the cached values stay
		// unchanged.
		if (getOwner() == null || getOwner().getGraph() == null) {
			return;
		}

		final Node source = getSourceNode();
		final Node target = getTargetNode();

		// Get coordinates and vectors
		final Port s = getSourcePort();
		final Port t = getTargetPort();

		// update cached path coordinates
		startX = (float) s.getX(source);
		startY = (float) s.getY(source);
		endX = (float) t.getX(target);
		endY = (float) t.getY(target);

		deltaX = endX - startX;
		deltaY = endY - startY;

		centerX = startX + deltaX / 2.0f;
		centerY = startY + deltaY / 2.0f;

		// (deltaY, -deltaX) is the chord turned a quarter turn, so the offset is always
		// perpendicular to it.
		switch (type) {
		case TYPE_FIXED_HEIGHT:
			double length = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
			if (length > 0) {
				// Example: chord (0,0)→(100,0) with height 30 gives 0.3, offset (0,-30), then
				// ratio 1.2; a zero-length chord leaves the handle at the center.
				ratio = (float) (height / length);
				offsetX = ratio * deltaY;
				offsetY = -ratio * deltaX;
				ratio *= 4;
			} else {
				offsetY = 0;
				offsetX = 0;
			}
			break;
		case TYPE_FIXED_RATIO:
			// Example: ratio 1 on the same chord gives offset (0,-25) and height 25, signed like
			// the ratio.
			offsetX = ratio * deltaY / 4.0f;
			offsetY = -ratio * deltaX / 4.0f;
			height = (float) Math.sqrt(offsetX * offsetX + offsetY * offsetY);
			if (ratio < 0) {
				height = -height;
			}
			break;
		}

		// update control point
		controlPoint.x = centerX + offsetX;
		controlPoint.y = centerY + offsetY;

		// A quadratic curve's midpoint is (start + 2·control + end)/4, so placing the control
		// point at center + 2·offset makes the curve pass through the handle.
		controlX = (float) (controlPoint.getX() + offsetX);
		controlY = (float) (controlPoint.getY() + offsetY);
	}

	protected byte computeCrossing(Point2D p, Point2D q) {
		updateGeometry();
		GeneralPath path = new GeneralPath(GeneralPath.WIND_NON_ZERO, 5);
		path.moveTo(startX, startY);
		path.quadTo(controlX, controlY, endX, endY);
		// Flattens the curve with flatness 1; the first segment is the moveTo of the start point.
		PathIterator pi = path.getPathIterator(null, 1);

		// currSegment ::= x0 y0
		float[] currSegment = CoordinateBuffer.getShared().values;
		// Only indices 0 and 1 are read, since each flattened segment carries a single point.
		pi.currentSegment(currSegment);

		float x0 = currSegment[0];
		float y0 = currSegment[1];

		pi.next();

		// currSegment ::= x1 y1
		edgePath.reset();
		edgePath.moveTo(x0, y0);

		while (!pi.isDone()) {
			pi.currentSegment(currSegment);
			pi.next();

			x0 = currSegment[0];
			y0 = currSegment[1];
			edgePath.lineTo(x0, y0);
		}
		// the flattened path is passed on while a fresh path replaces it
		return CrossingCalculator.calculate(this, edgePath,
				edgePath = new GeneralPath(GeneralPath.WIND_NON_ZERO, getBendCount() + 4), p, q);
	}

	public static Map getTypeNames() {
		Map m = new HashMap(5);
		m.put(new Byte(TYPE_FIXED_RATIO), "Fixed Ratio");
		m.put(new Byte(TYPE_FIXED_HEIGHT), "Fixed Height");
		return m;
	}

	public void write(ObjectOutputStream oos) throws IOException {
		// Version byte 1 precedes the superclass data.
		oos.writeByte(1);
		super.write(oos);

		oos.writeByte(type);
		oos.writeFloat(ratio);
		oos.writeFloat(height);
	}

	public void read(ObjectInputStream ois) throws IOException,
			ClassNotFoundException {
		// Version 0 has one extra byte before the superclass data, which is skipped; any other
		// version throws.
		switch (ois.readByte()) {
		case 0:
			ois.readByte(); // fall through
		case 1:
			super.read(ois);
			byte type = ois.readByte();
			ratio = ois.readFloat();
			height = ois.readFloat();
			// ratio and height are already loaded, so setType recomputes from them if the type
			// differs.
			setType(type);
			break;
		default:
			throw new app.graph.io.UnsupportedFormatException();
		}
		// Runs even when setType saw no change, so the cached geometry matches the loaded values.
		updateGeometry();
		markDirty();
	}
}
