// Stand-in for the game's section profiler (host, not part of this project).
package unnamed;

public class Profiler {
    public void startSection(String name) {
    }

    public void endSection() {
    }
}
