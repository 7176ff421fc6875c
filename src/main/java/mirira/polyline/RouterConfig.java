/*
 * The settings of a router.
 */
package mirira.polyline;

public class RouterConfig {
}
