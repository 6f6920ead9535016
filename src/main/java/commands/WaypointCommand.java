package commands;

import app.client.Client;
import app.client.Label;
import java.util.Iterator;

public class WaypointCommand extends Command {	
	public WaypointCommand() {
		getUsages().add("toggle - Toggle Waypoints.");
		getUsages().add("add [label] [color] - Adds waypoint with [label] and [color].");
		getUsages().add("add [label] [color] [x] [y] [z] - Adds waypoint with [label] and [color] at [x] [y] [z].");
		getUsages().add("del [label] - Removes waypoint [label]");
		getUsages().add("list - List waypoints for the world.");
	}
	
	@Override 
	public boolean execute(String[] args) {
		if(args.length < 1) return false;
		if(args[0].equalsIgnoreCase("toggle")) {
			Client.Module.Waypoints.toggle();
			return true;
		} else if(args[0].equalsIgnoreCase("add")) {
			if(args.length < 4) {
				if(args.length < 3) return false;
				Client.getWaypointManager().addWaypoint(args[1], Client.getColorByCode(args[2].charAt(0)), ((int)Client.getMinecraft().player.posX), ((int)Client.getMinecraft().player.boundingBox.minY), ((int)Client.getMinecraft().player.posZ));
				Client.getChatPrinter().addChatMessage("The waypoint \""+Client.Theme.Primary.getColor().getCode()+args[1]+Client.Theme.Secondary.getColor().getCode()+"\" has been added.");
				return true;
			}
			int x,y,z;
			try {
				x = Integer.parseInt(args[3]);
				y = Integer.parseInt(args[4]);
				z = Integer.parseInt(args[5]);
			} catch(Exception ex) {
				return false;
			}
			Client.getChatPrinter().addChatMessage("The waypoint \""+Client.Theme.Primary.getColor().getCode()+args[1]+Client.Theme.Secondary.getColor().getCode()+"\" has been added.");
			Client.getWaypointManager().addWaypoint(args[1], Client.getColorByCode(args[2].charAt(0)), x, y, z);
			return true;
		} else if(args[0].equalsIgnoreCase("del")) {
			if(args.length < 2) return false;
			Iterator itr = Client.getWaypointManager().getWaypointsInWorld().iterator();
			while(itr.hasNext()) {
				Label l = (Label)itr.next();
				if(l.getName().equalsIgnoreCase(args[1])) {
					Client.getWaypointManager().getWaypoints().remove(l);
					Client.getWaypointManager().save();
					Client.getChatPrinter().addChatMessage("The waypoint \""+Client.Theme.Primary.getColor().getCode()+args[1]+Client.Theme.Secondary.getColor().getCode()+"\" has been removed.");
					return true;
				}
			}
			Client.getChatPrinter().addChatMessage("The waypoint \""+Client.Theme.Primary.getColor().getCode()+args[1]+Client.Theme.Secondary.getColor().getCode()+"\" does not exist.");
			return true;
		} else if(args[0].equalsIgnoreCase("list")) {
			Client.getChatPrinter().addChatMessage(Client.Theme.Primary.getColor().getCode()+"Waypoint List ("+Client.getWaypointManager().getWaypoints().size()+"):");
			Iterator itr = Client.getWaypointManager().getWaypointsInWorld().iterator();
			while(itr.hasNext()) {
				Label l = (Label)itr.next();
				Client.getChatPrinter().addChatMessage(l.getColor().getCode()+l.getName()+" ["+(int)l.getPosition().getX()+", "+(int)l.getPosition().getY()+", "+(int)l.getPosition().getZ()+"]");
			}
			return true;
		}
		return false;
	}
	
}
