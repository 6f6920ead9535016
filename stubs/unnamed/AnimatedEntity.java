// Stand-in for the game's sheep-like mob (host, not part of this project).
package unnamed;

import java.util.Random;

public class AnimatedEntity extends EntityMob {
    public AnimatedEntity(World world) {
        super(world);
    }

    public static int randomVariant(Random random) {
        return 0;
    }

    public float getSneakAmount(float partialTicks) {
        return 0.0F;
    }

    public float getHeadTilt(float partialTicks) {
        return 0.0F;
    }
}
