/*
 * A Callable whose call returns the constant name from getServerName.
 */
package unnamed;

import java.util.concurrent.Callable;

class ServerNameCallable implements Callable {
    final DedicatedServer server;

    ServerNameCallable(DedicatedServer server) {
        this.server = server;
    }

    public String getServerName() {
        return "Dedicated Server";
    }

    public Object call() {
        return getServerName();
    }
}
