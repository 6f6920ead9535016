/*
 * Runs as a daemon thread listening for multicast datagrams on port 4445. It prints each message
 * with its sender and passes both to the listener. It stops when interrupted or on an I/O error,
 * then leaves the group and closes the socket.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public class LanServerDetector extends Thread {
	private final WaypointsCommand listener;
	private final InetAddress group;
	private final MulticastSocket socket;
	
	public LanServerDetector(WaypointsCommand listener) throws IOException {
		super("LanServerDetector");
		this.listener = listener;
		setDaemon(true);
		socket = new MulticastSocket(4445);
		group = InetAddress.getByName("224.0.2.60");
		// The five-second timeout makes receive return periodically, so the loop can notice an
		// interrupt.
		socket.setSoTimeout(5000);
		socket.joinGroup(group);
	}
	
	@Override
	public void run() {
		byte[] buf = new byte[1024];
		while (!isInterrupted()) {
			DatagramPacket packet = new DatagramPacket(buf, buf.length);
			try {
				socket.receive(packet);
			} catch (SocketTimeoutException timeout) {
				continue;
			} catch (IOException e) {
				e.printStackTrace();
				break;
			}
			// Offset and length are used because the buffer is reused and may hold bytes from a
			// longer earlier packet.
			String message = new String(packet.getData(), packet.getOffset(), packet.getLength());
			System.out.println(packet.getAddress() + ": " + message);
			listener.onServerDetected(message, packet.getAddress());
		}
		try {
			socket.leaveGroup(group);
		} catch (IOException e) {
		}
		socket.close();
	}
}
