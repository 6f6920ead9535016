/*
 * Defines the creative inventory tabs as a fixed set of twelve static instances, each of which
 * registers itself into tabArray at its index when constructed. Subclasses override
 * getTabIconItemIndex to pick the id whose Item entry becomes the tab icon. Chained setters change
 * the background image, title and scrollbar before the instance is stored in its constant.
 * displayAllItems fills a caller's list by asking each registered item that names this tab for its
 * sub-items.
 */
package unnamed;

import java.util.List;

public class CreativeTabs {
   /**
    * Must be declared before the tab constants. Static fields initialize in order and each
    * constructor below writes into this array, so moving it later would leave it null at that
    * point. Its length of 12 limits valid indices to 0..11.
    */
   public static final CreativeTabs[] tabArray = new CreativeTabs[12];
   public static final CreativeTabs buildingBlocks = new BuildingBlocksTab(0, "buildingBlocks");
   public static final CreativeTabs decorations = new DecorationsTab(1, "decorations");
   public static final CreativeTabs redstone = new RedstoneTab(2, "redstone");
   public static final CreativeTabs transportation = new TransportationTab(3, "transportation");
   public static final CreativeTabs misc = new MiscTab(4, "misc");
   /**
    * The setter returns the same instance, so the constant still refers to the SearchTab
    * registered at index 5.
    */
   public static final CreativeTabs search = new SearchTab(5, "search").setBackgroundImageName("search.png");
   public static final CreativeTabs food = new FoodTab(6, "food");
   public static final CreativeTabs tools = new ToolsTab(7, "tools");
   public static final CreativeTabs combat = new CombatTab(8, "combat");
   public static final CreativeTabs brewing = new BrewingTab(9, "brewing");
   public static final CreativeTabs materials = new MaterialsTab(10, "materials");
   /**
    * The setters run after the constructor has already stored the instance in tabArray, so the
    * registered entry sees these changes too.
    */
   public static final CreativeTabs inventory = new InventoryTab(11, "inventory")
      .setBackgroundImageName("survival_inv.png")
      .setNoTitle()
      .setNoScrollbar();
   private final int tabIndex;
   private final String tabLabel;
   private String backgroundImage = "list_items.png";
   private boolean title = true;
   private boolean scrollbar = true;

   public CreativeTabs(int index, String label) {
      this.tabIndex = index;
      this.tabLabel = label;
      // Registration happens here. A later tab with the same index replaces the earlier entry, and
      // an index outside 0..11 throws ArrayIndexOutOfBoundsException.
      tabArray[index] = this;
   }

   public int getTabIndex() {
      return this.tabIndex;
   }

   public String getTabLabel() {
      return this.tabLabel;
   }

   public String getTranslatedTabLabel() {
      // The key is built from the raw label, so the label combat gives itemGroup.combat.
      return Translator.getInstance().translateKey("itemGroup." + this.getTabLabel());
   }

   public Item getIconItemStack() {
      // Looks up Item.itemsList by the overridable icon index, so the result is null if that slot
      // is empty.
      return Item.itemsList[this.getTabIconItemIndex()];
   }

   public int getTabIconItemIndex() {
      // Default icon index, used by any tab that does not override this method.
      return 1;
   }

   public String getBackgroundImageName() {
      return this.backgroundImage;
   }

   public CreativeTabs setBackgroundImageName(String imageName) {
      this.backgroundImage = imageName;
      return this;
   }

   public boolean hasScrollbar() {
      return this.scrollbar;
   }

   public CreativeTabs setNoScrollbar() {
      this.scrollbar = false;
      return this;
   }

   public boolean hasTitle() {
      return this.title;
   }

   public CreativeTabs setNoTitle() {
      this.title = false;
      return this;
   }

   /**
    * Tabs are laid out six per row: index 8 gives column 8 % 6 = 2, and isTopRow is false because
    * 8 is not below 6.
    */
   public int getColumn() {
      return this.tabIndex % 6;
   }

   public boolean isTopRow() {
      return this.tabIndex < 6;
   }

   /**
    * Appends to the caller's list rather than replacing it. Null slots and items assigned to
    * another tab are skipped, and each matching item adds its own sub-items through getSubItems.
    */
   public void displayAllItems(List list) {
      for (Item item : Item.itemsList) {
         if (item != null && item.getCreativeTab() == this) {
            item.getSubItems(item.id, this, list);
         }
      }
   }
}
