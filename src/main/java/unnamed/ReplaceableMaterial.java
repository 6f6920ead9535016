/*
 * A flammable material that is not solid, does not block light and is not opaque.
 */
package unnamed;

public class ReplaceableMaterial extends Material {
    public ReplaceableMaterial(MaterialColor tint) {
        super(tint);
        this.setFlammable();
    }

    @Override
    public boolean isSolid() {
        return false;
    }

    @Override
    public boolean blocksLight() {
        return false;
    }

    @Override
    public boolean isOpaque() {
        return false;
    }
}
