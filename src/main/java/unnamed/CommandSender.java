package unnamed;

public  interface CommandSender
{
  public abstract String getName();
  
  public abstract void sendMessage(String paramString);
  
  public abstract boolean hasPermission(String perm);
  
  public abstract String format(String fmt, Object... args);
}
