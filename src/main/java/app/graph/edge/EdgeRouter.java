package app.graph.edge;

/**
 * Operations on the segments and handles of an edge.
 */
public interface EdgeRouter {

	/**
	 * Returns the number of segments of the specified edge.
	 * 
	 * @param edge
	 *            The edge to query.
	 * @return the number of segments of the edge.
	 */
	int getSegmentCount(Edge edge);

	/**
	 * Inserts a new handle for the specified edge using a segment
	 * information object.
	 * 
	 * @param edge
	 *            The edge to modify.
	 * @param info
	 *            The information object.
	 */
	void insertHandle(Edge edge, SegmentInfo info, Handle newBend,
			Handle anchorHandle, int offset);

	/**
	 * Finds the nearest handle for the segment determined by info according
	 * to a given handle.
	 * 
	 * @param edge
	 *            The edge to query.
	 * @param info
	 *            The information object that represents the segment.
	 * @param knownHandle
	 *            The given handle.
	 * @return the nearest handle.
	 */
	Handle findNearestHandle(Edge edge, SegmentInfo info,
			Handle knownHandle);

	/**
	 * Creates a new handle within the segment determined by info
	 * 
	 * @param edge
	 *            The edge to query.
	 * @param info
	 *            The information object that represents the segment.
	 * @return a handle.
	 */
	Handle createHandle(Edge edge, SegmentInfo info, double x, double y,
			Handle anchorHandle, int offset);
	
	/**
	 * Creates a new handle at a given position.
	 * 
	 * @param edge
	 *            The edge to query.
	 * @param x
	 *            The x coordinate of the new handle.
	 * @param y
	 *            The y coordinate of the new handle.
	 * @return a handle.
	 */
	Handle createHandleAt(Edge edge, SegmentInfo info, double x, double y);
	
	/**
	 * Moves an existing handle.
	 * 
	 * @param edge
	 *            The edge to modify.
	 * @param info
	 *            The information object
	 * @param point
	 *            The handle to move.
	 * @param sx
	 *            The x component.
	 * @param sy
	 *            The y component.
	 */
	void moveHandle(Edge edge, SegmentInfo info, Handle point, double sx,
			double sy);

}
