/*
 * Builds and poses a large two-legged model on a 128 by 128 texture, with a head, a broad body,
 * two long limbs in the wing fields and two legs. The constructor lays out boxes and pivots once.
 * render applies setRotationAngles for head look and leg walk, then draws every part. Wing angles
 * are written only by setLivingAnimations, from the entity's attack and hold timers, so render
 * draws the wings as that call last left them. Both methods get their periodic motion from
 * triangleWave.
 */
package unnamed;

public class ModelBigHumanoid extends ModelBase {
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer leftWing;
    public ModelRenderer rightWing;
    public ModelRenderer leftLeg;
    public ModelRenderer rightLeg;

    public ModelBigHumanoid() {
        this(0.0f);
    }

    public ModelBigHumanoid(float inflate) {
        this(inflate, -7.0f);
    }

    public ModelBigHumanoid(float inflate, float yOffset) {
        final int textureWidth = 128;
        final int textureHeight = 128;
        this.head = new ModelRenderer(this).setTextureSize(textureWidth, textureHeight);
        this.head.setRotationPoint(0.0f, 0.0f + yOffset, -2.0f);
        this.head.setTextureOffset(0, 0).addBoxInflated(-4.0f, -12.0f, -5.5f, 8, 10, 8, inflate);
        this.head.setTextureOffset(24, 0).addBoxInflated(-1.0f, -5.0f, -7.5f, 2, 4, 2, inflate);
        this.body = new ModelRenderer(this).setTextureSize(textureWidth, textureHeight);
        this.body.setRotationPoint(0.0f, 0.0f + yOffset, 0.0f);
        this.body.setTextureOffset(0, 40).addBoxInflated(-9.0f, -2.0f, -6.0f, 18, 12, 11, inflate);
        this.body.setTextureOffset(0, 70).addBoxInflated(-4.5f, 10.0f, -3.0f, 9, 5, 6, inflate + 0.5f);
        this.leftWing = new ModelRenderer(this).setTextureSize(textureWidth, textureHeight);
        // The wing pivots use a fixed -7 rather than yOffset, so they line up with the head and
        // body only at the default offset of -7.
        this.leftWing.setRotationPoint(0.0f, -7.0f, 0.0f);
        this.leftWing.setTextureOffset(60, 21).addBoxInflated(-13.0f, -2.5f, -3.0f, 4, 30, 6, inflate);
        this.rightWing = new ModelRenderer(this).setTextureSize(textureWidth, textureHeight);
        this.rightWing.setRotationPoint(0.0f, -7.0f, 0.0f);
        this.rightWing.setTextureOffset(60, 58).addBoxInflated(9.0f, -2.5f, -3.0f, 4, 30, 6, inflate);
        // The setTextureOffset call below replaces this texture origin before the box is added, so
        // the box maps from 37,0.
        this.leftLeg = new ModelRenderer(this, 0, 22).setTextureSize(textureWidth, textureHeight);
        this.leftLeg.setRotationPoint(-4.0f, 18.0f + yOffset, 0.0f);
        this.leftLeg.setTextureOffset(37, 0).addBoxInflated(-3.5f, -3.0f, -3.0f, 6, 16, 5, inflate);
        this.rightLeg = new ModelRenderer(this, 0, 22).setTextureSize(textureWidth, textureHeight);
        this.rightLeg.mirror = true;
        this.rightLeg.setTextureOffset(60, 0).setRotationPoint(5.0f, 18.0f + yOffset, 0.0f);
        this.rightLeg.addBoxInflated(-3.5f, -3.0f, -3.0f, 6, 16, 5, inflate);
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.head.render(scale);
        this.body.render(scale);
        this.leftLeg.render(scale);
        this.rightLeg.render(scale);
        this.leftWing.render(scale);
        this.rightWing.render(scale);
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.head.rotateAngleY = netHeadYaw / 57.295776f;
        this.head.rotateAngleX = headPitch / 57.295776f;
        // At limbSwing 0 the wave is 1, giving -1.5·limbSwingAmount for the left leg and
        // +1.5·limbSwingAmount for the right. The legs therefore always swing opposite each other
        // and hang straight when limbSwingAmount is 0.
        this.leftLeg.rotateAngleX = -1.5f * this.triangleWave(limbSwing, 13.0f) * limbSwingAmount;
        this.rightLeg.rotateAngleX = 1.5f * this.triangleWave(limbSwing, 13.0f) * limbSwingAmount;
        this.leftLeg.rotateAngleY = 0.0f;
        this.rightLeg.rotateAngleY = 0.0f;
    }

    @Override
    public void setLivingAnimations(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {
        // Any entity that is not a Villager makes this cast throw ClassCastException.
        Villager villager = (Villager)entity;
        int attackTimer = villager.getAttackTimer();
        if (attackTimer > 0) {
            // The attack timer takes precedence over the hold timer. The angle spans -3.5 to -0.5:
            // attackTimer 10 with partialTickTime 0 gives 10 % 10 = 0, wave 1, angle -0.5.
            this.leftWing.rotateAngleX = -2.0f + 1.5f * this.triangleWave(attackTimer - partialTickTime, 10.0f);
            this.rightWing.rotateAngleX = -2.0f + 1.5f * this.triangleWave(attackTimer - partialTickTime, 10.0f);
        } else {
            int holdTimer = villager.getHoldTimer();
            if (holdTimer > 0) {
                // Only the left limb moves, held near -0.8 with a ±0.025 wobble over a 70-tick
                // cycle, while the right rests at 0.
                this.leftWing.rotateAngleX = -0.8f + 0.025f * this.triangleWave(holdTimer, 70.0f);
                this.rightWing.rotateAngleX = 0.0f;
            } else {
                this.leftWing.rotateAngleX = (-0.2f + 1.5f * this.triangleWave(limbSwing, 13.0f)) * limbSwingAmount;
                this.rightWing.rotateAngleX = (-0.2f - 1.5f * this.triangleWave(limbSwing, 13.0f)) * limbSwingAmount;
            }
        }
    }

    /**
     * Triangle wave over the given period: 1 at value 0, 0 at period/4 and -1 at period/2. A
     * negative value gives a negative remainder under %, which pushes the result above 1.
     */
    private float triangleWave(float value, float period) {
        return (Math.abs(value % period - period * 0.5f) - period * 0.25f) / (period * 0.25f);
    }
}
