/*
 * Contract for saving and loading data tied to a player, and for listing region names.
 */
package unnamed;

public interface RegionStorage
{
    void saveChunk(EntityPlayer player);

    void loadChunk(EntityPlayer player);

    String[] getRegionNames();
}
