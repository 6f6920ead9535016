package accounts;

import java.util.HashMap;
import java.util.Map;

import app.client.Client.ChatColor;

/**
 * The blocks that block ESP marks, each with its colour. Stored in config.nodus (block-esp).
 */
public class BlockEspManager
{
	private final Map<Integer, ChatColor> blocks = new HashMap<Integer, ChatColor>();

	public void addBlock(int id, ChatColor color)
	{
		blocks.put(id, color);
	}

	public void removeBlock(int id)
	{
		blocks.remove(id);
	}

	public Map<Integer, ChatColor> getBlocks()
	{
		return blocks;
	}
}
