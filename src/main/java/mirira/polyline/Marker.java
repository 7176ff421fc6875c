/*
 * Marks the package-private constructors that other classes of the package may call.
 */
package mirira.polyline;

class Marker {
}
