package com.qualara.ae.encryption.provider;

import com.qualara.ae.encryption.provider.exception.EncryptionException;

/**
 * This will define the interface to obtain an implementation for encrypting
 * data.
 * 
 */
public interface EncryptionProvider {
	/**
	 * Transform used with the non-FIPS implementation's payload format.
	 */
	public static String DEFAULT_TRANSFORM = "AES/CFB/PKCS5Padding";

	/**
	 * GCM transform; its provider prefixes the IV and carries no transform name in the payload.
	 */
	public static String SECURED_FIPS_CIPHER_ALGORITHM = "AES/GCM/NoPadding";

	/**
	 * Configuration key deciding which provider the password utilities use; defaults to false.
	 */
	public static String CRYPTO_FIPS_ENABLED = "crypto.fips_enabled";

	/**
	 * Encrypt the incoming byte array.
	 * 
	 * @param unencryptedBytes
	 * @return
	 * @throws EncryptionException
	 */
	public byte[] encrypt(byte[] unencryptedBytes) throws EncryptionException;

	/**
	 * Decrypt the incoming byte array.
	 * 
	 * @param encryptedBytes
	 * @return
	 * @throws EncryptionException
	 */
	public byte[] decrypt(byte[] encryptedBytes) throws EncryptionException;

	/**
	 * Decrypt the incoming byte array.
	 * 
	 * @param base64EncodedEncryptedBytes
	 * @return
	 * @throws EncryptionException
	 */
	public byte[] decrypt(String base64EncodedEncryptedBytes) throws EncryptionException;

	/**
	 * Encrypt the incoming byte array but return a base64 encoded string.
	 * 
	 * @param unencryptedBytes
	 * @return
	 * @throws EncryptionException
	 */
	public String encryptAsBase64(byte[] unencryptedBytes) throws EncryptionException;

}
