package unnamed;

public class SeedCommand
  extends CommandBase
{
  public String getName()
  {
    return "seed";
  }
  

  public void execute(CommandSender sender, String[] args)
  {
    EntityPlayerSP entityClientPlayerMP = getPlayer(sender);
    sender.sendMessage("Seed: " + entityClientPlayerMP.world.getSeed());
  }
}
