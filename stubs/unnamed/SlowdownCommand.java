// Stand-in for the game's LAN announcing thread (host, not part of this project).
package unnamed;

public class SlowdownCommand extends Thread
{
    public final String motd;
    public final String address;

    public SlowdownCommand(String motd, String address)
    {
        this.motd = motd;
        this.address = address;
    }
}
