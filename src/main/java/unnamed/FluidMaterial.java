/*
 * A material that reports itself as not opaque and otherwise behaves as Material.
 */
package unnamed;

final class FluidMaterial extends Material {
    FluidMaterial(MaterialColor tint) {
        super(tint);
    }

    @Override
    public boolean isOpaque() {
        return false;
    }
}
