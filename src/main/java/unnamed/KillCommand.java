package unnamed;

public class KillCommand
  extends CommandBase
{
  public String getName()
  {
    return "kill";
  }
  
  public void execute(CommandSender sender, String[] args) {
    getPlayer(sender).attackEntityFrom(DamageSource.OUT_OF_WORLD, 1000);
    sender.sendMessage("Ouch. That look like it hurt.");
  }
}
