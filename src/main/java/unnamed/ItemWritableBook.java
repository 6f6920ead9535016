/*
 * Single-stack book item that opens the book on right click and checks a tag for valid pages.
 */
package unnamed;

public class ItemWritableBook extends Item {
	public ItemWritableBook(int id) {
		super(id);
		setMaxStackSize(1);
	}

	@Override
	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
		player.openBook(stack);
		return stack;
	}

	@Override
	public boolean hasEffect() {
		return true;
	}

	/**
	 * Fails on a null tag or a missing "pages" key; an empty page list passes, and each page must
	 * be a non-null string of at most 256 characters.
	 */
	public static boolean isValidPages(NBTTagCompound tagCompound) {
		if (tagCompound == null) {
			return false;
		}
		if (!tagCompound.hasKey("pages")) {
			return false;
		}
		ListTag pages = (ListTag)tagCompound.getTag("pages");
		for (int i = 0; i < pages.size(); i++) {
			StringTag page = (StringTag)pages.get(i);

			if (page.value == null) {
				return false;
			}

			if (page.value.length() > 256) {
				return false;
			}
		}

		return true;
	}
}
