/*
 * Builds and poses a humanoid on a 64 by 64 texture whose arms form one part crossed in front of
 * the body. The constructor places the boxes and pivots. render calls setRotationAngles for head
 * look, a fixed arm pose and alternating leg swing, then draws every part.
 */
package unnamed;

public class ModelHumanoid extends ModelBase {
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer arms;
    public ModelRenderer leftLeg;
    public ModelRenderer rightLeg;

    public ModelHumanoid(float inflate) {
        this(inflate, 0.0f);
    }

    public ModelHumanoid(float inflate, float yOffset) {
        final int textureWidth = 64;
        final int textureHeight = 64;
        this.head = new ModelRenderer(this).setTextureSize(textureWidth, textureHeight);
        this.head.setRotationPoint(0.0f, 0.0f + yOffset, 0.0f);
        this.head.setTextureOffset(0, 0).addBoxInflated(-4.0f, -10.0f, -4.0f, 8, 10, 8, inflate);
        this.head.setTextureOffset(24, 0).addBoxInflated(-1.0f, -3.0f, -6.0f, 2, 4, 2, inflate);
        this.body = new ModelRenderer(this).setTextureSize(textureWidth, textureHeight);
        this.body.setRotationPoint(0.0f, 0.0f + yOffset, 0.0f);
        this.body.setTextureOffset(16, 20).addBoxInflated(-4.0f, 0.0f, -3.0f, 8, 12, 6, inflate);
        // A second body box, 0.5 larger and 18 units tall and mapped from texture row 38, encloses
        // the first.
        this.body.setTextureOffset(0, 38).addBoxInflated(-4.0f, 0.0f, -3.0f, 8, 18, 6, inflate + 0.5f);
        this.arms = new ModelRenderer(this).setTextureSize(textureWidth, textureHeight);
        this.arms.setRotationPoint(0.0f, 0.0f + yOffset + 2.0f, 0.0f);
        // Three boxes share one renderer: arm blocks at x -8 and x 4, and a bar between them at x
        // -4, so all three move as one piece.
        this.arms.setTextureOffset(44, 22).addBoxInflated(-8.0f, -2.0f, -2.0f, 4, 8, 4, inflate);
        this.arms.setTextureOffset(44, 22).addBoxInflated(4.0f, -2.0f, -2.0f, 4, 8, 4, inflate);
        this.arms.setTextureOffset(40, 38).addBoxInflated(-4.0f, 2.0f, -2.0f, 8, 4, 4, inflate);
        this.leftLeg = new ModelRenderer(this, 0, 22).setTextureSize(textureWidth, textureHeight);
        this.leftLeg.setRotationPoint(-2.0f, 12.0f + yOffset, 0.0f);
        this.leftLeg.addBoxInflated(-2.0f, 0.0f, -2.0f, 4, 12, 4, inflate);
        this.rightLeg = new ModelRenderer(this, 0, 22).setTextureSize(textureWidth, textureHeight);
        this.rightLeg.mirror = true;
        this.rightLeg.setRotationPoint(2.0f, 12.0f + yOffset, 0.0f);
        this.rightLeg.addBoxInflated(-2.0f, 0.0f, -2.0f, 4, 12, 4, inflate);
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.head.render(scale);
        this.body.render(scale);
        this.leftLeg.render(scale);
        this.rightLeg.render(scale);
        this.arms.render(scale);
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.head.rotateAngleY = netHeadYaw / 57.295776f;
        this.head.rotateAngleX = headPitch / 57.295776f;
        // Overwrites the arm pivot that the constructor derived from yOffset. After the first call
        // the arms sit at y 3 whatever yOffset was, tilted forward by -0.75 rad.
        this.arms.rotationPointY = 3.0f;
        this.arms.rotationPointZ = -1.0f;
        this.arms.rotateAngleX = -0.75f;
        // The amplitude is 1.4·0.5 = 0.7·limbSwingAmount, and the right leg adds π. At limbSwing 0
        // and amount 1 the left leg is at 0.7 and the right at -0.7.
        this.leftLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f) * 1.4f * limbSwingAmount * 0.5f;
        this.rightLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f + 3.1415927f) * 1.4f * limbSwingAmount * 0.5f;
        this.leftLeg.rotateAngleY = 0.0f;
        this.rightLeg.rotateAngleY = 0.0f;
    }
}
