/*
 * Encrypts and decrypts with AES/GCM/NoPadding under a caller-supplied key, using a raw layout: a
 * 16-byte random IV followed by the GCM output, which carries a 128-bit tag at its end. No
 * transform name is stored, so this layout differs from the EncryptedData payload that
 * EncryptionProviderImpl reads. The transform passed to the constructor only feeds getTransform,
 * and both cipher paths use DEFAULT_TRANSFORM.
 */
package com.qualara.ae.encryption.provider;

import com.qualara.ae.encryption.provider.exception.EncryptionException;
import com.qualara.utilities.i18n.LocMsg;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This will obtain an implementation for encrypting data in FIPS environment.
 * 
 */
public class EncryptionProviderImplFIPS implements EncryptionProvider {

	private static Logger log = LogManager.getLogger(EncryptionProviderImplFIPS.class);
	public static String DEFAULT_TRANSFORM = "AES/GCM/NoPadding";
	// The IV is 16 bytes long and prefixed to the cipher text.
	private static final int GCM_IV_LENGTH = 16;
	// Use a SecureRandom to initialize the Initialization Vector (IV).
	private static final SecureRandom secureRandom = new SecureRandom();
	private SecretKey secretKey;
	private String transform;

	public EncryptionProviderImplFIPS(SecretKey key, String transform) {
		this.secretKey = key;
		this.transform = transform;
	}

	/**
	 * This constructor leaves transform null, so getTransform returns null; encryption is
	 * unaffected.
	 */
	public EncryptionProviderImplFIPS(SecretKey key) {
		this.secretKey = key;
	}

	public SecretKey getSecretKey() {
		return secretKey;
	}

	public String getTransform() {
		return transform;
	}

	@Override
	public byte[] decrypt(byte[] encryptedBytes) throws EncryptionException {
		try {
			Cipher cipher = Cipher.getInstance(DEFAULT_TRANSFORM);
			// The IV is taken from the first 16 bytes. Input shorter than that fails here and is
			// wrapped as EncryptionException.
			GCMParameterSpec parameterSpec = new GCMParameterSpec(128, encryptedBytes, 0, GCM_IV_LENGTH);
			cipher.init(Cipher.DECRYPT_MODE, secretKey, parameterSpec);
			// Everything after the IV, tag included, is decrypted and authenticated. Altered data
			// or a wrong key makes doFinal throw, which surfaces as EncryptionException.
			return cipher.doFinal(encryptedBytes, GCM_IV_LENGTH, encryptedBytes.length - GCM_IV_LENGTH);
		} catch (Exception e) {
			if (log.isEnabled(Level.ERROR))
				log.error("Failure decrypting data.", e);
			throw new EncryptionException(new LocMsg(EncryptionProviderMessages.UNENCRYPTION_FAILURE), e);
		}
	}

	@Override
	public byte[] decrypt(String base64EncodedEncryptedBytes) throws EncryptionException {
		return decrypt(Base64.decodeBase64(base64EncodedEncryptedBytes));
	}

	@Override
	public String encryptAsBase64(byte[] unencryptedBytes) throws EncryptionException {
		try {
			return new String(Base64.encodeBase64(encrypt(unencryptedBytes)), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new EncryptionException(new LocMsg(EncryptionProviderMessages.ENCRYPTION_FAILURE), e);
		}
	}

	@Override
	public byte[] encrypt(byte[] unencryptedBytes) throws EncryptionException {
		// Generate a 16 byte Initialization Vector (IV)
		byte[] iv = new byte[GCM_IV_LENGTH];
		// A new IV is drawn on every call, because GCM must never reuse an IV with the same key.
		secureRandom.nextBytes(iv);
		Cipher cipher = null;
		byte[] cipherText = null;
		try {
			cipher = Cipher.getInstance(DEFAULT_TRANSFORM);
			GCMParameterSpec parameterSpec = new GCMParameterSpec(128, iv);
			cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(), parameterSpec);
			cipherText = cipher.doFinal(unencryptedBytes);
			// For example, 5 plaintext bytes give 5 + 16 tag bytes = 21 bytes of cipher text, so
			// 16 + 21 = 37 bytes are returned.
			ByteBuffer byteBuffer = ByteBuffer.allocate(iv.length + cipherText.length);
			byteBuffer.put(iv);
			byteBuffer.put(cipherText);
			return byteBuffer.array();
		} catch (Exception e) {
			if (log.isEnabled(Level.ERROR))
				log.error("Failure encrypting data.", e);
			throw new EncryptionException(new LocMsg(EncryptionProviderMessages.ENCRYPTION_FAILURE), e);
		}

	}

}
