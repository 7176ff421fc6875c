/*
 * The sides of a node, in the order of their side indices.
 */
package mirira;

public enum PortSide {
   WEST, EAST, SOUTH, NORTH
}
