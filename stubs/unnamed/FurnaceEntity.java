// Stand-in for the game's furnace tile entity (host, not part of this project).
package unnamed;

public class FurnaceEntity extends EmptyContainerEntity {
}
