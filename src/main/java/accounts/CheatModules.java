package accounts;

import java.util.LinkedList;
import java.util.List;

import app.client.Client;
import app.client.Client.Module;
import unnamed.ClientPlayer2;
import unnamed.EntityPlayer;

/**
 * State that the modules keep between ticks (steal list, derp rotation, freecam, spectated player, sign
 * text) and the hooks that the player and the block interaction call.
 */
public class CheatModules
{
	private static EntityPlayer viewEntity;

	private final List<Integer> stealList = new LinkedList<Integer>();
	private final Rotation derpRotation = new Rotation();
	private boolean sentDerp;
	private boolean skipNextPacket;
	private long nextSneakTime;
	private double freecamX;
	private double freecamY;
	private double freecamZ;
	private float freecamYaw;
	private float freecamPitch;

	/** Ids of the items that the steal button takes from a chest. Stored in config.nodus (steal-list). */
	public List<Integer> getStealList()
	{
		return stealList;
	}

	public Rotation getDerpRotation()
	{
		return derpRotation;
	}

	public boolean hasSentDerp()
	{
		return sentDerp;
	}

	public void setSentDerp(boolean sentDerp)
	{
		this.sentDerp = sentDerp;
	}

	public boolean isSkipNextPacket()
	{
		return skipNextPacket;
	}

	public void setSkipNextPacket(boolean skipNextPacket)
	{
		this.skipNextPacket = skipNextPacket;
	}

	public long getNextSneakTime()
	{
		return nextSneakTime;
	}

	public void setNextSneakTime(long nextSneakTime)
	{
		this.nextSneakTime = nextSneakTime;
	}

	/** The text AutoSign writes on the signs it places; nothing in the client sets it, so it stays null. */
	public String[] getNames()
	{
		return null;
	}

	/** Sets the player the camera follows; null for the own player. */
	public static void setViewEntity(EntityPlayer entity)
	{
		viewEntity = entity;
	}

	/** Toggles Freecam. Starting remembers where the player stands; stopping puts the player back there. */
	public void startFreecam()
	{
		ClientPlayer2 player = Client.getMinecraft().player;
		if(!Module.Freecam.isEnabled())
		{
			freecamX = player.posX;
			freecamY = player.posY;
			freecamZ = player.posZ;
			freecamYaw = player.rotationYaw;
			freecamPitch = player.rotationPitch;
		}
		else
		{
			player.setPositionAndRotationSnap(freecamX, freecamY, freecamZ, freecamYaw, freecamPitch);
		}
		Module.Freecam.toggle();
	}

	/** Switches every module off but the client's own windows and settings (GUI, Radar, MessageStack, TTF). */
	public void disableAll(boolean notify)
	{
		if(Module.Freecam.isEnabled())
		{
			startFreecam();
		}
		for(Module module : Module.values())
		{
			if(module != Module.GUI && module != Module.Radar && module != Module.MessageStack && module != Module.TTF)
			{
				module.setEnabled(false);
			}
		}
	}

	/*
	 * The hooks below are the client's side of the player's tick and of PlayerInteraction's block clicks. The
	 * modules they would serve (Nuker, AutoTool, AutoMine, Build, AutoSign, FastBreak's modes) have no effect
	 * code in the project (only their settings and names), so the hooks are kept neutral.
	 * FastBreak's hit delay is in PlayerInteraction itself.
	 */

	/** Called on each tick of the player. */
	public void tick()
	{
	}

	public void onBlockHitStart(int x, int y, int z)
	{
	}

	public void onBlockBreakStart(int x, int y, int z)
	{
	}

	public void onBlockHitContinue(int x, int y, int z, int side)
	{
	}

	public void onBlockPlacedAt(int x, int y, int z, int side)
	{
	}

	public void onDyeBlock(int x, int y, int z, int side)
	{
	}

	/** Whether a block may break before its progress reaches 1. */
	public boolean shouldBreakBlock(float progress)
	{
		return false;
	}

	public void reset()
	{
	}

	/** The yaw and pitch that Derp sends. */
	public static class Rotation
	{
		private float yaw;
		private float pitch;

		public float getYaw()
		{
			return yaw;
		}

		public void setYaw(float yaw)
		{
			this.yaw = yaw;
		}

		public float getPitch()
		{
			return pitch;
		}

		public void setPitch(float pitch)
		{
			this.pitch = pitch;
		}
	}
}
