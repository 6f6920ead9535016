package app.gui;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

import app.client.Client;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.Tessellator;

public class RadarOverlay extends Widget {

	private ValueField placeholderField;
	private ToggleButton pinToggle;
	private ButtonWidget modeButton;
	
	public RadarOverlay(int x, int y, boolean enabled) {
		setTitle("Radar");
		
		setX(x);
		setY(y);
		setDragging(enabled);
		setWidth(100);
		
		getChildren().add(pinToggle = new ToggleButton(this, "Pin", getWidth() - 10, 4, enabled));
		getChildren().add(modeButton = new ButtonWidget(this, (Client.Module.Radar.getInt(0) == 0 ? "Gui " : "Text ") + "Mode", getWidth() - 22, 4));
	}
	
	@Override
	public void drawContents() {
		if (!Client.Module.Radar.isEnabled()) return;
		if (Client.Module.Radar.getInt(0) == 0) {
			setWidth(100);
			pinToggle.setX(getWidth() - 10);
			modeButton.setX(getWidth() - 22);
			ArrayList<Entity> players = new ArrayList();
			for (int t = 0; t < Client.getMinecraft().world.loadedEntityList.size(); t++) {
				if (!(Client.getMinecraft().world.loadedEntityList.get(t) instanceof EntityPlayer) || Client.getMinecraft().world.loadedEntityList.get(t) == Client.getMinecraft().player) continue;
				players.add((Entity) Client.getMinecraft().world.loadedEntityList.get(t));
			}
			setHeight(14 + (15 * players.size()));
			drawRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 553648127);
			drawRect(getWidth(), getHeight(), getX() + 2, getY() + 2, Integer.MIN_VALUE);
			drawRect(getWidth(), 14, getX() + 2, getY() + 2, Integer.MIN_VALUE);
			if (players.size() > 0) drawRect(getWidth(), 2, getX() + 2, getY() + 16, 553648127);
			drawString(Client.Theme.Primary.getColor().getFormatCode() + getTitle(), getX() + 5, getY() + 5);
			
			for (int t = 0; t < players.size(); t++) {
				String text = Client.getPlayerList().getRelation(players.get(t)).getFormatCode() + Client.getPlayerList().resolveDisplayName(((EntityPlayer) players.get(t)).username);
				String extra = Client.Theme.Primary.getColor().getFormatCode() + (int) (Client.getMinecraft().player.getDistanceToEntity(players.get(t)));
				while (getStringWidth(text) > 78) {
					text = text.substring(0, text.length() - 1);
				}
				drawString(text, getX() + 6, getY() + 21 + (15 * t));
				drawString(extra, getX() + getWidth() - getStringWidth(extra) + 4, getY() + 21 + (15 * t));
			}
		} else if (Client.Module.Radar.getInt(0) == 1) {
			setWidth(100);
			setHeight(114);
			pinToggle.setX(getWidth() - 10);
			modeButton.setX(getWidth() - 22);
			drawRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 553648127);
			drawRect(getWidth(), getHeight(), getX() + 2, getY() + 2, Integer.MIN_VALUE);
			drawRect(getWidth(), 14, getX() + 2, getY() + 2, Integer.MIN_VALUE);
			drawRect(getWidth(), 2, getX() + 2, getY() + 16, 553648127);
			drawString(Client.Theme.Primary.getColor().getFormatCode() + getTitle(), getX() + 5, getY() + 5);
			if (Client.getMinecraft().gameSettings.guiScale == 0) {
				drawString("Change Gui Scale!", getX() + (getWidth() / 2) - (getStringWidth("Change Gui Scale!") / 2), getY() + 45);
				return;
			}
			GL11.glPushMatrix();
			GL11.glTranslatef(getX() + 2 + 50, getY() + 14 + 50, 0);
			GL11.glRotatef(-Client.getMinecraft().player.rotationYaw, 0.0f, 0.0f, 1.0f);
			// clip the map to the window body
			GL11.glEnable(GL11.GL_SCISSOR_TEST);
			GL11.glScissor((getX() + 2) * Client.getMinecraft().gameSettings.guiScale, (getHeight2() - 2 - (getY() + getHeight())) * Client.getMinecraft().gameSettings.guiScale, getWidth() * Client.getMinecraft().gameSettings.guiScale, (getHeight() - 16) * Client.getMinecraft().gameSettings.guiScale);
			for (Entity e : (List<Entity>) Client.getMinecraft().world.loadedEntityList) {
				if (!(e instanceof EntityPlayer)) continue;
				int xDist = (int) (Client.getMinecraft().player.posX - e.posX);
				int yDist = (int) (Client.getMinecraft().player.posZ - e.posZ);
				drawCircle(xDist / 2, yDist / 2, 1.5, Client.getPlayerList().getRelation(e));
				if (e == Client.getMinecraft().player) continue;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_TEXTURE_2D);
				GL11.glTranslatef(xDist / 2, yDist / 2, 0);
				GL11.glScalef(0.5f, 0.5f, 0.5f);
				GL11.glRotatef(Client.getMinecraft().player.rotationYaw, 0.0f, 0.0f, 1.0f);
				drawString(Client.getPlayerList().getRelation(e).getFormatCode() + Client.getPlayerList().resolveDisplayName(((EntityPlayer) e).username) + " [" + (int) (Client.getMinecraft().player.getDistanceToEntity(e)) + "]", -getStringWidth(Client.getPlayerList().resolveDisplayName(((EntityPlayer) e).username) + " [" + (int) (Client.getMinecraft().player.getDistanceToEntity(e)) + "]") / 2, -13);
				GL11.glPopMatrix();
			}
			GL11.glDisable(GL11.GL_SCISSOR_TEST);
			GL11.glPopMatrix();
		}
		super.drawContents();
	}

	public void drawTexturedRect(int x, int y, int textureX, int textureY, int width, int height) {    
		float f = 0.00390625F;
		float f1 = 0.00390625F;     
		Tessellator tessellator = Tessellator.instance;     
		tessellator.startDrawingQuads();     
		tessellator.addVertexWithUV((double) (x + 0), (double) (y + height), 0.0, (double) ((float) (textureX + 0) * f), (double) ((float) (textureY + height) * f1));     
		tessellator.addVertexWithUV((double) (x + width), (double) (y + height), 0.0, (double) ((float) (textureX + width) * f), (double) ((float) (textureY + height) * f1));     
		tessellator.addVertexWithUV((double) (x + width), (double) (y + 0), 0.0, (double) ((float) (textureX + width) * f), (double) ((float) (textureY + 0) * f1));     
		tessellator.addVertexWithUV((double) (x + 0), (double) (y + 0), 0.0, (double) ((float) (textureX + 0) * f), (double) ((float) (textureY + 0) * f1));     
		tessellator.draw();
	}
	
	public void drawCircle(int cx, int cy, double r, Client.ChatColor color) {
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(color.getRed(), color.getGreen(), color.getBlue(), 0.8f);
		GL11.glBegin(GL11.GL_TRIANGLE_FAN);
		for (int t = 0; t <= 360; t++) {
			GL11.glVertex2d(cx + Math.sin(t * 3.141526 / 180) * r, cy + Math.cos(t * 3.141526 / 180) * r);
		}
		GL11.glEnd();
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
	}
	
	@Override
	public boolean mousePressed(int x, int y) {
		if (!Client.Module.Radar.isEnabled()) return false;
		ClickableWidget element = pickChildAt(x, y);
		if (element != null) {
			if (element == pinToggle) {
				setDragging(!isDragging());
			} else if (element == modeButton) {
				int mode = Client.Module.Radar.getInt(0);
				mode++;
				if (mode > 1) mode = 0;
				Client.Module.Radar.setInt(0, mode);
				modeButton.setText((Client.Module.Radar.getInt(0) == 0 ? "Gui " : "Text ") + "Mode");
			}
		}

		return super.mousePressed(x, y);
	}

	@Override
	public void mouseReleased(int x, int y) {
		if (!Client.Module.Radar.isEnabled()) return;
		super.mouseReleased(x, y);
	}

}
