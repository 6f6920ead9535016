package unnamed;

import java.util.List;
import java.util.Map;

public interface CommandRegistry
{
  public abstract void execute(CommandSender sender, String commandName);
  
  public abstract List tabComplete(CommandSender sender, String commandName);
  
  public abstract List listCommands(CommandSender sender);
  
  public abstract Map getCommandMap();
}
