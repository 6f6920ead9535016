package accounts;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;

import org.lwjgl.opengl.GL11;

import app.client.Client;
import app.client.Client.ChatColor;
import unnamed.Tessellator;

public class FontRenderer
{
	private int textureId;
	private HashMap charX;
	private HashMap charY;
	private FontMetrics fontMetrics;
	
	public FontRenderer()
	{
		this.charX = new HashMap();
		this.charY = new HashMap();
		BufferedImage image = new BufferedImage(256, 256, 2);
		Graphics graphics = image.getGraphics();
		// setting holds the font name followed by its size
		String[] split = Client.Module.TTF.getString(0).trim().split(" ");
		String name;
		int size;
		try
		{
			size = Integer.parseInt(split[split.length - 1]);
			name = "";
			for(int j = 0; j < split.length - 1; j++) name = name + split[j] + " ";
			name = name.trim();
		}
		catch(Exception unused)
		{
			size = 17;
			name = Client.Module.TTF.getString(0);
		}
		graphics.setFont(new Font(name, 0, size));
		((Graphics2D)graphics).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		this.fontMetrics = graphics.getFontMetrics();
		int j = 2;
		int k = 2;
		// draw characters 0-255 into a 256x256 atlas and remember each glyph's position
		for(char toDraw = 0; toDraw <= 255; ++toDraw)
		{
			graphics.drawString(toDraw + "", j, k + graphics.getFontMetrics().getAscent());
			this.charX.put(new Character(toDraw), j);
			this.charY.put(new Character(toDraw), k - getFontMetrics().getMaxDescent());
			j += getFontMetrics().stringWidth(toDraw + "") + 2;
			if(j >= 250 - getFontMetrics().getMaxAdvance())
			{
				j = 2;
				k += getFontMetrics().getMaxAscent() + getFontMetrics().getMaxDescent() + size / 2;
			}
		}
		setTextureId(Client.getMinecraft().textureManager.loadTexture(image));
	}
	
	public FontMetrics getFontMetrics()
	{
		return fontMetrics;
	}
	
	public int getTextureId()
	{
		return textureId;
	}
	
	public void setTextureId(int textureId)
	{
		this.textureId = textureId;
	}
	
	public int getStringWidth(String string)
	{
		return getFontMetrics().stringWidth(string);
	}
	
	public int getWrapIndex(String string, int width)
	{
		int characterCount = 0;
		String buildString = "";
		for(int i = 0; i < string.length(); i++)
		{
			buildString = buildString + string.charAt(i);
			int stringWidth = getStringWidth(stripColorCodes(buildString));
			if(stringWidth / 2 < width) characterCount++;
			else break;
		}
		return characterCount;
	}
	
	public String stripColorCodes(String string)
	{
		if(string == null) return string;
		String ret = "";
		for(int i = 0; i < string.length(); i++)
		{
			if(string.charAt(i) == '§') i++;
			else ret = ret + string.charAt(i);
		}
		return ret;
	}
	
	public int drawString(String s, int x, int y)
	{
		return renderString(s, x, y, -1, true);
	}
	
	public int drawStringWithShadow(String s, int x, int y, int color)
	{
		return renderString(s, x, y, color, true);
	}
	
	public void drawStringPlain(String s, int x, int y)
	{
		renderString(s, x, y, 0x0fffffff, false);
	}
	
	public void drawStringColor(String s, int x, int y, int color)
	{
		renderString(s, x, y, color, false);
	}
	
	public int renderString(String s, int x, int y, int color, boolean shadow)
  	{
		if(stripColorCodes(s) == null || stripColorCodes(s).equals("") || stripColorCodes(s).equals("null"))
		{
			return x / 2 + 2;
		}
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_DONT_CARE);
		GL11.glScalef(0.5F, 0.5F, 0.5F);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, getTextureId());
		int baseX = x;
		ChatColor chatColor = null;
		for(int i = 0; i < s.length(); i++)
		{
			char c;
			// '§' followed by a code character switches the colour
			if(s.charAt(i) == '§' && s.length() > i + 1)
			{
				chatColor = Client.getColorByCode(s.charAt(i + 1));
				i++;
			}
			else
			{
				c = s.charAt(i);
				drawCharWithColor(c, x, y, chatColor == null ? color : chatColor.getRgb(), shadow);
				x = (int)(x + getFontMetrics().getStringBounds("" + c, null).getWidth());
			}
		}
		GL11.glPopMatrix();
		return x / 2 + 2;
  	}

  	public void drawCharWithColor(char c, int x, int y, int color, boolean shadow)
  	{
  		if(shadow)
  		{
  			int newColor = (color & 0x00fcfcfc) >> 2;
  			GL11.glColor4f((newColor >> 16 & 0xff) / 255.0F, (newColor >> 8 & 0xff) / 255.0F, (newColor & 0xff) / 255.0F, 1.0F);
  			drawCharTexture(c, x + 2, y + 2);
  		}
  		GL11.glColor4f((color >> 16 & 0xff) / 255.0F, (color >> 8 & 0xff) / 255.0F, (color & 0xff) / 255.0F, 1.0F);
  		drawCharTexture(c, x, y);
  	}

  	public void drawCharTexture(char c, int x, int y)
  	{
  		Rectangle2D bounds = getFontMetrics().getStringBounds(c + "", null);
  		if(charX.get(c) == null || charY.get(c) == null)
  		{
  			c = '?';
  		}
  		drawTexturedQuad(x, y, ((Integer)charX.get(c)).intValue(), ((Integer)charY.get(c)).intValue(), (int)bounds.getWidth(), (int)bounds.getHeight() + getFontMetrics().getMaxDescent());
  	}

  	public void drawTexturedQuad(int x, int y, int u, int v, int w, int h)
  	{
  		// 1/256: texture coordinates within the 256x256 atlas
  		float f = 0.00390625F;
  		float f1 = 0.00390625F;
  		Tessellator tessellator = Tessellator.instance;
    	tessellator.startDrawingQuads();
 
    	tessellator.addVertexWithUV((x + 0), (y + h), 0.0D, (u + 0) * f, (v + h) * f1);
    	tessellator.addVertexWithUV((x + w), (y + h), 0.0D, (u + w) * f, (v + h) * f1);
    	tessellator.addVertexWithUV((x + w), (y + 0), 0.0D, (u + w) * f, (v + 0) * f1);
    	tessellator.addVertexWithUV((x + 0), (y + 0), 0.0D, (u + 0) * f, (v + 0) * f1);
    	tessellator.draw();
    }
}
