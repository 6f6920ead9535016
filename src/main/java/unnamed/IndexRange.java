/*
 * An interface exposing the start and end index of a range.
 */
package unnamed;

interface IndexRange {

    int getStart();

    int getEnd();
}
