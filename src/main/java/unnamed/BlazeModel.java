/*
 * Builds a cube core with nine thin rods around it and animates the rods by tilting each one on
 * its own phase of a sine wave. render calls setRotationAngles first, so the rod tilt matches
 * ageInTicks, and then draws the core and every rod inside one pushed matrix.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.opengl.GL11;

public class BlazeModel extends ModelBase {

    ModelRenderer core;
    ModelRenderer[] rods;

    public BlazeModel() {
        this.rods = new ModelRenderer[9];
        final int i = -16;
        (this.core = new ModelRenderer(this, 0, 0)).addBox(-8.0f, -8.0f, -8.0f, 16, 16, 16);
        this.core.rotationPointY += (float)(24 + i);
        // The seed is fixed, so every instance gets the same rod lengths; nextInt(7) + 8 gives
        // lengths from 8 to 14.
        final Random rand = new Random(1660L);
        for (int j = 0; j < this.rods.length; ++j) {
            this.rods[j] = new ModelRenderer(this, 0, 0);
            // Places the rods on a 3 by 3 grid. j / 3 picks the row, which gives Z values of -5, 0
            // and 5, and odd rows shift X by -0.5 before scaling. Row 0 gets X values of -3.75,
            // 1.25 and 6.25, while row 1 gets -6.25, -1.25 and 3.75.
            final float f = ((j % 3 - j / 3 % 2 * 0.5f + 0.25f) / 2.0f * 2.0f - 1.0f) * 5.0f;
            final float f2 = (j / 3 / 2.0f * 2.0f - 1.0f) * 5.0f;
            final int k = rand.nextInt(7) + 8;
            this.rods[j].addBox(-1.0f, 0.0f, -1.0f, 2, k, 2);
            this.rods[j].rotationPointX = f;
            this.rods[j].rotationPointZ = f2;
            this.rods[j].rotationPointY = 31 + i;
        }
    }

    @Override
    public void setRotationAngles(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        for (int i = 0; i < this.rods.length; ++i) {
            // Adding i gives each rod its own phase, and the tilt stays between 0.2 and 0.6
            // radians.
            this.rods[i].rotateAngleX = 0.2f * MathHelper.sin(ageInTicks * 0.3f + i) + 0.4f;
        }
    }

    @Override
    public void render(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0f, 0.6f, 0.0f);
        this.core.render(scale);
        for (final ModelRenderer rod : this.rods) {
            rod.render(scale);
        }
        // Popping the matrix undoes the 0.6 translate so it does not affect anything drawn
        // afterwards.
        GL11.glPopMatrix();
    }
}
