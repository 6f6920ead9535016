/*
 * Implements the "say" command, which sends one chat packet built from the sender's name and the
 * arguments through the player list's sendPacketToAllPlayers, and offers server usernames for tab
 * completion.
 */
package unnamed;

import java.util.List;
import server.MinecraftServer;

public class SayCommand extends CommandBase {
public String getName() {
        return "say";
    }

    @Override
    public String getUsage(CommandSender sender) {
        return sender.format("commands.say.usage", new Object[0]);
    }

    public void execute(CommandSender sender, String[] args) {
        // An empty first argument counts as no message and raises the usage error.
        if (args.length > 0 && args[0].length() > 0) {
            String message = buildString(args, 0);
            MinecraftServer.getServer().getPlayerList().sendPacketToAllPlayers(new ChatPacket(String.format("[%s] %s", sender.getName(), message)));
        }
        else {
            throw new CommandUsageException("commands.say.usage");
        }
    }

    @Override
    public List tabComplete(CommandSender sender, String[] args) {
        // Returns null when there are no arguments.
        return args.length >= 1 ? getMatchingCompletions(args, MinecraftServer.getServer().getAllUsernames()) : null;
    }
}
