/*
 * A reference to a routed edge.
 */
package mirira.polyline;

public class EdgeRef {
}
