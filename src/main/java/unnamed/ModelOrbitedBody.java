/*
 * Builds a stacked figure of a head above a core above a shell, with two rods that circle the core
 * as the head turns. setRotationAngles turns the head fully with yaw and pitch and turns the core
 * by a quarter of the yaw. It then places the two rods on opposite sides of the core so they
 * follow that turn. render applies these angles and then draws all five parts. The shell is never
 * rotated.
 */
package unnamed;

public class ModelOrbitedBody extends ModelBase {
    public ModelRenderer core;
    public ModelRenderer shell;
    public ModelRenderer head;
    public ModelRenderer orbitOne;
    public ModelRenderer orbitTwo;

    public ModelOrbitedBody() {
        float baseY = 4;
        float inflate = 0;
        this.head = new ModelRenderer(this, 0, 0).setTextureSize(64, 64);
        // Every box in this constructor receives inflate - 0.5 with inflate 0, so each is shrunk.
        this.head.addBoxInflated(-4.0f, -8.0f, -4.0f, 8, 8, 8, inflate - 0.5f);
        this.head.setRotationPoint(0.0f, 0.0f + baseY, 0.0f);

        this.orbitOne = new ModelRenderer(this, 32, 0).setTextureSize(64, 64);
        this.orbitOne.addBoxInflated(-1.0f, 0.0f, -1.0f, 12, 2, 2, inflate - 0.5f);
        // The rod pivots sit at y baseY + 2 = 6. Their x and z are reset on every
        // setRotationAngles call.
        this.orbitOne.setRotationPoint(0.0f, 0.0f + baseY + 9.0f - 7.0f, 0.0f);
        this.orbitTwo = new ModelRenderer(this, 32, 0).setTextureSize(64, 64);
        this.orbitTwo.addBoxInflated(-1.0f, 0.0f, -1.0f, 12, 2, 2, inflate - 0.5f);
        this.orbitTwo.setRotationPoint(0.0f, 0.0f + baseY + 9.0f - 7.0f, 0.0f);

        this.core = new ModelRenderer(this, 0, 16).setTextureSize(64, 64);
        this.core.addBoxInflated(-5.0f, -10.0f, -5.0f, 10, 10, 10, inflate - 0.5f);
        this.core.setRotationPoint(0.0f, 0.0f + baseY + 9.0f, 0.0f);
        this.shell = new ModelRenderer(this, 0, 36).setTextureSize(64, 64);
        this.shell.addBoxInflated(-6.0f, -12.0f, -6.0f, 12, 12, 12, inflate - 0.5f);
        this.shell.setRotationPoint(0.0f, 0.0f + baseY + 20.0f, 0.0f);
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.head.rotateAngleY = netHeadYaw / 57.295776f;
        this.head.rotateAngleX = headPitch / 57.295776f;
        this.core.rotateAngleY = netHeadYaw / 57.295776f * 0.25f;
        // The sin and cos of the core's yaw keep both rod pivots 5 units from the core's axis. At
        // netHeadYaw 0 the first rod sits at x 5, z 0 and the second at x -5, z 0, with an extra π
        // of yaw so it faces the other way.
        final float sinYaw = MathHelper.sin(this.core.rotateAngleY);
        final float cosYaw = MathHelper.cos(this.core.rotateAngleY);
        this.orbitOne.rotateAngleZ = 1.0f;
        this.orbitTwo.rotateAngleZ = -1.0f;
        this.orbitOne.rotateAngleY = 0.0f + this.core.rotateAngleY;
        this.orbitTwo.rotateAngleY = 3.1415927f + this.core.rotateAngleY;
        this.orbitOne.rotationPointX = cosYaw * 5.0f;
        this.orbitOne.rotationPointZ = -sinYaw * 5.0f;
        this.orbitTwo.rotationPointX = -cosYaw * 5.0f;
        this.orbitTwo.rotationPointZ = sinYaw * 5.0f;
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.core.render(scale);
        this.shell.render(scale);
        this.head.render(scale);
        this.orbitOne.render(scale);
        this.orbitTwo.render(scale);
    }
}
