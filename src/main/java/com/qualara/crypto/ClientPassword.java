package com.qualara.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * The client's side of handing a stored password over: it makes an RSA key pair, gives the
 * server its public key (Base64 of the X.509 form) to encrypt the password with, and decrypts
 * what comes back (Base64 of the RSA/ECB/PKCS1Padding cipher text) with the private key.
 */
public class ClientPassword
{
    /** The transformation the server must encrypt with. */
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private final KeyPair m_keyPair;

    public ClientPassword() throws GeneralSecurityException
    {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 2048-bit key gives 256-byte blocks, and PKCS#1 v1.5 padding uses 11 of them. So the
        // password the server encrypts can be at most 245 bytes in UTF-8.
        generator.initialize(2048);
        // Each instance has its own pair, so only the instance that sent its public key can
        // decrypt the answer.
        m_keyPair = generator.generateKeyPair();
    }

    /** The public key to send to the server. */
    public String getPublicEncryptKey()
    {
        // getEncoded of an RSA public key is the X.509 SubjectPublicKeyInfo form the server is
        // told to expect.
        return Base64.getEncoder().encodeToString(m_keyPair.getPublic().getEncoded());
    }

    /** The plain password of one encrypted with this client's public key. */
    public String decrypt(String encrypted) throws GeneralSecurityException
    {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, m_keyPair.getPrivate());
        // Text that is not Base64 throws IllegalArgumentException. Cipher text made with another
        // key fails with a GeneralSecurityException. The bytes are read as UTF-8, so the server
        // must encode the password that way.
        return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
    }
}
