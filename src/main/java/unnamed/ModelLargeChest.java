/*
 * Builds a double-width chest from a 30-wide lid, a small latch and a 30-wide base, all mapped
 * onto a 128-by-64 texture. The lid and latch share the pivot line at y 7, z 15. The latch's x of
 * 16 sits midway along a lid that starts at x 1 and spans 30.
 */
package unnamed;

public class ModelLargeChest extends ChestModel {
    public ModelLargeChest() {
        lid = new ModelRenderer(this, 0, 0).setTextureSize(128, 64);
        lid.addBoxInflated(0.0F, -5.0F, -14.0F, 30, 5, 14, 0.0F);
        lid.rotationPointX = 1.0F;
        lid.rotationPointY = 7.0F;
        lid.rotationPointZ = 15.0F;
        latch = new ModelRenderer(this, 0, 0).setTextureSize(128, 64);
        latch.addBoxInflated(-1.0F, -2.0F, -15.0F, 2, 4, 1, 0.0F);
        latch.rotationPointX = 16.0F;
        latch.rotationPointY = 7.0F;
        latch.rotationPointZ = 15.0F;
        base = new ModelRenderer(this, 0, 19).setTextureSize(128, 64);
        base.addBoxInflated(0.0F, 0.0F, 0.0F, 30, 10, 14, 0.0F);
        base.rotationPointX = 1.0F;
        base.rotationPointY = 6.0F;
        base.rotationPointZ = 1.0F;
    }
}
