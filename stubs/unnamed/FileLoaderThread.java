// Stand-in for the game's stats loader thread (host, not part of this project).
package unnamed;

public class FileLoaderThread extends Thread {

    final StatsSyncer syncer;

    public FileLoaderThread(StatsSyncer syncer) {
        this.syncer = syncer;
    }
}
