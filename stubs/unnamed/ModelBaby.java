// Stand-in for the game's baby model (host, not part of this project).
package unnamed;

public class ModelBaby extends ModelBase {
}
