package app.client;

import app.client.Client.ChatColor;

/**
 * A waypoint: the world it belongs to, its name, its colour and its position.
 */
public class Label
{
	private final String world;
	private final String name;
	private final ChatColor color;
	private final Position position;

	public Label(String world, String name, ChatColor color, Position position)
	{
		this.world = world;
		this.name = name;
		this.color = color;
		this.position = position;
	}

	/** The key of the world the waypoint belongs to. */
	public String getDisplayName()
	{
		return world;
	}

	public String getName()
	{
		return name;
	}

	public String getText()
	{
		return getName();
	}

	public ChatColor getColor()
	{
		return color;
	}

	public Position getPosition()
	{
		return position;
	}
}
