/*
 * A piece of work done in steps; execute does one step and tells whether the work is done.
 */
package app.graph.edge;

interface IncrementalTask {
   boolean execute();
}
