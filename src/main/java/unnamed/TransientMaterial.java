/*
 * A material that is not solid, does not block light and is not opaque, with no flags set in its
 * constructor.
 */
package unnamed;

public class TransientMaterial extends Material {
    public TransientMaterial(MaterialColor tint) {
        super(tint);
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
