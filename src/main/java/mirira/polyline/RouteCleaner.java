/*
 * The routing stage that cleans up the routes.
 */
package mirira.polyline;

class RouteCleaner implements Router {
}
