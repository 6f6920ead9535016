/*
 * Adds nothing to Biome, so it inherits every behavior unchanged.
 */
package unnamed;

public class DefaultWorldProvider extends Biome {
}
