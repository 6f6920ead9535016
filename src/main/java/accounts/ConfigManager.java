package accounts;

import app.client.Client;
import app.client.Client.ChatColor;
import app.client.Client.Module;
import app.client.Client.Theme;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * This class manages the config file for the client.
 */
public class ConfigManager {
	/**
	 * Constructor - initial values within the client.
	 */
	public ConfigManager() {
		applyDefaults();
		loadConfig();
	}

	public void applyDefaults() {
		Module.GUI.setEnabled(true);
		Module.GUI.setFlag(0, true);
		Module.GUI.setFlag(1, true);
		Module.GUI.setFlag(2, true);
		Module.GUI.setFlag(3, true);
		Module.GUI.setFlag(4, false);
		Module.TTF.setEnabled(false);
		Module.TTF.setString(0, "Arial Bold 17");
		Module.Radar.setEnabled(true);
		
		Theme.Primary.setColor(ChatColor.LightGreen);
        Theme.Secondary.setColor(ChatColor.White);
        Theme.Chest.setColor(ChatColor.LightGreen);
        Theme.Default.setColor(ChatColor.White);
        Theme.Sneaking.setColor(ChatColor.LightRed);
        Theme.Friend.setColor(ChatColor.LightGreen);
        Theme.Enemy.setColor(ChatColor.DarkRed);
        Theme.PassiveMob.setColor(ChatColor.Pink);
        Theme.AgressiveMob.setColor(ChatColor.Purple);
		
		Module.AimBot.setInt(0, 0);
        Module.AutoEgg.setInt(0, 20);
        Module.AutoEnchant.setInt(0, 0);
        Module.BowAimbot.setInt(0, 0);
        Module.Build.setInt(0, 0);
        Module.Derp.setInt(0, 0);
        Module.ESP.setInt(0, 0);
        Module.FastBreak.setInt(0, 0);
        Module.Flood.setInt(0, 50);
        Module.Fly.setInt(0, 0);
        Module.Fly.setFloat(0, 1);
        Module.ForceField.setInt(0, 0);
        Module.Health.setString(0, "chat /spawn");
        Module.Health.setInt(0, 17);
        Module.HighJump.setFloat(0, 2);
        Module.MessageStack.setEnabled(true);
        Module.NoRender.setInt(0, 0);
        Module.Radar.setInt(0, 0);
        Module.Sneak.setInt(0, 0);
        Module.Sprint.setInt(0, 0);
        Module.Step.setFloat(0, 2);
        Module.Timer.setFloat(0, 2);
        Module.Tracers.setInt(0, 0);
        
        Client.getXrayConfig().selectByName("Normal");
        Client.getBlockEspManager().addBlock(52, ChatColor.LightRed);
        Client.getBlockEspManager().addBlock(54, ChatColor.LightGreen);
        Client.getBlockEspManager().addBlock(56, ChatColor.LightBlue);
        Client.getBlockEspManager().addBlock(57, ChatColor.LightBlue);
        Client.getCheatModules().getStealList().add(17);
	}
	
