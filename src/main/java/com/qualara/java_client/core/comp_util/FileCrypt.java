/*
 * Gives password protection to whole files for the document kinds that each hold one instance with
 * their own 8-byte magic. isEncrypted only compares the leading bytes, while encrypt and decrypt
 * read the whole source into memory and derive the key from the password and a per-file salt.
 * Encrypt writes a random salt and IV into the header, and decrypt reads them back from fixed
 * offsets. The only shared state is the immutable magic, so calls need no particular order.
 */
package com.qualara.java_client.core.comp_util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password protection of document files. A protected file is the kind's 8-byte magic, a 16-byte
 * salt, a 16-byte IV and the AES-CBC encrypted content; the key is derived from the password with
 * PBKDF2. The content starts with the magic again, so a wrong password is detected.
 */
class FileCrypt {

    private static final int ITERATIONS = 65536;

    private final byte[] mMagic;

    FileCrypt(String magic) {
        // copyOf cuts the ASCII bytes to exactly 8 or pads them with zero bytes, so the header is
        // always 8 bytes long.
        mMagic = Arrays.copyOf(magic.getBytes(StandardCharsets.US_ASCII), 8);
    }

    boolean isEncrypted(String path) {
        if (path == null)
            return false;
        try (InputStream in = new FileInputStream(path)) {
            // A file shorter than 8 bytes yields a shorter array, so the comparison fails and the
            // file counts as unprotected.
            byte[] head = in.readNBytes(mMagic.length);
            return Arrays.equals(head, mMagic);
        } catch (IOException e) {
            return false;
        }
    }

    private static Cipher cipher(int mode, String password, byte[] salt, byte[] iv) throws GeneralSecurityException {
        SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        // The same password and salt always give the same 256-bit key, which lets decrypt rebuild
        // the key from the stored salt.
        byte[] key = f.generateSecret(new PBEKeySpec(password.toCharArray(), salt, ITERATIONS, 256)).getEncoded();
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return c;
    }

    /** Writes a protected copy of the source file; false if it could not. */
    boolean encrypt(String password, String sourcePath, String targetPath) {
        // Encrypt refuses an empty password, but decrypt accepts one.
        if (password == null || password.length() == 0)
            return false;
        try {
            byte[] plain = readAll(sourcePath);
            SecureRandom rnd = new SecureRandom();
            byte[] salt = new byte[16];
            byte[] iv = new byte[16];
            rnd.nextBytes(salt);
            rnd.nextBytes(iv);
            // The magic is put in front of the content before encryption so that decrypt can check
            // it once decrypted.
            byte[] body = cipher(Cipher.ENCRYPT_MODE, password, salt, iv).doFinal(concat(mMagic, plain));
            try (OutputStream out = new FileOutputStream(targetPath)) {
                out.write(mMagic);
                out.write(salt);
                out.write(iv);
                out.write(body);
            }
            return true;
        } catch (IOException | GeneralSecurityException e) {
            // Removes the target so that no partly written file is left behind.
            new File(targetPath).delete();
            return false;
        }
    }

    /** Writes the plain content of a protected file; false for a wrong password or a bad file. */
    boolean decrypt(String password, String sourcePath, String targetPath) {
        if (password == null)
            return false;
        try {
            byte[] all = readAll(sourcePath);
            // 40 is the header size: 8 magic + 16 salt + 16 IV.
            if (all.length < 40 || !Arrays.equals(Arrays.copyOf(all, 8), mMagic))
                return false;
            byte[] salt = Arrays.copyOfRange(all, 8, 24);
            byte[] iv = Arrays.copyOfRange(all, 24, 40);
            // With a wrong password the padding check usually throws, and the catch turns that
            // into false. When the padding happens to pass, the inner magic check below still
            // rejects it.
            byte[] plain = cipher(Cipher.DECRYPT_MODE, password, salt, iv).doFinal(all, 40, all.length - 40);
            if (plain.length < 8 || !Arrays.equals(Arrays.copyOf(plain, 8), mMagic))
                return false;
            try (OutputStream out = new FileOutputStream(targetPath)) {
                // Skips the 8-byte inner magic.
                out.write(plain, 8, plain.length - 8);
            }
            return true;
        } catch (IOException | GeneralSecurityException e) {
            return false;
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        // An 8-byte a and a 3-byte b give an 11-byte result with b at index 8.
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    private static byte[] readAll(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            in.transferTo(bos);
            return bos.toByteArray();
        }
    }
}
