/*
 * Builds the server's command set and routes command messages. The constructor registers the
 * shared commands, then either the dedicated-server commands or the publish command, and finally
 * installs itself as the message sink of CommandBase. log then sends each message to other players
 * allowed to use commands, to the server log and to the sender.
 */
package unnamed;

import java.util.Iterator;
import server.MinecraftServer;

public class ServerCommandManager extends CommandDispatcher implements MessageSink
{
    public ServerCommandManager()
    {
        register(new TimeCommand());
        register(new GameModeCommand());
        register(new DefaultGameModeCommand());
        register(new KillCommand());
        register(new ToggleDownfallCommand());
        register(new XpCommand());
        register(new TeleportCommand());
        register(new GiveCommand());
        register(new MeCommand());
        register(new SeedCommand());
        register(new HelpCommand());
        register(new DebugCommand());

        // Commands such as op, stop and the save toggles are added only on a dedicated server;
        // otherwise publish is the only extra command.
        if (MinecraftServer.getServer().isDedicatedServer())
        {
            register(new OpCommand());
            register(new DeopCommand());
            register(new StopCommand());
            register(new SaveAllCommand());
            register(new SaveOffCommand());
            register(new SaveOnCommand());
            register(new BanIpCommand());
            register(new PardonIpCommand());
            register(new BanCommand());
            register(new BanListCommand());
            register(new PardonCommand());
            register(new KickCommand());
            register(new ListCommand());
            register(new SayCommand());
            register(new WhitelistCommand());
        }
        else
        {
            register(new PublishCommand());
        }

        // Registers this manager with CommandBase as the sink for command messages.
        CommandBase.setMessageSink(this);
    }

    /**
     * Sends an admin command message to every other player allowed to use commands and logs it unless the
     * server itself sent it. If bit 1 of the flags is set, the sender itself is not told.
     */
    @Override
    public void log(CommandSender sender, int flags, String message, Object ...args)
    {
        Iterator iterator = MinecraftServer.getServer().getPlayerList().players.iterator();

        while (iterator.hasNext())
        {
            ServerPlayer player = (ServerPlayer)iterator.next();

            if (player != sender && MinecraftServer.getServer().getPlayerList().canUseCommands(player.username))
            {
                // Each player formats the message with its own format call, so every recipient
                // gets its own rendering, wrapped in brackets after a formatting prefix and the
                // sender's name.
                player.sendMessage("§7§o[" + sender.getName() + ": " + player.format(message, args) + "]");
            }
        }

        // When the server itself is the sender, no log line is written, though it can still be
        // told by the step below.
        if (sender != MinecraftServer.getServer())
        {
            MinecraftServer.logger.info("[" + sender.getName() + ": " + MinecraftServer.getServer().format(message, args) + "]");
        }

        // With flags 0 the sender receives the formatted message; with flags 1 it receives
        // nothing.
        if ((flags & 1) != 1)
        {
            sender.sendMessage(sender.format(message, args));
        }
    }
}
