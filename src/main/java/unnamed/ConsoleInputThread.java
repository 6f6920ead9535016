/*
 * Reads standard input line by line and queues each line as a pending command on the server.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

class ConsoleInputThread extends Thread {
    final DedicatedServer server;

    ConsoleInputThread(DedicatedServer server) {
        this.server = server;
    }

    @Override
    public void run() {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(System.in));

        try {
            String line;
            // Server state is checked before each blocking read, so a stop that happens during a
            // read ends the loop only after that line has been queued.
            while(!server.isStopped() && server.isRunning() && (line = bufferedReader.readLine()) != null) {
                server.addPendingCommand(line, server);
            }
        } catch (IOException ioexception) {
            ioexception.printStackTrace();
        }

    }
}