	/**
	 * Write default values to config.nodus
	 */
	public void writeDefaultConfig() {
		DataFile file = new DataFile("config.nodus");
		
		List list = new LinkedList();
		list.add("#This is the Nodus config file.");
        list.add("#You shouldn't need to edit it directly.");
		list.add("first-run¶true"); //First-run flag.
		list.add("client-enabled¶true"); //Is the Client enabled?
		list.add("");
		list.add("#Bind Settings");
		list.add("bind-gui¶21"); //GUI Button
		list.add("bind-console¶22"); //Console Button
		list.add("bind-up¶200"); //Up Button
		list.add("bind-down¶208"); //Down Button
		list.add("bind-expand¶205"); //Expand Button
		list.add("bind-collapse¶203"); //Collapse Button
		list.add("bind-enter¶28"); //Enter/Return Button
		list.add("");
		list.add("#GUI Settings");
		list.add("gui-ttf¶false"); //Does the GUI use TTF fonts?
		list.add("gui-ttf-font¶Arial Bold 17"); //Font name and size.
		list.add("gui-click¶true"); //Does the GUI use Click animations?
		list.add("gui-keyboard¶true"); //Does the GUI use keyboard input?
		list.add("gui-coordinates¶true"); //Does the GUI display coordinates?
		list.add("gui-enabled¶true"); //Is the GUI enabled?
		list.add("gui-radar¶true"); //Is the Radar enabled?
		list.add("gui-rearview¶false"); //Is the GUI rearview enabled?
		list.add("");
		list.add("#Color Settings");
		list.add("color-primary¶a"); //Default color, accent
		list.add("color-secondary¶f"); //Default color
		list.add("color-chest¶a"); //Chest ESP color.
		list.add("color-default¶f"); //Default color
		list.add("color-sneaking¶c"); //Sneaking color
		list.add("color-friend¶a"); //Friend color.
		list.add("color-enemy¶4"); //Enemy color.
        list.add("color-mob-passive¶d"); //Passive Mob color.
        list.add("color-mob-agressive¶5"); //Agressive Mob color.
        list.add("");
        list.add("#Mod Settings");
        list.add("aimbot-mode¶0"); //AimBot mode
        list.add("autoegg-amount¶20"); //AutoEgg amount
        list.add("autoenchant-level¶0"); //AutoEnchant level
        list.add("bowaimbot-mode¶0"); //Bow AimBot mode
        list.add("build-mode¶0"); //Build mode
        list.add("derp-mode¶0"); //Derp mode
        list.add("esp-mode¶0"); //ESP mode
        list.add("fastbreak-mode¶0"); //FastBreak mode
        list.add("flood-speed¶50"); //Flood speed
        list.add("fly-mode¶0"); //Fly mode
        list.add("fly-speed¶1"); //Fly speed
        list.add("forcefield-mode¶0"); //ForceField
        list.add("health-command¶chat /spawn"); //Health's custom command.
        list.add("health-level¶17"); //Health's level threshold.
        list.add("jump-height¶2"); //HighJump height
        list.add("norender-mode¶0"); //NoRender
        list.add("radar-mode¶0"); //Radar
        list.add("sneak-mode¶0"); //Sneak
        list.add("sprint-mode¶0"); //Sprint
        list.add("step-height¶1"); //Step height
        list.add("timer-speed¶2"); //Timer speed
        list.add("tracer-mode¶0"); //Tracers type
        list.add("xray-mode¶Normal"); //XRay theme
        list.add("xray-opacity¶0"); //XRay opacity
        list.add("block-esp¶52,c¶54,a¶56,b¶57,b"); //List of ESP blocks and their colors.
        list.add("steal-list¶17"); //List of objects to steal/auto-loot.
        list.add("message-stack¶true"); //Does the Client use a message stack?
		
        file.write(list); //Write to file
	}
	
