package unnamed;

import java.util.concurrent.Callable;

class MapSizeSupplier implements Callable {
    final WorldClient owner;

    MapSizeSupplier(WorldClient world) {
        this.owner = world;
    }

    public String describe() {
        return this.owner.entitySpawnQueue.size() + " total; " + this.owner.entitySpawnQueue.toString();
    }

    public Object call() {
        return this.describe();
    }
}
