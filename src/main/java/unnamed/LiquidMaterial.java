/*
 * A flammable material that is neither solid nor opaque, draws in pass 1 and reports itself as
 * liquid.
 */
package unnamed;

public class LiquidMaterial extends Material {
    public LiquidMaterial(MaterialColor tint) {
        super(tint);
        this.setFlammable();
        this.setOpaquePass();
    }

    @Override
    public boolean isLiquid() {
        return true;
    }

    @Override
    public boolean isOpaque() {
        return false;
    }

    @Override
    public boolean isSolid() {
        return false;
    }
}
