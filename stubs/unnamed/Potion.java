// Stand-in for the game's potion effect type (host, not part of this project).
package unnamed;

public class Potion {
    public static final Potion[] potionTypes = new Potion[32];
    public static final Potion regeneration = new Potion(0, true, 0);
    public static final Potion resistance = new Potion(0, true, 0);
    public static final Potion fireResistance = new Potion(0, true, 0);
    public static final Potion hunger = new Potion(0, false, 0);
    public static final Potion poison = new Potion(0, false, 0);
    public final int id;
    private final boolean beneficial;
    private final int color;

    /**
     * Every type here has id 0, and this constructor never fills potionTypes, unlike the game,
     * where each type has its own id and registers itself in that array.
     */
    protected Potion(int id, boolean beneficial, int color) {
        this.id = id;
        this.beneficial = beneficial;
        this.color = color;
    }

    // Members used by the entity code (ClientPlayer, ThrownPotion, EffectInstance, InstantEffect).
    public static final Potion confusion = new Potion(0, false, 0);
    public static final Potion blindness = new Potion(0, false, 0);

    public boolean isBadEffect() {
        return !this.beneficial;
    }

    public boolean isBeneficial() {
        return this.beneficial;
    }

    public boolean isInstant() {
        return false;
    }

    public boolean isReady(int duration, int amplifier) {
        return false;
    }

    public void applyEffect(EntityLivingBase entity, int amplifier) {
    }

    public void affectEntity(Entity source, Entity target, int amplifier, double strength) {
    }

    public String getName() {
        return "";
    }
}
