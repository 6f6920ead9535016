// Stand-in for the game's breedable, ageing mob (host, not part of this project).
package unnamed;

/**
 * Always null here, so breeding makes no young; in the game, animals such as cows and pigs return
 * a new young one of their own kind.
 */
public class EntityMob extends AbstractBreedableAnimal {
    public boolean knockbackPending;
    private int variant;
    private boolean inLove;
    private boolean playing;
    private EntityPlayer customer;
    private EntityPlayer nearbyPlayer;

    public EntityMob(World world) {
        super(world);
    }

    public AbstractBreedableAnimal createChild(AbstractBreedableAnimal mate) {
        return null;
    }

    public void setInLove(boolean inLove) {
        this.inLove = inLove;
    }

    public boolean isReadyToBreed() {
        return this.inLove;
    }

    public int getGrowingAge() {
        return this.getAge();
    }

    public void setGrowingAge(int age) {
        this.setAge(age);
    }

    public boolean isPlaying() {
        return this.playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public EntityPlayer getCustomer() {
        return this.customer;
    }

    public boolean isTrading() {
        return this.customer != null;
    }

    public EntityPlayer getNearbyPlayer() {
        return this.nearbyPlayer;
    }

    public void setNearbyPlayer(EntityPlayer player) {
        this.nearbyPlayer = player;
    }

    public int getVariant() {
        return this.variant;
    }

    public void setVariant(int variant) {
        this.variant = variant;
    }
}
