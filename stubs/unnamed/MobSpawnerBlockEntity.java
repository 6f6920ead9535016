// Stand-in for the game's MobSpawnerBlockEntity tile entity (host, not part of this project).
package unnamed;

public class MobSpawnerBlockEntity extends TileEntity {
    private String entityId;

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }
}
