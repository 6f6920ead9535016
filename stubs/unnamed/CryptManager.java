// Stand-in for the game's encryption helper (host, not part of this project).
package unnamed;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CryptManager
{
    public static KeyPair generateKeyPair()
    {
        try
        {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            return generator.generateKeyPair();
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public static PublicKey decodePublicKey(byte[] encoded)
    {
        try
        {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public static SecretKey decryptSharedSecret(PrivateKey key, byte[] encoded)
    {
        return new SecretKeySpec(decrypt(key, encoded), "AES");
    }

    public static byte[] encrypt(Key key, byte[] data)
    {
        return cipher(Cipher.ENCRYPT_MODE, key, data);
    }

    public static byte[] decrypt(Key key, byte[] data)
    {
        return cipher(Cipher.DECRYPT_MODE, key, data);
    }

    /**
     * Errors give null silently here; the game's helper also prints the stack trace and an error
     * line before returning null.
     */
    private static byte[] cipher(int mode, Key key, byte[] data)
    {
        try
        {
            Cipher cipher = Cipher.getInstance(key.getAlgorithm());
            cipher.init(mode, key);
            return cipher.doFinal(data);
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
