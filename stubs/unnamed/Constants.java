// Stand-in for the game's holder of the client (host, not part of this project).
package unnamed;

import app.client.Client;

public class Constants {
    public static Client client;
}
