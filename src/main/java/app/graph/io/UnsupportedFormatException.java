/*
 * Thrown when stored data has a version or format that cannot be read.
 */
package app.graph.io;

import java.io.IOException;

public class UnsupportedFormatException extends IOException {
}
