/*
 * A stage of edge routing.
 */
package mirira.polyline;

public interface Router {
}
