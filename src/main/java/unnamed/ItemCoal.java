/*
 * Coal item with two variants chosen by damage: value 1 is named charcoal and any other value
 * coal. getSubItems lists both damage 0 and damage 1, whatever tab is passed.
 */
package unnamed;

import java.util.List;

public class ItemCoal extends Item {
   public ItemCoal(int id) {
      super(id);
      this.setHasSubtypes(true);
      this.setMaxDamage(0);
      this.setCreativeTab(CreativeTabs.materials);
   }

   @Override
   public String getUnlocalizedNameInternal(ItemStack stack) {
      return stack.getItemDamage2() == 1 ? "item.charcoal" : "item.coal";
   }

   @Override
   public void getSubItems(int itemId, CreativeTabs tab, List list) {
      list.add(new ItemStack(itemId, 1, 0));
      list.add(new ItemStack(itemId, 1, 1));
   }
}
