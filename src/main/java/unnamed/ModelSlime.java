/*
 * Builds a cube model in one of two forms chosen by textureOffsetY. render draws the body and,
 * when they exist, the eyes and mouth.
 */
package unnamed;

public class ModelSlime extends ModelBase {
    ModelRenderer body;
    ModelRenderer leftEye;
    ModelRenderer mouth;
    ModelRenderer rightEye;

    public ModelSlime(int textureOffsetY) {
        this.body = new ModelRenderer(this, 0, textureOffsetY);
        this.body.addBox(-4.0f, 16.0f, -4.0f, 8, 8, 8);
        // A positive offset replaces the 8-unit cube with a 6-unit inner cube and adds the eyes
        // and mouth. Zero or negative keeps the outer cube and leaves all three at null.
        if (textureOffsetY > 0) {
            this.body = new ModelRenderer(this, 0, textureOffsetY);
            this.body.addBox(-3.0f, 17.0f, -3.0f, 6, 6, 6);
            this.leftEye = new ModelRenderer(this, 32, 0);
            this.leftEye.addBox(-3.25f, 18.0f, -3.5f, 2, 2, 2);
            this.rightEye = new ModelRenderer(this, 32, 4);
            this.rightEye.addBox(1.25f, 18.0f, -3.5f, 2, 2, 2);
            this.mouth = new ModelRenderer(this, 32, 8);
            this.mouth.addBox(0.0f, 21.0f, -3.5f, 1, 1, 1);
        }
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.body.render(scale);
        // leftEye stands in for all three parts, since the constructor sets them together.
        if (this.leftEye != null) {
            this.leftEye.render(scale);
            this.rightEye.render(scale);
            this.mouth.render(scale);
        }
    }
}
