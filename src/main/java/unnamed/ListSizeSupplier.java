package unnamed;

import java.util.concurrent.Callable;

class ListSizeSupplier implements Callable {
    final ClientWorld owner;

    ListSizeSupplier(ClientWorld world) {
        this.owner = world;
    }

    public String describe() {
        return this.owner.entityList.size() + " total; " + this.owner.entityList.toString();
    }

    public Object call() {
        return this.describe();
    }
}
