// Stand-in for the game's client brand lookup (host, not part of this project).
package net.minecraft.client;

public class ClientBrandRetriever
{
    public static String getClientModName()
    {
        return "vanilla";
    }
}
