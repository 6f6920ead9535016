// Stand-in for the game's ender crystal model (host, not part of this project).
package unnamed;

public class ModelEnderCrystal extends ModelBase {
    public ModelEnderCrystal(float inflate) {
    }
}
