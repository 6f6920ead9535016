/*
 * Carries a server id, an RSA public key and a verify token; read and write handle the three
 * fields in the same order, so a packet written on one side is rebuilt field by field on the
 * other. The constructor with arguments fills a packet for sending, while the empty one leaves
 * serverId and publicKey null until read runs.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.PublicKey;

public class EncryptionRequestPacket extends Packet
{
    /** Server's ID */
    private String serverId;

    /** The RSA Public Key */
    private PublicKey publicKey;

    /** The verify token sent from the server */
    private byte[] verifyToken = new byte[0];

    public EncryptionRequestPacket() {}

    public EncryptionRequestPacket(String serverId, PublicKey publicKey, byte[] verifyToken)
    {
        this.serverId = serverId;
        this.publicKey = publicKey;
        this.verifyToken = verifyToken;
    }

    @Override
    public void read(DataInputStream stream) throws IOException
    {
        this.serverId = readString(stream, 20);
        // The key travels as an encoded byte array and CryptManager turns it back into a
        // PublicKey; write sends the form returned by getEncoded.
        this.publicKey = CryptManager.decodePublicKey(readByteArray(stream));
        this.verifyToken = readByteArray(stream);
    }

    @Override
    public void write(DataOutputStream stream) throws IOException
    {
        writeString(this.serverId, stream);
        writeByteArray(stream, this.publicKey.getEncoded());
        writeByteArray(stream, this.verifyToken);
    }

    @Override
    public void handle(PacketVisitor visitor)
    {
        visitor.visit(this);
    }

    /**
     * @return The number of bytes the packet contains in uncompressed form.
     */
    @Override
    public int getPacketSize()
    {
        // Needs serverId and publicKey to be set; e.g. a 3-character id, a 162-byte key and a
        // 4-byte token give 2+6+2+162+2+4 = 178.
        return 2 + this.serverId.length() * 2 + 2 + this.publicKey.getEncoded().length + 2 + this.verifyToken.length;
    }

    public String getServerId()
    {
        return this.serverId;
    }

    public PublicKey getPublicKey()
    {
        return this.publicKey;
    }

    public byte[] getVerifyToken()
    {
        return this.verifyToken;
    }
}
