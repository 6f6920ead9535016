/*
 * Defines the base enchantment and registers each built-in one in a 256-slot table indexed by
 * effect id. The constructor fills the table, and EnchantmentHelper reads it to turn stored ids
 * back into objects. Subclasses override the level range and the enchantability window for each
 * level. The defaults give one level with a window from 1 + 10n to 1 + 10n + 5.
 */
package unnamed;

public abstract class Enchantment {
	/**
	 * Declared before the instances below because static fields initialise in order and each
	 * constructor writes into this array; placed lower, it would still be null when they register.
	 */
	public static final Enchantment[] enchantmentsById = new Enchantment[256];
	public static final Enchantment protection = new ProtectionEnchantment(0, 10, 0);
	public static final Enchantment fireProtection = new ProtectionEnchantment(1, 5, 1);
	public static final Enchantment featherFalling = new ProtectionEnchantment(2, 5, 2);
	public static final Enchantment blastProtection = new ProtectionEnchantment(3, 2, 3);
	public static final Enchantment projectileProtection = new ProtectionEnchantment(4, 5, 4);
	public static final Enchantment respiration = new OxygenEnchantment(5, 2);
	public static final Enchantment aquaAffinity = new WaterWorkerEnchantment(6, 2);
	public static final Enchantment sharpness = new EnchantmentDamage(16, 10, 0);
	public static final Enchantment smite = new EnchantmentDamage(17, 5, 1);
	public static final Enchantment baneOfArthropods = new EnchantmentDamage(18, 5, 2);
	public static final Enchantment knockback = new KnockbackEnchantment(19, 5);
	public static final Enchantment fireAspect = new FireAspectEnchantment(20, 2);
	public static final Enchantment looting = new LootBonusEnchantment(21, 2, EnumEnchantmentType.weapon);
	public static final Enchantment efficiency = new EnchantmentDigging(32, 10);
	public static final Enchantment silkTouch = new UntouchingEnchantment(33, 1);
	public static final Enchantment unbreaking = new EnchantmentDurability(34, 5);
	public static final Enchantment fortune = new LootBonusEnchantment(35, 2, EnumEnchantmentType.digger);
	public static final Enchantment power = new EnchantmentArrowDamage(48, 10);
	public static final Enchantment punch = new EnchantmentArrowKnockback(49, 2);
	public static final Enchantment flame = new EnchantmentArrowFire(50, 2);
	public static final Enchantment infinity = new EnchantmentArrowInfinite(51, 1);
	public final int effectId;
	private final int weight;
	public EnumEnchantmentType type;
	protected String name;

	protected Enchantment(int n, int n2, EnumEnchantmentType type) {
		this.effectId = n;
		this.weight = n2;
		this.type = type;
		// Each id can be registered once: a second instance with the same id throws, and an id
		// outside 0..255 fails on the array index.
		if(enchantmentsById[n] != null) {
			throw new IllegalArgumentException("Duplicate enchantment id!");
		}
		enchantmentsById[n] = this;
	}

	public int getWeight() {
		return this.weight;
	}

	public int getMinLevel() {
		return 1;
	}

	public int getMaxLevel() {
		return 1;
	}

	public int getMinEnchantability(int n) {
		return 1 + n * 10;
	}

	public int getMaxEnchantability(int n) {
		// Calls the possibly overridden getMinEnchantability; with the default, level 2 gives a
		// window of 21 to 26.
		return this.getMinEnchantability(n) + 5;
	}

	public int calcDamageByCreature(int n, DamageSource source) {
		return 0;
	}

	public int calcModifierDamage(int n, Entity entity) {
		return 0;
	}

	public boolean canApplyTogether(Enchantment enchantment) {
		// The base rule rejects only a pairing with itself, which is how buildEnchantmentList
		// removes enchantments already chosen.
		return this != enchantment;
	}

	public Enchantment setName(String name) {
		this.name = name;
		return this;
	}

	public String getName() {
		return "enchantment." + this.name;
	}

	public String getTranslatedName(int n) {
		// Joins the translated name and the translated level key with a space; level 3 looks up
		// enchantment.level.3.
		String s = TranslationUtil.translate(this.getName());
		return String.valueOf(s) + " " + TranslationUtil.translate("enchantment.level." + n);
	}
}
