// Stand-in for the game's server player interaction state (host, not part of this project).
package unnamed;

public class PlayerConnection
{
    public ServerPlayer player;
    private ClickType gameMode;

    public void setGameMode(ClickType gameMode)
    {
        this.gameMode = gameMode;
    }

    public ClickType getGameMode()
    {
        return this.gameMode;
    }

    public void tick()
    {
    }
}
