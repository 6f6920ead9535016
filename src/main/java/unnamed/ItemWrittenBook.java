/*
 * Single-stack signed book that validates its tag, shows its title as its name and its author as
 * an information line, and opens on right click.
 */
package unnamed;

import java.util.List;

public class ItemWrittenBook extends Item {
	public ItemWrittenBook(int id) {
		super(id);
		setMaxStackSize(1);
	}

	/**
	 * Valid only with valid pages, a "title" key holding a non-null title of at most 16
	 * characters, and an "author" key.
	 */
	public static boolean isValidTag(NBTTagCompound tagCompound) {
		if (!ItemWritableBook.isValidPages(tagCompound)) {
			return false;
		}
		if (!tagCompound.hasKey("title")) {
			return false;
		}
		String title = tagCompound.getString("title");
		// A 17-character title fails even when an author is present.
		return (title != null) && (title.length() <= 16) ? tagCompound.hasKey("author") : false;
	}

	@Override
	public String getItemDisplayNameWithColor(ItemStack stack) {
		if (stack.hasTagCompound()) {
			// A present title replaces the item's usual name; without one, the name comes from the
			// superclass.
			StringTag title = (StringTag)stack.getTagCompound().getTag("title");

			if (title != null) {
				return title.toString();
			}
		}

		return super.getItemDisplayNameWithColor(stack);
	}

	@Override
	public void addInformation(ItemStack stack, List lines) {
		if (stack.hasTagCompound()) {
			// No information line is added when the stack has no tag or the tag has no author.
			StringTag author = (StringTag)stack.getTagCompound().getTag("author");

			if (author != null) {
				lines.add("§7" + TranslationUtil.translate("book.byAuthor", new Object[] { author.value }));
			}
		}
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

	@Override
	public boolean hasEffectOnUse(ItemStack stack) {
		// Returns true for every stack, whatever its tag.
		return true;
	}
}
