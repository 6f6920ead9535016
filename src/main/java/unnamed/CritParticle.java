package unnamed;

public class CritParticle extends Particle {
    private Entity source;
    private int ticks = 0;
    private int maxAge = 0;
    private String effectName;

    public CritParticle(World world, Entity source) {
        this(world, source, "crit");
    }

    public CritParticle(World world, Entity source, String effectName) {
        super(world, source.posX, source.boundingBox.minY + (double) (source.height / 2.0F), source.posZ, source.motionX, source.motionY, source.motionZ);
        this.source = source;
        this.maxAge = 3;
        this.effectName = effectName;
        this.onUpdate();
    }

    @Override
    public void renderParticle(Tessellator tessellator, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY) {
    }

    @Override
    public void onUpdate() {
        double offsetY;
        double offsetZ;
        double spawnX;
        for (int i = 0; i < 16; ++i) {
            double offsetX = (double) (this.rand.nextFloat() * 2.0F - 1.0F);
            offsetY = (double) (this.rand.nextFloat() * 2.0F - 1.0F);
            offsetZ = (double) (this.rand.nextFloat() * 2.0F - 1.0F);
            if (offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ <= 1.0D) {
                spawnX = this.source.posX + offsetX * (double) this.source.width / 4.0D;
                double spawnY = this.source.boundingBox.minY + (double) (this.source.height / 2.0F) + offsetY * (double) this.source.height / 4.0D;
                double spawnZ = this.source.posZ + offsetZ * (double) this.source.width / 4.0D;
                this.worldObj.spawnParticle(this.effectName, spawnX, spawnY, spawnZ, offsetX, offsetY + 0.2D, offsetZ);
            }
        }

        ++this.ticks;
        if (this.ticks >= this.maxAge) {
            this.setDead();
        }

    }

    @Override
    public int getFXLayer() {
        return 3;
    }
}
