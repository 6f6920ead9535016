// Stand-in for the game's skeleton model (host, not part of this project).
package unnamed;

public class ModelSkeleton extends ModelBase {
}