	/**
	 * Loads the values for the stored config.
	 */
	public void loadConfig() {
		DataFile file = new DataFile("config.nodus");
		
		List fileContents = file.read();
		
		if (fileContents.size() < 1) {
			writeDefaultConfig(); //Write the default config.
			loadConfig(); //Retry to load the config.
			return;
		}
		
		for (Iterator it = fileContents.iterator(); it.hasNext();) {
			String line = (String) it.next();
			
			if (!line.contains("¶"))
				continue; //Not proper syntax, skip to the next line.
			
			String[] parts = line.trim().split("¶");
			
			if (parts[0].equals("first-run")) {
				Client.setEnabled(Boolean.parseBoolean(parts[1]));
			} else if (parts[0].equals("client-enabled")) {
				Module.GUI.setEnabled(Boolean.parseBoolean(parts[1]));
			} /* KEYBINDS */ else if (parts[0].equals("bind-gui")) {
				Client.Key.GUI.setKeyCode(Integer.parseInt(parts[1]));
			} else if (parts[0].equals("bind-console")) {
				Client.Key.Console.setKeyCode(Integer.parseInt(parts[1]));
			} else if (parts[0].equals("bind-up")) {
				Client.Key.Up.setKeyCode(Integer.parseInt(parts[1]));
			} else if (parts[0].equals("bind-down")) {
				Client.Key.Down.setKeyCode(Integer.parseInt(parts[1]));
			} else if (parts[0].equals("bind-expand")) {
				Client.Key.Expand.setKeyCode(Integer.parseInt(parts[1]));
			} else if (parts[0].equals("bind-collapse")) {
				Client.Key.Collapse.setKeyCode(Integer.parseInt(parts[1]));
			} else if (parts[0].equals("bind-enter")) {
				Client.Key.Enter.setKeyCode(Integer.parseInt(parts[1]));
			} /* GUI Settings */ else if (parts[0].equals("gui-ttf")) {
				Module.TTF.setEnabled(Boolean.parseBoolean(parts[1]));
			} else if (parts[0].equals("gui-ttf-font")) {
				Module.TTF.setString(0, parts.length > 1 ? parts[1] : "");
			} else if (parts[0].equals("gui-click")) {
				Module.GUI.setFlag(0, Boolean.parseBoolean(parts[1]));
			} else if (parts[0].equals("gui-keyboard")) {
				Module.GUI.setFlag(1, Boolean.parseBoolean(parts[1]));
			} else if (parts[0].equals("gui-coordinates")) {
				Module.GUI.setFlag(2, Boolean.parseBoolean(parts[1]));
			} else if (parts[0].equals("gui-enabled")) {
				Module.GUI.setFlag(3, Boolean.parseBoolean(parts[1]));
			} else if (parts[0].equals("gui-radar")) {
				Module.Radar.setEnabled(Boolean.parseBoolean(parts[1]));
			} else if (parts[0].equals("gui-rearview")) {
				Module.GUI.setFlag(4, Boolean.parseBoolean(parts[1]));
			} /* Color Settings */ else if (parts[0].equals("color-primary")) {
				Theme.Primary.setColor(Client.getColorByCode(parts[1].charAt(0)));
			} else if (parts[0].equals("color-secondary")) {
				Theme.Secondary.setColor(Client.getColorByCode(parts[1].charAt(0)));
			} else if (parts[0].equals("color-chest")) {
				Theme.Chest.setColor(Client.getColorByCode(parts[1].charAt(0)));
			} else if (parts[0].equals("color-default")) {
				Theme.Default.setColor(Client.getColorByCode(parts[1].charAt(0)));
			} else if (parts[0].equals("color-sneaking")) {
				Theme.Sneaking.setColor(Client.getColorByCode(parts[1].charAt(0)));
			} else if (parts[0].equals("color-friend")) {
				Theme.Friend.setColor(Client.getColorByCode(parts[1].charAt(0)));
			} else if (parts[0].equals("color-enemy")) {
				Theme.Enemy.setColor(Client.getColorByCode(parts[1].charAt(0)));
			} else if (parts[0].equals("color-mob-passive")) {
				Theme.PassiveMob.setColor(Client.getColorByCode(parts[1].charAt(0)));
			} else if (parts[0].equals("color-mob-agressive")) {
				Theme.AgressiveMob.setColor(Client.getColorByCode(parts[1].charAt(0)));
			} /* Module Settings Start */ else if (parts[0].equals("aimbot-mode")) {
				Module.AimBot.setInt(0, Integer.parseInt(parts[1]));
			} else if (parts[0].equals("autoegg-amount")) {
				Module.AutoEgg.setInt(0, Integer.parseInt(parts[1]));
			} else if (parts[0].equals("autoenchant-level")) {
				Module.AutoEnchant.setInt(0, Integer.parseInt(parts[1]));
			} else if (parts[0].equals("bowaimbot-mode")) {
				Module.BowAimbot.setInt(0, Integer.parseInt(parts[1]));
			} else if (parts[0].equals("build-mode")) {
				Module.Build.setInt(0, Integer.parseInt(parts[1]));
			} else if (parts[0].equals("derp-mode")) {
				Module.Derp.setInt(0, Integer.parseInt(parts[1]));
			} else if (parts[0].equals("esp-mode")) {
				Module.ESP.setInt(0, Integer.parseInt(parts[1]));
			} else if (parts[0].equals("fastbreak-mode")) {
				Module.FastBreak.setInt(0, Integer.parseInt(parts[1]));
			} else if (parts[0].equals("flood-speed")) {
				Module.Flood.setInt(0, Integer.parseInt(parts[1]));
			} else if (parts[0].equals("fly-mode")) {
				Module.Fly.setInt(0, Integer.parseInt(parts[1]));
			} else if (parts[0].equals("fly-speed")) {
				Module.Fly.setFloat(0, Float.parseFloat(parts[1]));
			} else if (parts[0].equals("forcefield-mode")) {
				Module.ForceField.setInt(0, Integer.parseInt(parts[1]));
			} else if (parts[0].equals("health-command")) {
				Module.Health.setString(0, parts.length > 1 ? parts[1] : "");
			} else if (parts[0].equals("health-level")) {
				Module.Health.setInt(0, Integer.parseInt(parts[1]));
			} else if (parts[0].equals("jump-height")) {
				Module.HighJump.setFloat(0, Float.parseFloat(parts[1]));
			} else if (parts[0].equals("norender-mode")) {
				Module.NoRender.setInt(0, Integer.parseInt(parts[1]));
			} else if (parts[0].equals("radar-mode")) {
				Module.Radar.setInt(0, Integer.parseInt(parts[1]));
			} else if (parts[0].equals("sneak-mode")) {
				Module.Sneak.setInt(0, Integer.parseInt(parts[1]));
			} else if (parts[0].equals("sprint-mode")) {
				Module.Sprint.setInt(0, Integer.parseInt(parts[1]));
			} else if (parts[0].equals("step-height")) {
				Module.Step.setFloat(0, Float.parseFloat(parts[1]));
			} else if (parts[0].equals("timer-speed")) {
				Module.Timer.setFloat(0, Float.parseFloat(parts[1]));
			} else if (parts[0].equals("tracer-mode")) {
				Module.Tracers.setInt(0, Integer.parseInt(parts[1]));
			} else if (parts[0].equals("xray-mode")) {
				Client.getXrayConfig().selectByName(parts[1]);
			} else if (parts[0].equals("xray-opacity")) {
				Module.XRay.setInt(0, Integer.parseInt(parts[1]));
			} /* Module Settings End */ else if (parts[0].equals("block-esp")) {
				Client.getBlockEspManager().getBlocks().clear();
				
				for (int i=1; i<parts.length; i++) {
					String[] pieces = parts[i].trim().split(",");
					
					Client.getBlockEspManager().addBlock(Integer.parseInt(pieces[0]), Client.getColorByCode(pieces[1].charAt(0)));
				}
			} else if (parts[0].equals("steal-list")) {
				Client.getCheatModules().getStealList().clear();
				
				for (int i=1; i<parts.length; i++) {
					int id = Integer.parseInt(parts[i]);
					
					Client.getCheatModules().getStealList().add(id);
				}
			} else if (parts[0].equals("message-stack")) {
				Module.MessageStack.setEnabled(Boolean.parseBoolean(parts[1]));
			}
		}
	}
	
