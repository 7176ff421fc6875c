/*
 * The routing stage that modifies the found routes.
 */
package mirira.polyline;

class RouteModifier implements Router {
}
