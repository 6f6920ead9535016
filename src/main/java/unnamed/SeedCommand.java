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
    ServerPlayer entityClientPlayerMP = getPlayer(sender);
    sender.sendMessage("Seed: " + entityClientPlayerMP.worldObj.getSeed());
  }
}
