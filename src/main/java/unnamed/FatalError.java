/*
 * An unchecked Error subclass that adds no fields or behaviour.
 */
package unnamed;

public class FatalError extends Error {
}
