package unnamed;

import java.util.concurrent.Callable;

class ListSizeSupplier implements Callable {
    final WorldClient owner;

    ListSizeSupplier(WorldClient world) {
        this.owner = world;
    }

    public String describe() {
        return this.owner.loadedEntityList.size() + " total; " + this.owner.loadedEntityList.toString();
    }

    public Object call() {
        return this.describe();
    }
}