	/**
	 * Saves the temporary config settings to a permanent file on disk.
	 */
	public void saveConfig() {
		DataFile file = new DataFile("config.nodus");
		
		List content = new LinkedList();
		content.add("#This is the Nodus config file.");
        content.add("#You shouldn't need to edit it directly.");
		content.add("first-run¶" + Client.isEnabled()); //First-run flag.
		content.add("client-enabled¶" + Module.GUI.isEnabled()); //Is the Client enabled?
		content.add("");
		content.add("#Bind Settings");
		content.add("bind-gui¶" + Client.Key.GUI.getKeyCode()); //GUI Button
		content.add("bind-console¶" + Client.Key.Console.getKeyCode()); //Console Button
		content.add("bind-up¶" + Client.Key.Up.getKeyCode()); //Up Button
		content.add("bind-down¶" + Client.Key.Down.getKeyCode()); //Down Button
		content.add("bind-expand¶" + Client.Key.Expand.getKeyCode()); //Expand Button
		content.add("bind-collapse¶" + Client.Key.Collapse.getKeyCode()); //Collapse Button
		content.add("bind-enter¶" + Client.Key.Enter.getKeyCode()); //Enter/Return Button
		content.add("");
		content.add("#GUI Settings");
		content.add("gui-ttf¶" + Module.TTF.isEnabled()); //Does the GUI use TTF fonts?
		content.add("gui-ttf-font¶" + Module.TTF.getString(0)); //Font name and size.
		content.add("gui-click¶" + Module.GUI.getFlag(0)); //Does the GUI use Click animations?
		content.add("gui-keyboard¶" + Module.GUI.getFlag(1)); //Does the GUI use keyboard input?
		content.add("gui-coordinates¶" + Module.GUI.getFlag(2)); //Does the GUI display coordinates?
		content.add("gui-enabled¶" + Module.GUI.getFlag(3)); //Is the GUI enabled?
		content.add("gui-radar¶" + Module.Radar.isEnabled()); //Is the Radar enabled?
		content.add("gui-rearview¶" + Module.GUI.getFlag(4)); //Is the GUI rearview enabled?
		content.add("");
		content.add("#Color Settings");
		content.add("color-primary¶" + Theme.Primary.getColor().getCode().charAt(1)); //Default color, accent
		content.add("color-secondary¶" + Theme.Secondary.getColor().getCode().charAt(1)); //Default color
		content.add("color-chest¶" + Theme.Chest.getColor().getCode().charAt(1)); //Chest ESP color.
		content.add("color-default¶" + Theme.Default.getColor().getCode().charAt(1)); //Default color
		content.add("color-sneaking¶" + Theme.Sneaking.getColor().getCode().charAt(1)); //Sneaking color
		content.add("color-friend¶" + Theme.Friend.getColor().getCode().charAt(1)); //Friend color.
		content.add("color-enemy¶" + Theme.Enemy.getColor().getCode().charAt(1)); //Enemy color.
		content.add("color-mob-passive¶" + Theme.PassiveMob.getColor().getCode().charAt(1)); //Passive Mob color.
		content.add("color-mob-agressive¶" + Theme.AgressiveMob.getColor().getCode().charAt(1)); //Agressive Mob color.
		content.add("");
		content.add("#Mod Settings");
		content.add("aimbot-mode¶" + Module.AimBot.getInt(0)); //AimBot mode
		content.add("autoegg-amount¶" + Module.AutoEgg.getInt(0)); //AutoEgg amount
		content.add("autoenchant-level¶" + Module.AutoEnchant.getInt(0)); //AutoEnchant level
		content.add("bowaimbot-mode¶" + Module.BowAimbot.getInt(0)); //BowAimBot mode
		content.add("build-mode¶" + Module.Build.getInt(0)); //Build mode
		content.add("derp-mode¶" + Module.Derp.getInt(0)); //Derp mode
		content.add("esp-mode¶" + Module.ESP.getInt(0)); //ESP mode
		content.add("fastbreak-mode¶" + Module.FastBreak.getInt(0)); //FastBreak mode
		content.add("flood-speed¶" + Module.Flood.getInt(0)); //Flood speed
		content.add("fly-mode¶" + Module.Fly.getInt(0)); //Fly mode
		content.add("fly-speed¶" + Module.Fly.getFloat(0)); //Fly speed
		content.add("forcefield-mode¶" + Module.ForceField.getInt(0)); //ForceField
		content.add("health-command¶" + Module.Health.getString(0)); //Health's custom command.
		content.add("health-level¶" + Module.Health.getInt(0)); //Health's level threshold.
		content.add("jump-height¶" + Module.HighJump.getFloat(0)); //HighJump height
		content.add("norender-mode¶" + Module.NoRender.getInt(0)); //NoRender
		content.add("radar-mode¶" + Module.Radar.getInt(0)); //Radar
		content.add("sneak-mode¶" + Module.Sneak.getInt(0)); //Sneak
		content.add("sprint-mode¶" + Module.Sprint.getInt(0)); //Sprint
		content.add("step-height¶" + Module.Step.getFloat(0)); //Step height
		content.add("timer-speed¶" + Module.Timer.getFloat(0)); //Timer speed
		content.add("tracer-mode¶" + Module.Tracers.getInt(0)); //Tracers type
		content.add("xray-mode¶" + (Client.getXrayConfig().getSelected() != null ? Client.getXrayConfig().getSelected().getName() : "null"));
		content.add("xray-opacity¶" + Module.XRay.getInt(0)); //XRay opacity
		
		String list = "";
		for (int key : (Set<Integer>) Client.getBlockEspManager().getBlocks().keySet()) {
			char blockColor = ((ChatColor)Client.getBlockEspManager().getBlocks().get(key)).getCode().charAt(1);
			
			list = list + key + "," + blockColor + "¶";
		}
		if (list.length() > 0)
			list = list.substring(0, list.length() - 1);
		content.add("block-esp¶" + list); //List of ESP blocks and their colors.
		
		String stealList = "";
		for (Integer id : (List<Integer>) Client.getCheatModules().getStealList()) {
			stealList = stealList + id + "¶";
		}
		if (stealList.length() > 1)
			stealList = stealList.substring(0, stealList.length() - 1);
		content.add("steal-list¶" + stealList); //List of objects to steal/auto-loot.
		content.add("message-stack¶" + Module.MessageStack.isEnabled()); //Is the Client Message Stack enabled?
		
		file.write(content); //Write to file
	}

	public void save() {
		saveConfig();
	}

	public void update() {
		saveConfig();
	}
}
