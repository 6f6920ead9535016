// Stand-in for the game's client brand lookup (host, not part of this project).
package net.minecraft.client;

public class a_2 {

    public static String a() {
        return "vanilla";
    }
}
