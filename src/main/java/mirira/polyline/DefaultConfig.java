/*
 * The default settings of a router.
 */
package mirira.polyline;

public class DefaultConfig extends RouterConfig {
}
