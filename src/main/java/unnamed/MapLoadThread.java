/*
 * Writes a stats map to the owner's client files on a separate thread; the finally block clears
 * owner.syncing whether the write succeeds or throws.
 */
package unnamed;

import java.util.Map;

class MapLoadThread extends Thread
{

    MapLoadThread(StatsSyncer statssyncer, Map map)
    {
        super();
        owner = statssyncer;
        this.map = map;
    }

    @Override
    public void run()
    {
        try
        {
            owner.writeStatsFile(map, owner.clientFile, owner.clientTmpFile, owner.clientOldFile);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            return;
        }
        finally
        {
            owner.syncing = false;
        }
    }

    final Map map;
    final StatsSyncer owner;
}
