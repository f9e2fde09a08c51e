package com.qualara.util.crypto;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reversible encryption of stored secrets (such as repository passwords in job files): AES with a
 * key derived from a key text; the stored form is Base64 of the 16-byte IV followed by the
 * encrypted UTF-8 bytes.
 */
public final class SwordFish {

    private static final String DEFAULT_KEY = "com.qualara.util.crypto.SwordFish";

    private SwordFish() {
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws GeneralSecurityException {
        // The key is the first 16 bytes of the SHA-256 digest of the key text in UTF-8, which
        // makes it AES-128. A null key text uses DEFAULT_KEY.
        byte[] k = MessageDigest.getInstance("SHA-256").digest((key == null ? DEFAULT_KEY : key).getBytes(StandardCharsets.UTF_8));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(k, 0, 16, "AES"), new IvParameterSpec(iv));
        return c;
    }

    public static String encrypt(String plain, String key) throws IOException {
        if (plain == null)
            return null;
        try {
            byte[] iv = new byte[16];
            // A fresh random IV for each call, so the same text encrypts differently each time;
            // decrypt takes the IV from the front.
            new java.security.SecureRandom().nextBytes(iv);
            byte[] enc = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // For example, 5 ASCII characters pad to one 16-byte block, so 16 + 16 = 32 bytes,
            // which is 44 Base64 characters.
            byte[] all = new byte[16 + enc.length];
            System.arraycopy(iv, 0, all, 0, 16);
            System.arraycopy(enc, 0, all, 16, enc.length);
            return Base64.getEncoder().encodeToString(all);
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot encrypt", e);
        }
    }

    public static String encrypt(String plain) throws IOException {
        return encrypt(plain, DEFAULT_KEY);
    }

    /** The plain text of a value made by encrypt with the same key; null stays null. */
    public static String decrypt(String encrypted, String key) throws IOException {
        // Empty text comes back as empty text, and null as null.
        if (encrypted == null || encrypted.length() == 0)
            return encrypted;
        try {
            byte[] all = Base64.getDecoder().decode(encrypted.trim());
            // Fewer than 17 bytes can't hold both the IV and any encrypted data.
            if (all.length < 17)
                throw new IOException("not an encrypted value");
            byte[] iv = java.util.Arrays.copyOf(all, 16);
            byte[] plain = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(all, 16, all.length - 16);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            throw new IOException("cannot decrypt", e);
        }
    }

    public static String decrypt(String encrypted) throws IOException {
        return decrypt(encrypted, DEFAULT_KEY);
    }
}
