// Stand-in for the game's noise generator base (host, not part of this project).
package unnamed;

public abstract class NoiseGenerator {
}
