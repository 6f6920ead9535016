// Stand-in for the game's particle base (host, not part of this project).
package unnamed;

public class Particle extends Entity {

    protected int textureIndex;
    protected float textureOffsetU;
    protected float textureOffsetV;
    protected int age;
    protected int lifetime2;
    protected float particleScale = 1.0F;
    protected float gravity;
    protected float red = 1.0F;
    protected float green = 1.0F;
    protected float blue = 1.0F;
    protected boolean isImmobile;

    public Particle(World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world);
        this.setPosition(x, y, z);
        this.prevPosX = x;
        this.prevPosY = y;
        this.prevPosZ = z;
        this.motionX = velocityX;
        this.motionY = velocityY;
        this.motionZ = velocityZ;
    }

    /**
     * This stub draws nothing, unlike the game's particle, which draws its textured quad facing
     * the camera.
     */
    public void renderParticle(Tessellator tessellator, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY) {
    }

    public int getFXLayer() {
        return 0;
    }

    public void setTextureIndex(int index) {
        this.textureIndex = index;
    }

    public int getTextureIndex() {
        return this.textureIndex;
    }

    public static double interpPosX;
    public static double interpPosY;
    public static double interpPosZ;
}
