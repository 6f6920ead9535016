/*
 * Carries a version byte, a server name of up to 16 characters, a URL of up to 255 characters on
 * read, and an int port, serialized in that order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ServerInfoPacket2 extends Packet {

    private int version;
    private String serverName;
    private String serverUrl;
    private int port;

    public ServerInfoPacket2() {
    }

    /**
     * Strings are stored as given; the 16 and 255 limits apply only when reading.
     */
    public ServerInfoPacket2(int version, String serverName, String serverUrl, int port) {
        this.version = version;
        this.serverName = serverName;
        this.serverUrl = serverUrl;
        this.port = port;
    }

    @Override
    public void read(DataInputStream datainputstream) throws IOException {
        // Signed byte, so versions above 127 read back negative; 130 returns as -126.
        this.version = datainputstream.readByte();
        this.serverName = this.readString(datainputstream, 16);
        this.serverUrl = this.readString(datainputstream, 255);
        this.port = datainputstream.readInt();
    }

    @Override
    public void write(DataOutputStream dataoutputstream) throws IOException {
        dataoutputstream.writeByte(this.version);
        this.writeString(this.serverName, dataoutputstream);
        this.writeString(this.serverUrl, dataoutputstream);
        dataoutputstream.writeInt(this.port);
    }

    @Override
    public void handle(PacketVisitor packethandler) {
        packethandler.visit(this);
    }

    @Override
    public int getPacketSize() {
        // Grows only with the server name: three plus two bytes per character, so "Lobby" gives
        // 13.
        return 3 + 2 * this.serverName.length();
    }

    public int getVersion() {
        return version;
    }

    public String getServerName() {
        return this.serverName;
    }
}
