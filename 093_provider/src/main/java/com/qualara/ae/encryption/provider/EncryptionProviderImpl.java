/*
 * Encrypts and decrypts byte arrays with one secret key, packing each ciphertext together with the
 * transform name and the IV it was made with. encrypt runs the configured transform, lets the
 * cipher choose its IV and wraps transform, IV and ciphertext in an EncryptedData payload. decrypt
 * parses that payload and builds its cipher from the transform recorded there, not from the field,
 * so payloads made with another transform still decrypt with this key. The Base64 variants wrap
 * the byte methods. Each cipher failure is logged and rethrown as EncryptionException.
 */
package com.qualara.ae.encryption.provider;

import com.qualara.ae.encryption.provider.exception.EncryptionException;
import com.qualara.utilities.i18n.LocMsg;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class EncryptionProviderImpl implements EncryptionProvider {
	private static Logger log = Logger.getLogger(EncryptionProviderImpl.class);

	/** 
	 * The default transform to use when encrypting/decrypting data.
	 */
	public static String DEFAULT_TRANSFORM = "AES/CFB/PKCS5Padding";
	/** The secret key to use when encrypting/decrypting data. */
	private SecretKey secretKey;
	/** The transform to use when encrypting/decrypting data. */
	private String transform;

	/**
	 * Constructs an EncryptionProvider implementation.
	 * @param key The secret key used when encrypting/decrypting data.
	 * @param transform The transform to use when encrypting/decrypting data.
	 */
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

	public byte [] decrypt(byte [] encryptedBytes) throws EncryptionException {
		EncryptedData data = new EncryptedData(encryptedBytes);
		Cipher cipher;
		byte [] toReturn = null;
		try {
			// A new Cipher is made on each call, so no cipher state carries over between calls.
			cipher = Cipher.getInstance(data.getTransform());
			// A null IV means the transform used none (for example ECB), so the cipher is
			// initialized without parameters.
			if(data.getIv()!=null) {
				cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), new IvParameterSpec(data.getIv()));
			} else {
				cipher.init(Cipher.DECRYPT_MODE, getSecretKey());	
			}
			toReturn = cipher.doFinal(data.getEncryptedBytes());
		} catch (Exception e) {
			if(log.isEnabledFor(Level.ERROR)) log.error("Failure decrypting data.", e);
			throw new EncryptionException(new LocMsg(EncryptionProviderMessages.UNENCRYPTION_FAILURE), e);
		}
		return toReturn;
	}
	
	public byte [] decrypt(String base64EncodedEncryptedBytes) throws EncryptionException {
		// Inverse of encryptAsBase64: the text is decoded to the payload bytes and then goes
		// through the byte-array decrypt.
		return decrypt(Base64.decodeBase64(base64EncodedEncryptedBytes));
	}
	
	public String encryptAsBase64(byte [] unencryptedBytes) throws EncryptionException  {
		return Base64.encodeBase64String(encrypt(unencryptedBytes));
	}

	public byte [] encrypt(byte [] unencryptedBytes) throws EncryptionException {
		Cipher cipher = null;
		byte [] encryptedBytes = null;
		try {
			cipher = Cipher.getInstance(getTransform());
			// No IV is passed, so for feedback modes such as CFB the cipher generates one. It must
			// be read back with getIV, because decrypt cannot work without it.
			cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());
			encryptedBytes = cipher.doFinal(unencryptedBytes);
		} catch (Exception e) {
			if(log.isEnabledFor(Level.ERROR)) log.error("Failure encrypting data.", e);
			throw new EncryptionException(new LocMsg(EncryptionProviderMessages.ENCRYPTION_FAILURE), e);
		}
		// cipher is non-null here because any failure above has already thrown.
		EncryptedData data = new EncryptedData(getTransform(), cipher.getIV(), encryptedBytes);
		return data.getEncryptionPayload();
	}
}
