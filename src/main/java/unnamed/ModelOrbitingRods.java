/*
 * Builds a block body ringed by eight rods that spin in unison. The constructor spaces the rods
 * evenly on a circle of radius 5. setRotationAngles sets every rod's X angle to ageInTicks, and
 * render applies it before drawing the body and the rods.
 */
package unnamed;

public class ModelOrbitingRods extends ModelBase {
    ModelRenderer body;
    ModelRenderer[] rods = new ModelRenderer[8];

    public ModelOrbitingRods() {
        int yOffset = -16;
        this.body = new ModelRenderer(this, 0, 0);
        this.body.addBox(-6.0f, -8.0f, -6.0f, 12, 16, 12);
        this.body.rotationPointY += 24 + yOffset;
        for (int i = 0; i < this.rods.length; ++i) {
            this.rods[i] = new ModelRenderer(this, 48, 0);
            // The angle step is 2π/8 = π/4. Rod 0 sits at x 5, z 0 with yaw π/2, and rod 2 at x 0,
            // z 5 with yaw 0, so each rod's yaw turns with its place on the ring.
            double angle = i * 3.141592653589793 * 2.0 / this.rods.length;
            float x = (float)Math.cos(angle) * 5.0f;
            float z = (float)Math.sin(angle) * 5.0f;
            this.rods[i].addBox(-1.0f, 0.0f, -1.0f, 2, 18, 2);
            this.rods[i].rotationPointX = x;
            this.rods[i].rotationPointZ = z;
            this.rods[i].rotationPointY = 31 + yOffset;
            double yaw = i * 3.141592653589793 * -2.0 / this.rods.length + 1.5707963267948966;
            this.rods[i].rotateAngleY = (float)yaw;
        }
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        for (ModelRenderer rod : this.rods) {
            // Raw ticks are used as radians, giving one full turn roughly every 6.28 ticks.
            rod.rotateAngleX = ageInTicks;
        }
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.body.render(scale);
        for (ModelRenderer rod : this.rods) {
            rod.render(scale);
        }
    }
}
