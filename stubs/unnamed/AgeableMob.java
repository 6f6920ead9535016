// Stand-in for the game's nesting mob (host, not part of this project).
package unnamed;

public class AgeableMob extends EntityMob {
    private boolean nesting;
    private NestHelper nestHelper;

    public AgeableMob(World world) {
        super(world);
    }

    public boolean isAdult() {
        return this.getAge() >= 0;
    }

    public boolean isNesting() {
        return this.nesting;
    }

    public void setNesting(boolean nesting) {
        this.nesting = nesting;
    }

    public NestHelper getNestHelper() {
        return this.nestHelper;
    }
}
