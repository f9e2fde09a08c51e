/*
 * Creates a random secret key of byteSize bytes for the named algorithm once, at construction,
 * exposes it, and writes bytes to a file. For AES, byteSize 16 gives a 128-bit key. Each instance
 * holds exactly one key.
 */
package com.qualara.java_client.core.report.cos.hybrid;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.spec.SecretKeySpec;

public class SymmetricKeyGenerator {

    private SecretKeySpec mSecretKey;

    public SymmetricKeyGenerator(int byteSize, String algo) {

        SecureRandom secureRandom = new SecureRandom();
        byte[] bytes = new byte[byteSize];
        secureRandom.nextBytes(bytes);
        mSecretKey = new SecretKeySpec(bytes, algo);
    }

    public SecretKeySpec getKey() {
        return mSecretKey;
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
}
