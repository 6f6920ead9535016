/*
 * Defines a chest as a hinged lid, a latch and a base on a 64 by 64 texture. renderAll draws all
 * three at 1/16 scale.
 */
package unnamed;

public class ChestModel extends ModelBase {

    public ModelRenderer lid = new ModelRenderer(this, 0, 0).setTextureSize(64, 64);
    public ModelRenderer base;
    public ModelRenderer latch;

    public ChestModel() {
        this.lid.addBoxInflated(0.0f, -5.0f, -14.0f, 14, 5, 14, 0.0f);
        this.lid.rotationPointX = 1.0f;
        this.lid.rotationPointY = 7.0f;
        this.lid.rotationPointZ = 15.0f;
        this.latch = new ModelRenderer(this, 0, 0).setTextureSize(64, 64);
        this.latch.addBoxInflated(-1.0f, -2.0f, -15.0f, 2, 4, 1, 0.0f);
        this.latch.rotationPointX = 8.0f;
        this.latch.rotationPointY = 7.0f;
        this.latch.rotationPointZ = 15.0f;
        // The base reads its texture from row 19 of the same sheet the lid and latch use.
        this.base = new ModelRenderer(this, 0, 19).setTextureSize(64, 64);
        this.base.addBoxInflated(0.0f, 0.0f, 0.0f, 14, 10, 14, 0.0f);
        this.base.rotationPointX = 1.0f;
        this.base.rotationPointY = 6.0f;
        this.base.rotationPointZ = 1.0f;
    }

    public void renderAll() {
        // Callers set lid.rotateAngleX before calling renderAll. The latch pivot has the same Y
        // and Z as the lid pivot, so copying the angle here swings the latch about the same hinge
        // line.
        this.latch.rotateAngleX = this.lid.rotateAngleX;
        this.lid.render(0.0625f);
        this.latch.render(0.0625f);
        this.base.render(0.0625f);
    }
}
