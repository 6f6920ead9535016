/*
 * A material that is not solid, does not block light and is not opaque; among the static
 * instances, only NONE_NONSOLID_TRANSLUCENT uses it.
 */
package unnamed;

public class NonSolidMaterial extends Material {
    public NonSolidMaterial(MaterialColor tint) {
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
