// Stand-in for the game's particle (effect) renderer (host, not part of this project).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ParticleEngine {
    public final List<Entity> effects = new ArrayList<Entity>();

    public void addEffect(Entity effect) {
        this.effects.add(effect);
    }
}
