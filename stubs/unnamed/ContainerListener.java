// Stand-in for the game's inventory change listener (host, not part of this project).
package unnamed;

public interface ContainerListener {
    void onContainerChanged(Container container);
}
