/*
 * Reads enchantment levels from an item stack's tag list and rolls random enchantments for items.
 * Level lookups scan the list of id/lvl compounds. The summing queries reset one of two shared
 * static visitors, point it at their context and walk a stack's enchantments through it.
 * Enchanting starts from an enchantability value; buildEnchantmentList turns it into a randomised
 * level, collects fitting candidates with getEnchantmentsForLevel and draws weighted picks, and
 * addRandomEnchantment writes them onto the stack.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class EnchantmentHelper {

	/**
	 * Shared generator for the damage and knockback rolls; the enchanting methods take their own
	 * Random.
	 */
	private static final Random random = new Random();
	/**
	 * Single reused visitors: each summing method resets totalLevel and sets the context before a
	 * pass, since the total otherwise carries over from the last call.
	 */
	private static final EnchantmentCounter enchantCounter = new EnchantmentCounter();
	private static final ArmorEnchantCounter armorCounter = new ArmorEnchantCounter();

	/**
	 * Returns the level of the first tag entry whose id equals n, or 0 when the stack, its list or
	 * a match is missing.
	 */
	public static int getEnchantmentLevel(int n, ItemStack stack) {
		if(stack == null) {
			return 0;
		}
		ListTag listTag = stack.getEnchantmentTagList();
		if(listTag == null) {
			return 0;
		}
		for(int i = 0; i < listTag.size(); i++) {
			short s = ((NBTTagCompound)listTag.get(i)).getShort("id");
			short s2 = ((NBTTagCompound)listTag.get(i)).getShort("lvl");
			if(s == n) {
				return s2;
			}
		}
		return 0;
	}

	/**
	 * Highest level of enchantment n across the stacks; null stacks count as 0, and an empty array
	 * gives 0.
	 */
	private static int getMaxEnchantmentLevel(int n, ItemStack[] stacks) {
		int n2 = 0;
		for(ItemStack stack : stacks) {
			int n3;
			if((n3 = getEnchantmentLevel(n, stack)) > n2) {
				n2 = n3;
			}
		}
		return n2;
	}

	private static void visitEnchantments(EnchantmentVisitor visitor, ItemStack stack) {
		if(stack == null) {
			return;
		}
		ListTag tagList = stack.getEnchantmentTagList();
		if(tagList == null) {
			return;
		}
		for(int i = 0; i < tagList.size(); i++) {
			short s = ((NBTTagCompound)tagList.get(i)).getShort("id");
			short s2 = ((NBTTagCompound)tagList.get(i)).getShort("lvl");
			// Ids with no registered enchantment are skipped; an id must lie in 0..255 to index
			// the table.
			if(Enchantment.enchantmentsById[s] != null) {
				visitor.visit(Enchantment.enchantmentsById[s], s2);
			}
		}
	}

	private static void visitEnchantments(EnchantmentVisitor visitor, ItemStack[] stacks) {
		for(ItemStack stack : stacks) {
			EnchantmentHelper.visitEnchantments(visitor, stack);
		}
	}

	/**
	 * Sums calcDamageByCreature over the armour slots and caps the total at 25. It returns half
	 * the total rounded up plus a random 0 to half rounded down. A total of 25 gives 13 plus
	 * 0..12, so 13 to 25; a total of 0 gives 0.
	 */
	public static int getEnchantmentModifierDamage(PlayerInventory inventory, DamageSource source) {
		EnchantmentHelper.enchantCounter.totalLevel = 0;
		EnchantmentHelper.enchantCounter.stack = source;
		EnchantmentHelper.visitEnchantments(EnchantmentHelper.enchantCounter, inventory.armorSlots);
		if(EnchantmentHelper.enchantCounter.totalLevel > 25) {
			EnchantmentHelper.enchantCounter.totalLevel = 25;
		}
		return (EnchantmentHelper.enchantCounter.totalLevel + 1 >> 1) + EnchantmentHelper.random.nextInt((EnchantmentHelper.enchantCounter.totalLevel >> 1) + 1);
	}

	/**
	 * Sums calcModifierDamage over the held item only and rolls 1 to the total; the guard returns
	 * 0 for a total of 0 or less and keeps nextInt from getting a bound of 0.
	 */
	public static int getKnockbackModifier(PlayerInventory inventory, Entity entity) {
		EnchantmentHelper.armorCounter.totalLevel = 0;
		EnchantmentHelper.armorCounter.stack = entity;
		EnchantmentHelper.visitEnchantments(EnchantmentHelper.armorCounter, inventory.getSelectedItem());
		if(EnchantmentHelper.armorCounter.totalLevel > 0) {
			return 1 + EnchantmentHelper.random.nextInt(EnchantmentHelper.armorCounter.totalLevel);
		}
		return 0;
	}

	public static int getFireAspectModifier(PlayerInventory inventory, Entity entity) {
		// Returns the knockback level of the held stack.
		return getEnchantmentLevel(Enchantment.knockback.effectId, inventory.getSelectedItem());
	}

	public static int getRespiration(PlayerInventory inventory, Entity entity) {
		// Returns the fireAspect level of the held stack.
		return getEnchantmentLevel(Enchantment.fireAspect.effectId, inventory.getSelectedItem());
	}

	public static int getEfficiencyModifier(PlayerInventory inventory) {
		// Highest respiration level among the armour slots.
		return getMaxEnchantmentLevel(Enchantment.respiration.effectId, inventory.armorSlots);
	}

	public static int getFortuneModifier(PlayerInventory inventory) {
		// Returns the efficiency level of the held stack.
		return getEnchantmentLevel(Enchantment.efficiency.effectId, inventory.getSelectedItem());
	}

	public static int getLootingModifier(PlayerInventory inventory) {
		// Returns the unbreaking level of the held stack.
		return getEnchantmentLevel(Enchantment.unbreaking.effectId, inventory.getSelectedItem());
	}

	public static boolean getSilkTouch(PlayerInventory inventory) {
		return getEnchantmentLevel(Enchantment.silkTouch.effectId, inventory.getSelectedItem()) > 0;
	}

	public static int getUnbreakingModifier(PlayerInventory inventory) {
		// Returns the fortune level of the held stack.
		return getEnchantmentLevel(Enchantment.fortune.effectId, inventory.getSelectedItem());
	}

	public static int getFireProtectionModifier(PlayerInventory inventory) {
		// Returns the looting level of the held stack.
		return getEnchantmentLevel(Enchantment.looting.effectId, inventory.getSelectedItem());
	}

	public static boolean getAquaAffinity(PlayerInventory inventory) {
		return getMaxEnchantmentLevel(Enchantment.aquaAffinity.effectId, inventory.armorSlots) > 0;
	}

	/**
	 * Rolls an enchantability figure for choice n (0, 1 or any other) from n2 capped at 15; items
	 * whose enchantment level is 0 or less give 0. n2 must not be negative, because nextInt needs
	 * a positive bound.
	 */
	public static int calcItemStackEnchantability(Random random, int n, int n2, ItemStack stack) {
		if(stack.getItem().getItemEnchantmentLevel() <= 0) {
			return 0;
		}
		if(n2 > 15) {
			n2 = 15;
		}
		// n3 is 1..8 plus n2/2 plus 0..n2, so n2 = 15 gives 8 to 30: choice 0 then yields 2 to 10
		// and choice 1 yields 6 to 21.
		int n3 = random.nextInt(8) + 1 + (n2 >> 1) + random.nextInt(n2 + 1);
		if(n == 0) {
			return Math.max(n3 / 3, 1);
		}
		if(n == 1) {
			return n3 * 2 / 3 + 1;
		}
		// For n2 = 15 this is always 30, since n3 never goes above 30.
		return Math.max(n3, n2 * 2);
	}

	/**
	 * Adds each pick to the stack in list order and returns the same stack; a null list leaves it
	 * unchanged.
	 */
	public static ItemStack addRandomEnchantment(Random random, ItemStack stack, int n) {
		List list = buildEnchantmentList(random, stack, n);
		if(list != null) {
			Iterator iterator = list.iterator();
			while(iterator.hasNext()) {
				EnchantmentData enchantmentData = (EnchantmentData)iterator.next();
				stack.addEnchantment(enchantmentData.enchantment, enchantmentData.level);
			}
		}
		return stack;
	}

	/**
	 * Returns null when the item's level is 0 or less, when nothing fits the final level, or when
	 * the first pick is null.
	 */
	public static List buildEnchantmentList(Random random, ItemStack stack, int n) {
		int n2 = stack.getItem().getItemEnchantmentLevel();
		if(n2 <= 0) {
			return null;
		}
		// Halves the item's level, then adds two rolls of 0 to half of that: level 10 becomes 5,
		// giving 1 + 0..2 + 0..2 = 1 to 5, and n = 30 then makes n3 31 to 35.
		n2 /= 2;
		n2 = 1 + random.nextInt((n2 >> 1) + 1) + random.nextInt((n2 >> 1) + 1);
		int n3 = n2 + n;
		// randomly vary the level by up to 15% either way
		float n4 = 1.0f + (random.nextFloat() + random.nextFloat() - 1.0f) * 0.15f;
		// The +0.5 rounds to nearest, so n3 = 33 ends between 28 and 38.
		int n5 = (int)((float)n3 * n4 + 0.5f);
		if(n5 < 1) {
			n5 = 1;
		}
		List list = null;
		Map map = getEnchantmentsForLevel(n5, stack);
		if(map != null && !map.isEmpty()) {
			EnchantmentData enchantmentData = (EnchantmentData)WeightedRandom.pick(random, map.values());
			if(enchantmentData != null) {
				list = new ArrayList();
				list.add(enchantmentData);
				int n6 = n5;
				// An extra round runs while a roll of 0..49 is at most n6, which halves each
				// round: n5 = 30 passes the first round 31 times in 50 and the next 16 in 50, and
				// at 0 each round still has a 1-in-50 chance.
				while(random.nextInt(50) <= n6) {
					// drop candidates that conflict with any enchantment already chosen
					Iterator iterator = map.keySet().iterator();
					while(iterator.hasNext()) {
						Integer n7 = (Integer)iterator.next();
						boolean b = true;
						for(int t = 0; t < list.size(); t++) {
							EnchantmentData enchantmentData2 = (EnchantmentData)list.get(t);
							// The base canApplyTogether rejects pairing with itself, so this also
							// removes each already chosen enchantment and it cannot be picked
							// twice.
							if(!enchantmentData2.enchantment.canApplyTogether(Enchantment.enchantmentsById[n7])) {
								b = false;
								break;
							}
						}
						if(!b) {
							iterator.remove();
						}
					}
					// Once every candidate is gone a round adds nothing, but the loop still runs
					// until its roll fails.
					if(!map.isEmpty()) {
						EnchantmentData enchantmentData3 = (EnchantmentData)WeightedRandom.pick(random, map.values());
						list.add(enchantmentData3);
					}
					n6 >>= 1;
				}
			}
		}
		return list;
	}

	/**
	 * Levels are tried upward and put replaces, so each id keeps the highest level whose window
	 * holds n; returns null rather than an empty map when none fit. For power at n = 25, level 2
	 * (11 to 26) and level 3 (21 to 36) fit, and level 3 is kept.
	 */
	public static Map getEnchantmentsForLevel(int n, ItemStack stack) {
		Item item = stack.getItem();
		HashMap hashMap = null;
		Enchantment[] enchantmentsById;
		for(int length = (enchantmentsById = Enchantment.enchantmentsById).length, i = 0; i < length; ++i) {
			Enchantment enchantment;
			if((enchantment = enchantmentsById[i]) != null && enchantment.type.canApply(item)) {
				for(int j = enchantment.getMinLevel(); j <= enchantment.getMaxLevel(); ++j) {
					if(n >= enchantment.getMinEnchantability(j) && n <= enchantment.getMaxEnchantability(j)) {
						if(hashMap == null) {
							hashMap = new HashMap();
						}
						hashMap.put(enchantment.effectId, new EnchantmentData(enchantment, j));
					}
				}
			}
		}
		return hashMap;
	}
}
