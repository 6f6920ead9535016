// Stand-in for the game's server command base class (host, not part of this project).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandBase implements Command
{
    private static MessageSink messageSink;

    public abstract String getName();

    public abstract void execute(CommandSender sender, String[] args);

    public String getUsage(CommandSender sender)
    {
        return "/" + getName();
    }

    public List getAliases()
    {
        return null;
    }

    public boolean canUse(CommandSender sender)
    {
        return sender.hasPermission(getName());
    }

    public List tabComplete(CommandSender sender, String[] args)
    {
        return null;
    }

    public int compareTo(Object other)
    {
        return getName().compareTo(((Command)other).getName());
    }

    /**
     * Gives null for a sender that is not a player, where the game's version throws a
     * player-not-found command error.
     */
    public static ServerPlayer getPlayer(CommandSender sender)
    {
        return sender instanceof ServerPlayer ? (ServerPlayer)sender : null;
    }

    public static boolean matchesPrefix(String prefix, String name)
    {
        return name.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    public static String buildString(String[] args, int start)
    {
        StringBuilder builder = new StringBuilder();
        for (int i = start; i < args.length; i++)
        {
            if (i > start)
            {
                builder.append(" ");
            }
            builder.append(args[i]);
        }
        return builder.toString();
    }

    public static List getMatchingCompletions(String[] args, String[] options)
    {
        String last = args[args.length - 1];
        List matches = new ArrayList();
        for (String option : options)
        {
            if (matchesPrefix(last, option))
            {
                matches.add(option);
            }
        }
        return matches;
    }

    public static void notifyAdmins(CommandSender sender, String message, Object... args)
    {
        if (messageSink != null)
        {
            messageSink.log(sender, 0, message, args);
        }
    }

    public static void setMessageSink(MessageSink sink)
    {
        messageSink = sink;
    }
}
