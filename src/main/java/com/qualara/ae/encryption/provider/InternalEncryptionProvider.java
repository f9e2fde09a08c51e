package com.qualara.ae.encryption.provider;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption provider with the server's built-in AES key. It protects values that must be
 * readable before any keystore is open: the keystore password in the configuration and the
 * tokens written with a user.
 */
public class InternalEncryptionProvider extends EncryptionProviderImpl {

	private static final String INTERNAL_KEY_SEED = "com.qualara.ae.encryption.provider.InternalEncryptionProvider";

	public InternalEncryptionProvider() {
		super(internalKey(), DEFAULT_TRANSFORM);
	}

	/**
	 * The built-in 128 bit AES key, the first bytes of the SHA-256 digest of a fixed seed, so
	 * every node of a cluster derives the same key.
	 */
	static SecretKey internalKey() {
		try {
			// SHA-256 gives 32 bytes and the first 16 make an AES-128 key. Changing the seed
			// changes the key, and values already encrypted no longer decrypt.
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(INTERNAL_KEY_SEED.getBytes(StandardCharsets.UTF_8));
			return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide SHA-256.
			throw new IllegalStateException(e);
		}
	}
}
