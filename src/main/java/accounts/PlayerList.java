package accounts;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.client.Client;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.HostileMob3;
import unnamed.PlayerInfo;

public class PlayerList 
{
	private List friends;
	private List enemies;
	private HashMap aliases;

	public PlayerList() 
	{
		this.friends = new LinkedList();
		this.enemies = new LinkedList();
		this.aliases = new HashMap();
		this.loadPlayers();
	}

	public List getFriends() 
	{
		return this.friends;
	}
	public void setFriends(List friends)
	{
		this.friends = friends; 
	}

	public List getEnemies()
	{
		return this.enemies;
	}

	public void setEnemies(List enemies)
	{
		this.enemies = enemies;
	}

	public HashMap getAliases()
	{
		return this.aliases;
	}

	public Client.ChatColor getRelation(Entity entity)
	{
		if(entity == null) return Client.Theme.Default.getColor();
		if(!(entity instanceof EntityPlayer))
		{
			if(entity instanceof HostileMob3)
			{
				return Client.Theme.AgressiveMob.getColor();
			}
			else
			{
				return Client.Theme.PassiveMob.getColor();
			}
		}
		else
		{
			if(((EntityPlayer)entity).isSneaking())
			{
				return Client.Theme.Sneaking.getColor();
			}
			if(this.isKnownPlayer(((EntityPlayer)entity).username) || this.hasAlias(((EntityPlayer)entity).username))
			{
				return Client.Theme.Friend.getColor();
			}
			else if(this.isEnemy(((EntityPlayer)entity).username))
			{
				return Client.Theme.Enemy.getColor();
			}
			else
			{
				if(entity == Client.getMinecraft().player) return Client.Theme.Primary.getColor();
				return Client.Theme.Default.getColor();
			}
		}
	}


	public String resolveDisplayName(String displayName)
	{
		if(displayName == null) return displayName;
		List players = Client.getMinecraft()
				.player.connection.playerInfoList;
		String strippedName = displayName;
		for(Object pI : players)
		{
			PlayerInfo playerInfo = (PlayerInfo)pI;
			if(playerInfo.name.toLowerCase().contains(displayName.toLowerCase()))
			{
				strippedName = playerInfo.name;
				break;
			}
		}
		while(strippedName.contains("§"))
		{
			strippedName = strippedName.replaceAll(strippedName.substring(strippedName.indexOf("§"), strippedName.indexOf("§") + 2), "");
		}
		return strippedName;
	}

	public void loadPlayers()
	{
		this.getFriends().clear();
		this.getEnemies().clear();
		this.getAliases().clear();
		DataFile accounts = new DataFile("players.nodus");
		for(String str : (List<String>) accounts.readLines())
		{
			String[] args = str.trim().split("¶");
			if(args[0].equals("F"))
			{
				this.getFriends().add(args[1]);
			}
			else if(args[0].equals("E"))
			{
				this.getEnemies().add(args[1]);
			}
			else if(args[0].equals("P"))
			{
				this.getAliases().put(args[1], args[2]);
			}
		}
	}

	public void savePlayers()
	{
		DataFile accounts = new DataFile("players.nodus");
		List<String> strs = new LinkedList<String>();

		for(Object o : this.getFriends())
		{
			strs.add("F" + "¶" + (String)o);
		}

		for(Object o : this.getEnemies())
		{
			strs.add("E" + "¶" + (String)o);
		}

		for(Object o : this.getAliases().keySet())
		{
			strs.add("P" + "¶" + ((String)o) + "¶" + ((String)this.getAliases().get(o)));
		}

		accounts.writeLines(strs);
	}

	public boolean isKnownPlayer(String username)
	{
		for(Object alias : this.getAliases().keySet())
		{
			if(((String)alias).equalsIgnoreCase(username))
			{
				return true;
			}
		}
		for(Object friend : this.getFriends())
		{
			if(((String)friend).equalsIgnoreCase(username))
			{
				return true;
			}
		}
		return false;
	}

	public boolean addFriend(String username)
	{
		if(this.isKnownPlayer(username))
		{
			//Already in file
			return false;
		}
		this.getFriends().add(username);

		this.savePlayers();
		return true;
	}

	public boolean removeFriend(String username)
	{
		if(!this.isKnownPlayer(username))
		{
			//Not in file
			return false;
		}

		for(Iterator iterator = this.getFriends().iterator(); iterator.hasNext();)
		{
			String friend = (String)iterator.next();
			if(friend.equalsIgnoreCase(username)) iterator.remove();
		}

		this.savePlayers();
		return true;
	}


	public boolean isEnemy(String username)
	{
		for(Object friend : this.getEnemies())
		{
			if(((String)friend).equalsIgnoreCase(username))
			{
				return true;
			}
		}
		return false;
	}

	public boolean addEnemy(String username)
	{
		if(this.isEnemy(username))
		{
			//Already in file
			return false;
		}
		this.getEnemies().add(username);

		this.savePlayers();
		return true;
	}

	public boolean removeEnemy(String username)
	{
		if(!this.isEnemy(username))
		{
			//Not in file
			return false;
		}

		for(Iterator iterator = this.getEnemies().iterator(); iterator.hasNext();)
		{
			String enemy = (String)iterator.next();
			if(enemy.equalsIgnoreCase(username)) iterator.remove();
		}

		this.savePlayers();
		return true;
	}


	public boolean hasAlias(String username)
	{
		for(Object alias : this.getAliases().keySet())
		{
			if(((String)alias).equalsIgnoreCase(username))
			{
				return true;
			}
		}
		return false;
	}

	public boolean addAlias(String username, String alias)
	{
		if(this.hasAlias(username))
		{
			//Already in file
			return false;
		}
		this.getAliases().put(username, alias);

		this.savePlayers();
		return true;
	}

	public boolean removeAlias(String username)
	{
		boolean removed = false;
		for(Iterator iterator = this.getAliases().keySet().iterator(); iterator.hasNext();)
		{
			String alias = (String)iterator.next();
			if(alias.equalsIgnoreCase(username) || ((String)this.getAliases().get(alias)).equalsIgnoreCase(username))
			{
				iterator.remove();
				removed = true;
			}
		}
		this.savePlayers();
		return removed;
	}

	public String applyAliases(String str)
	{
		String copy = str;
		for(Object alias : this.getAliases().keySet())
		{
			if(copy.toLowerCase().contains(((String)alias).toLowerCase()))
			{
				copy = copy.replaceAll("(?i)" + Pattern.quote((String)alias), Matcher.quoteReplacement((String)this.getAliases().get(alias)));
			}
		}
		return copy;
	}
}
