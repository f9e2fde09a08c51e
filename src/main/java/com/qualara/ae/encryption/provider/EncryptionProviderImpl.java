/*
 * Encrypts with a caller-supplied key and JCE transform, wrapping the result in the EncryptedData
 * layout so the transform and IV travel with the cipher text. encrypt draws a fresh random 16-byte
 * IV on each call. decrypt parses the payload, checks that its transform matches this provider's,
 * and reuses the stored IV. The base64 methods only encode or decode around these two.
 */
package com.qualara.ae.encryption.provider;

import com.qualara.ae.encryption.provider.exception.EncryptionException;
import com.qualara.utilities.i18n.LocMsg;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This will obtain an implementation for encrypting data.
 * 
 */
public class EncryptionProviderImpl implements EncryptionProvider {

	private static Logger log = LogManager.getLogger(EncryptionProviderImpl.class);
	public static String DEFAULT_TRANSFORM = "AES/CFB/PKCS5Padding";
	private SecretKey secretKey;
	private String transform;
	private static final int IV_SIZE = 16;

	public EncryptionProviderImpl(SecretKey key, String transform) {
		this.secretKey = key;
		this.transform = transform;
	}

	public SecretKey getSecretKey() {
		return secretKey;
	}

	public String getTransform() {
		return transform;
	}

	@Override
	public byte[] decrypt(byte[] encryptedBytes) throws EncryptionException {
		byte[] iv = new byte[IV_SIZE];
		SecureRandom random = new SecureRandom();
		random.nextBytes(iv);
		EncryptedData data = new EncryptedData(encryptedBytes);
		byte[] toReturn = null;
		try {
			// A payload written under another transform, or a provider built with a null
			// transform, is refused here. The catch below wraps the IllegalArgumentException as
			// EncryptionException.
			if (getTransform() == null || !getTransform().equals(data.getTransform())) {
				throw new IllegalArgumentException("Unexpected cipher transform in encrypted data.");
			}
			Cipher cipher = Cipher.getInstance(getTransform());
			// The IV is null only when the payload recorded an IV length of 0.
			if (data.getIv() != null) {
				cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), new IvParameterSpec(data.getIv()));
			} else {
				cipher.init(Cipher.DECRYPT_MODE, getSecretKey());
			}
			toReturn = cipher.doFinal(data.getEncryptedBytes());
			return toReturn;
		} catch (Exception e) {
			if (log.isEnabled(Level.ERROR))
				log.error("Failure decrypting data.", e);
			throw new EncryptionException(new LocMsg(EncryptionProviderMessages.UNENCRYPTION_FAILURE), e);
		}

	}

	@Override
	public byte[] decrypt(String base64EncodedEncryptedBytes) throws EncryptionException {
		// The base64 text is decoded back to the EncryptedData payload that encrypt produced.
		return decrypt(Base64.decodeBase64(base64EncodedEncryptedBytes));
	}

	@Override
	public String encryptAsBase64(byte[] unencryptedBytes) throws EncryptionException {
		try {
			// With transform AES/CFB/PKCS5Padding, the encoded payload begins with byte 20, the 20
			// transform bytes, byte 16 and the IV, followed by the cipher text.
			return new String(Base64.encodeBase64(encrypt(unencryptedBytes)), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new EncryptionException(new LocMsg(EncryptionProviderMessages.ENCRYPTION_FAILURE), e);
		}
	}

	@Override
	public byte[] encrypt(byte[] unencryptedBytes) throws EncryptionException {
		SecureRandom secureRandom = new SecureRandom();
		byte[] iv = new byte[IV_SIZE];
		secureRandom.nextBytes(iv);
		IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

		Cipher cipher = null;
		byte[] encryptedBytes = null;
		try {
			cipher = Cipher.getInstance(getTransform());
			cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(), ivParameterSpec);
			encryptedBytes = cipher.doFinal(unencryptedBytes);
		} catch (Exception e) {
			if (log.isEnabled(Level.ERROR))
				log.error("Failure encrypting data.", e);
			throw new EncryptionException(new LocMsg(EncryptionProviderMessages.ENCRYPTION_FAILURE), e);
		}

		// cipher.getIV() returns the IV the cipher ran with, and it is recorded so decrypt can
		// rebuild the same IvParameterSpec.
		EncryptedData data = new EncryptedData(getTransform(), cipher.getIV(), encryptedBytes);
		return data.getEncryptionPayload();
	}

}
