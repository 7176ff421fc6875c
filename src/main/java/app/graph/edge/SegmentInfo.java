/*
 * Describes one segment of an edge for an EdgeRouter.
 */
package app.graph.edge;

public class SegmentInfo {
}
