/*
 * Golden apple food whose stack damage selects a variant. Damage 0 behaves as plain ItemFood and
 * is rare. Any damage above 0 is epic, shows the use effect, and on the server grants three potion
 * effects in place of the base food effects.
 */
package unnamed;

import java.util.List;

public class ItemAppleGold extends ItemFood {
    public ItemAppleGold(int id, int healAmount, float saturation, boolean isWolfsFavoriteMeat) {
        super(id, healAmount, saturation, isWolfsFavoriteMeat);
        // Makes damage a variant index, so isDamageable reports false for this item.
        this.setHasSubtypes(true);
    }

    @Override
    public boolean hasEffectOnUse(ItemStack stack) {
        return stack.getItemDamage2() > 0;
    }

    @Override
    public EnumRarity getRarity(ItemStack stack) {
        return stack.getItemDamage2() == 0 ? EnumRarity.rare : EnumRarity.epic;
    }

    @Override
    protected void applyEffects(ItemStack stack, World world, EntityPlayer player) {
        if (stack.getItemDamage2() > 0) {
            // The effects are added only when world.isRemote is false; on the client this variant
            // does nothing here.
            if (!world.isRemote) {
                player.addPotionEffect(new EffectInstance(Potion.regeneration.id, 600, 3));
                player.addPotionEffect(new EffectInstance(Potion.resistance.id, 6000, 0));
                player.addPotionEffect(new EffectInstance(Potion.fireResistance.id, 6000, 0));
            }
        } else {
            super.applyEffects(stack, world, player);
        }
    }

    @Override
    public void getSubItems(int itemId, CreativeTabs tab, List list) {
        list.add(new ItemStack(itemId, 1, 0));
        list.add(new ItemStack(itemId, 1, 1));
    }
}
