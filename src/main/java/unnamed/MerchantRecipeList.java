/*
 * An ArrayList of MerchantRecipe entries. It finds a recipe that one or two offered stacks can pay
 * for, and merges added recipes that trade the same items. It also round-trips through a byte
 * stream (a count byte, then each recipe's buy stack, sell stack, flag and optional second buy
 * stack) and through an NBT compound holding a "Recipes" list.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class MerchantRecipeList extends ArrayList {
	public MerchantRecipeList() {
	}

	public MerchantRecipeList(NBTTagCompound tagCompound) {
		readFromNBT(tagCompound);
	}

	public MerchantRecipe findMatchingRecipe(ItemStack buyItem1, ItemStack buyItem2, int selectIndex) {
		// The selected recipe is tried first only for an index above 0 and below the size; index 0
		// and out-of-range indexes go straight to the scan.
		if ((selectIndex > 0) && (selectIndex < size())) {
			MerchantRecipe recipe = (MerchantRecipe)get(selectIndex);

			// When the selected recipe's ids match but the counts fall short, the method returns
			// null without scanning the others; an id mismatch falls through to the scan.
			if (buyItem1.itemId == recipe.getBuyItem().itemId
					&& (buyItem2 == null && !recipe.hasSecondBuyItem() || recipe.hasSecondBuyItem() && buyItem2 != null && recipe.getBuyBItem().itemId == buyItem2.itemId)) {
				// buyItem2 cannot be null here when a second item is required, because the id
				// check above already demanded it.
				if (buyItem1.stackSize >= recipe.getBuyItem().stackSize && (!recipe.hasSecondBuyItem() || buyItem2.stackSize >= recipe.getBuyBItem().stackSize)) {
					return recipe;
				}

				return null;
			}
		}
		// Returns the first recipe whose ids match, whose counts are covered and whose second-item
		// presence agrees with buyItem2, e.g. offering 5 against recipes needing 6 and then 3
		// returns the second.
		for (int i = 0; i < size(); i++) {
			MerchantRecipe recipe = (MerchantRecipe)get(i);

			if (buyItem1.itemId == recipe.getBuyItem().itemId && buyItem1.stackSize >= recipe.getBuyItem().stackSize && (!recipe.hasSecondBuyItem() && buyItem2 == null
					|| recipe.hasSecondBuyItem() && buyItem2 != null && recipe.getBuyBItem().itemId == buyItem2.itemId && buyItem2.stackSize >= recipe.getBuyBItem().stackSize)) {
				return recipe;
			}
		}

		return null;
	}

	/**
	 * Through this method a list never gains two recipes with the same items; a match is replaced
	 * only when isBetterThan holds, otherwise the new recipe is dropped.
	 */
	public void addRecipe(MerchantRecipe recipe) {
		for (int i = 0; i < size(); i++) {
			MerchantRecipe existing = (MerchantRecipe)get(i);

			if (recipe.hasSameItemsAs(existing)) {
				if (recipe.isBetterThan(existing)) {
					set(i, recipe);
				}

				return;
			}
		}

		add(recipe);
	}

	public void write(DataOutputStream stream) throws IOException {
		// Only the low 8 bits are written, so 256 recipes write a count of 0 while all 256 entries
		// still follow.
		stream.writeByte((byte)(size() & 0xFF));

		for (int i = 0; i < size(); i++) {
			MerchantRecipe recipe = (MerchantRecipe)get(i);
			Packet.writeItemStack(recipe.getBuyItem(), stream);
			Packet.writeItemStack(recipe.getSellItem(), stream);
			ItemStack buyItem2 = recipe.getBuyBItem();
			// The flag tells read whether a second buy stack follows; read must consume fields in
			// exactly this order.
			stream.writeBoolean(buyItem2 != null);

			if (buyItem2 != null) {
				Packet.writeItemStack(buyItem2, stream);
			}
		}
	}

	public static MerchantRecipeList read(DataInputStream dis) throws IOException {
		MerchantRecipeList list = new MerchantRecipeList();
		// Masking reads the count as 0..255, matching write.
		int count = dis.readByte() & 0xFF;

		for (int i = 0; i < count; i++) {
			ItemStack buyItem1 = Packet.readItemStack(dis);
			ItemStack sellItem = Packet.readItemStack(dis);
			ItemStack buyItem2 = null;

			if (dis.readBoolean()) {
				buyItem2 = Packet.readItemStack(dis);
			}

			// The constructor takes buy, second buy, sell, which differs from the stream order
			// buy, sell, second buy.
			list.add(new MerchantRecipe(buyItem1, buyItem2, sellItem));
		}

		return list;
	}

	public void readFromNBT(NBTTagCompound tagCompound) {
		// Appends to the current contents without clearing them.
		ListTag recipes = tagCompound.getTagList("Recipes");

		for (int i = 0; i < recipes.size(); i++) {
			NBTTagCompound recipeTag = (NBTTagCompound)recipes.get(i);
			add(new MerchantRecipe(recipeTag));
		}
	}

	public NBTTagCompound writeToNBT() {
		NBTTagCompound tagCompound = new NBTTagCompound();
		ListTag recipes = new ListTag("Recipes");

		for (int i = 0; i < size(); i++) {
			MerchantRecipe recipe = (MerchantRecipe)get(i);
			recipes.add(recipe.writeToTag());
		}

		tagCompound.setTag("Recipes", recipes);
		return tagCompound;
	}
}
