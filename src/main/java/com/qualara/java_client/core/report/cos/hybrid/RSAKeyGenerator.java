/*
 * Generates an RSA key pair of a chosen bit length and writes encoded keys to files. The
 * constructor prepares the generator, and createKeys must run before the getters, which return
 * null until then. main writes a 2048-bit pair as publicKey (X.509) and privateKey (PKCS#8) in the
 * working directory. These are the files ContentHelper.getPublic, ContentHelper.getPrivate and its
 * quick AES key lookup read.
 */
package com.qualara.java_client.core.report.cos.hybrid;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;

public class RSAKeyGenerator {

    private KeyPairGenerator mKeyGenerator;
    private KeyPair mPair;
    private PrivateKey mPrivateKey;
    private PublicKey mPublicKey;

    public RSAKeyGenerator(int keylength) throws NoSuchAlgorithmException, NoSuchProviderException {
        mKeyGenerator = KeyPairGenerator.getInstance("RSA");
        // keylength is the modulus size in bits; a size the provider does not support raises
        // InvalidParameterException.
        mKeyGenerator.initialize(keylength);
    }

    public void createKeys() {
        // Each call replaces the stored pair, so keys from earlier calls are no longer returned.
        mPair = mKeyGenerator.generateKeyPair();
        mPrivateKey = mPair.getPrivate();
        mPublicKey = mPair.getPublic();
    }

    public PrivateKey getPrivateKey() {
        return mPrivateKey;
    }

    public PublicKey getPublicKey() {
        return mPublicKey;
    }

    public void writeToFile(String path, byte[] key) throws IOException {
        File f = new File(path);
        File parentFile = f.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(f);
        fos.write(key);
        fos.flush();
        fos.close();
    }

    public static void main(String[] args) throws Exception {

        RSAKeyGenerator keyGenerator = new RSAKeyGenerator(2048);
        keyGenerator.createKeys();
        keyGenerator.writeToFile("publicKey", keyGenerator.getPublicKey().getEncoded());
        keyGenerator.writeToFile("privateKey", keyGenerator.getPrivateKey().getEncoded());
    }

}
