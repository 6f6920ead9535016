/*
 * Carries a shared secret and a verify token. When built for sending, each is encrypted through
 * CryptManager with a public key; when filled by read, they arrive as raw encrypted bytes. The
 * receiver later passes its private key to getSecretKey or getVerifyToken to decrypt them. The
 * fields start as empty arrays, so write and getPacketSize work on an empty packet.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.SecretKey;

public class EncryptionKeyPacket extends Packet {

    private byte[] encodedSecret;
    private byte[] encodedVerifyToken;
    private SecretKey secretKey;
    
    public EncryptionKeyPacket() {
        this.encodedSecret = new byte[0];
        this.encodedVerifyToken = new byte[0];
    }
    
    public EncryptionKeyPacket(SecretKey secretKey, PublicKey publicKey, byte[] verifyToken) {
        this.encodedSecret = new byte[0];
        this.encodedVerifyToken = new byte[0];
        this.secretKey = secretKey;
        this.encodedSecret = CryptManager.encrypt(publicKey, secretKey.getEncoded());
        this.encodedVerifyToken = CryptManager.encrypt(publicKey, verifyToken);
    }
    
    public void read(DataInputStream stream) throws IOException {
        this.encodedSecret = readByteArray(stream);
        this.encodedVerifyToken = readByteArray(stream);
    }
    public void write(DataOutputStream stream) throws IOException {
        writeByteArray(stream, this.encodedSecret);
        writeByteArray(stream, this.encodedVerifyToken);
    }

	public void handle(PacketVisitor visitor) {
	    visitor.visit(this);
	}

	public int getPacketSize() {
		// Counts two bytes ahead of each array plus the array's contents; a 128-byte secret and a
		// 128-byte token give 260.
		return 2 + this.encodedSecret.length + 2 + this.encodedVerifyToken.length;
	}
	
	public SecretKey getSecretKey(PrivateKey key) {
	    // With no key, the cached secret is returned. On a packet filled by read, that is null
	    // until a call with a private key has decrypted and stored it.
	    if(key == null) return secretKey;
	    return this.secretKey = CryptManager.decryptSharedSecret(key, this.encodedSecret);
	}
	public SecretKey getSecretKey() {
	    return getSecretKey(null);
	}
	public byte[] getVerifyToken(PrivateKey key) {
	    // Without a key, the still-encrypted bytes are returned rather than a plaintext token.
	    if(key == null) return encodedVerifyToken;
	    return CryptManager.decrypt(key, this.encodedVerifyToken);
	}
}
