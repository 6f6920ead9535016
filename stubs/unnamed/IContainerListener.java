// Stand-in for the game's container change listener (host, not part of this project).
package unnamed;

import java.util.List;

public interface IContainerListener
{
    void sendAllContents(AbstractContainer container, List items);

    void sendSlotContents(AbstractContainer container, int slot, ItemStack item);

    void sendProgressBarUpdate(AbstractContainer container, int bar, int progress);
}
