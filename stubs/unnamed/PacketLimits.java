// Stand-in for the game's packet limits (host, not part of this project).
package unnamed;

public class PacketLimits
{
    public static int MOTIVE_MAX_LENGTH;
}
