/*
 * Describes a cause of damage as a named object carrying flags for fire, projectile, explosion, no
 * exhaustion and bypassing invulnerability. Shared constants cover causes with no entity, and the
 * static factories build sources tied to entities through EntityDamageSource and
 * WeaponDamageSource. Flags are set by setters that return the same instance, so one chained
 * expression builds and configures a source. The name also forms the key of the death message.
 */
package unnamed;

public class DamageSource {
  /**
   * These constants are shared, non-final instances, and setProjectile and setExplosive are
   * public, so calling either on a constant changes it for every user.
   */
  public static DamageSource IN_FIRE = (new DamageSource("inFire")).setFireDamage();
  public static DamageSource ON_FIRE = (new DamageSource("onFire")).setNoExhaustion().setFireDamage();
  public static DamageSource LAVA = (new DamageSource("lava")).setFireDamage();
  public static DamageSource IN_WALL = (new DamageSource("inWall")).setNoExhaustion();
  public static DamageSource DROWN = (new DamageSource("drown")).setNoExhaustion();
  public static DamageSource STARVE = (new DamageSource("starve")).setNoExhaustion();
  public static DamageSource CACTUS = new DamageSource("cactus");
  public static DamageSource FALL = (new DamageSource("fall")).setNoExhaustion();
  public static DamageSource OUT_OF_WORLD = (new DamageSource("outOfWorld")).setNoExhaustion().setBypassesInvulnerability();
  public static DamageSource GENERIC = (new DamageSource("generic")).setNoExhaustion();
  public static DamageSource EXPLOSION_SOURCED = (new DamageSource("explosion")).setExplosive();
  /**
   * Both explosion sources use the same name and so the same death message; only EXPLOSION_SOURCED
   * reports isExplosive.
   */
  public static DamageSource EXPLOSION = (new DamageSource("explosion"));
  public static DamageSource MAGIC = (new DamageSource("magic")).setNoExhaustion();
  private boolean noExhaustion = false;
  private boolean bypassesInvulnerability = false;
  /**
   * Food exhaustion defaults to 0.3; setNoExhaustion sets it to 0, so CACTUS reports 0.3F and
   * DROWN reports 0.0F.
   */
  private float foodExhaustion = 0.3F;
  private boolean fireDamage;
  private boolean projectile;
  private boolean explosive;
  public String name;

  public static DamageSource mob(EntityLivingBase entity) {
    return new EntityDamageSource("mob", entity);
  }

  public static DamageSource player(EntityPlayer player) {
    return new EntityDamageSource("player", player);
  }

  public static DamageSource arrow(Arrow arrow, Entity offender) {
    return (new WeaponDamageSource("arrow", arrow, offender)).setProjectile();
  }

  public static DamageSource fireball(EntityThrowable ball, Entity offender) {
    // With no offender, the ball is both the direct and the source entity and the name becomes
    // "onFire", so the death message uses that key instead of "fireball".
    return offender == null ? (new WeaponDamageSource("onFire", ball, ball)).setFireDamage().setProjectile() : (new WeaponDamageSource("fireball", ball, offender)).setFireDamage().setProjectile();
  }

  public static DamageSource thrown(Entity thrown, Entity thrower) {
    return (new WeaponDamageSource("thrown", thrown, thrower)).setProjectile();
  }

  public static DamageSource indirectMagic(Entity thrown, Entity thrower) {
    return (new WeaponDamageSource("indirectMagic", thrown, thrower)).setNoExhaustion();
  }

  public boolean isProjectile() {
    return this.projectile;
  }

  public DamageSource setProjectile() {
    this.projectile = true;
    return this;
  }

  public boolean isNoExhaustion() {
    return this.noExhaustion;
  }

  public float getFoodExhaustion() {
    return this.foodExhaustion;
  }

  public boolean isBypassesInvulnerability() {
    return this.bypassesInvulnerability;
  }

  protected DamageSource(String name) {
    this.name = name;
  }

  public Entity getCausingEntity() {
    // The base class has no source entity and returns null here; a subclass that overrides
    // getSourceEntity changes this result too.
    return this.getSourceEntity();
  }

  public Entity getSourceEntity() {
    return null;
  }

  protected DamageSource setNoExhaustion() {
    this.noExhaustion = true;
    this.foodExhaustion = 0.0F;
    return this;
  }

  protected DamageSource setBypassesInvulnerability() {
    this.bypassesInvulnerability = true;
    return this;
  }

  protected DamageSource setFireDamage() {
    this.fireDamage = true;
    return this;
  }

  public String getDeathMessage(EntityPlayer player) {
    // The key is "death." plus the name, with the player's username as the argument; the "lava"
    // source, for example, uses "death.lava".
    return TranslationUtil.translate("death." + name, player.username);
  }

  public boolean isFireDamage() {
    return fireDamage;
  }

  public String getName() {
    return this.name;
  }

  public DamageSource setExplosive() {
    this.explosive = true;
    return this;
  }

  public boolean isExplosive() {
    return this.explosive;
  }
}
