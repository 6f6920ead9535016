/*
 * Lists the profiles of screen.mc.profileList as 36-pixel rows, one per profile. Clicking a row
 * selects that profile and reapplies the texture manager. Each row is drawn as a 32-pixel icon
 * with path, version and description text beside it. Every method rereads the profile list, so the
 * rows follow the list as it changes.
 */
package unnamed;

import java.util.List;

import org.lwjgl.opengl.GL11;

class PlayerSlotEntry extends ScrollList  {
	final PlayerSelectionScreen screen;
	
	public PlayerSlotEntry(PlayerSelectionScreen par1PlayerSelectionScreen) {
		// The list area runs from y 32 to height - 51 with slot height 36, the same 36 that
		// getContentHeight multiplies by.
		super(par1PlayerSelectionScreen.mc, par1PlayerSelectionScreen.width, par1PlayerSelectionScreen.height, 32, par1PlayerSelectionScreen.height - 55 + 4, 36);
		this.screen = par1PlayerSelectionScreen;
	}

	@Override
	protected int getSize() {
		return screen.mc.profileList.getProfiles().size();
	}

	@Override
	protected void elementClicked(int index, boolean doubleClick) {
		List profiles = screen.mc.profileList.getProfiles();
		
		try {
			screen.mc.profileList.select((DayCommand) profiles.get(index));
			screen.mc.textureManager.apply();
		} catch (Exception ex) {
			// Any failure falls back to the first profile. With an empty list this get(0) throws
			// as well, and the exception leaves the method.
			screen.mc.profileList.select((DayCommand) profiles.get(0));
			screen.mc.textureManager.apply();
		}
	}

	@Override
	protected boolean isSelected(int index) {
		List profiles = screen.mc.profileList.getProfiles();
		return screen.mc.profileList.getSelected() == profiles.get(index);
	}

	@Override
	protected int getContentHeight() {
		return getSize() * 36;
	}

	@Override
	protected void reload() {
		screen.refresh();
	}

	@Override
	protected void drawSlot(int index, int x, int y, int slotHeight, Tessellator tessellator) {
		DayCommand pack = (DayCommand) screen.mc.profileList.getProfiles().get(index);

		// The icon is bound on every draw, before any getter is read.
		pack.bindIcon(screen.mc.textureManager);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		tessellator.startDrawing();
		tessellator.setColor(16777215);
		// The icon quad is 32 pixels wide and slot-high, maps the whole texture (UV 0..1) and is
		// tinted white (0xFFFFFF).
		tessellator.addVertexWithUV((double) x, (double) (y + slotHeight), 0.0D, 0.0D, 1.0D);
		tessellator.addVertexWithUV((double) (x + 32), (double) (y + slotHeight), 0.0D, 1.0D, 1.0D);
		tessellator.addVertexWithUV((double) (x + 32), (double) y, 0.0D, 1.0D, 0.0D);
		tessellator.addVertexWithUV((double) x, (double) y, 0.0D, 0.0D, 0.0D);
		tessellator.draw();

		// Three text lines sit at y + 1, y + 12 and y + 22: the path in white, then the version
		// and description in grey (0x808080).
		screen.drawString(screen.fontRenderer, pack.getPath(), x + 32 + 2, y + 1, 16777215);
		screen.drawString(screen.fontRenderer, pack.getVersion(), x + 32 + 2, y + 12, 8421504);
		screen.drawString(screen.fontRenderer, pack.getDescription(), x + 32 + 2, y + 12 + 10, 8421504);
	}
}
