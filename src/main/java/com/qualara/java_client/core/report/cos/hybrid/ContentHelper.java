/*
 * Loads RSA keys and raw secret keys from files, writes byte arrays to files, and runs a quick AES
 * encrypt/decrypt whose key is cut from a file named publicKey. In the quick path,
 * getQuickAesSecretKey reads that file from the statistics.home directory or the working directory
 * and keeps 16 of its bytes. quickAesEncrypt then encrypts and Base64-encodes, and quickAesDecrypt
 * reverses both steps. Both quick methods re-read the key file on every call, so encrypting and
 * decrypting must see the same file. main encrypts a file named on the command line and, when
 * given a second argument, decrypts the result back.
 */
package com.qualara.java_client.core.report.cos.hybrid;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.ValidationException;

import org.apache.commons.codec.binary.Base64;

public class ContentHelper {

	/**
	 * Upper bound in bytes for files accepted by getPrivate and getPublic; larger files raise
	 * ValidationException before any key parsing.
	 */
	private static final int KEY_MAX_LENGTH = 4096;
	private static final String ALGO_AES = "AES";
	private static final String PUBLIC_KEY_NAME = "publicKey";

	/**
	 * The secret key used for both quick encryption and decryption is taken
	 * from the bytes of the publicKey file, from SECRET_KEY_START_INDEX
	 * (inclusive) to SECRET_KEY_END_INDEX (exclusive).
	 */
	private static final int SECRET_KEY_START_INDEX = 3, SECRET_KEY_END_INDEX = 19;

	public static PrivateKey getPrivate(String filename, String algo)
			throws Exception {

		// The file must hold PKCS#8 DER bytes, such as the privateKey file written by
		// RSAKeyGenerator.main.
		byte[] keyBytes = Files.readAllBytes(new File(filename).toPath());

		if (keyBytes.length > KEY_MAX_LENGTH) {
			throw new ValidationException(
					"Invalid PrivateKey content. It is too large.");
		}
		PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
                
                
		// algo names the key family, e.g. "RSA"; bytes that do not parse make generatePrivate
		// throw InvalidKeySpecException.
		return KeyFactory.getInstance(algo).generatePrivate(spec);
	}

	public static PublicKey getPublic(String filename, String algo)
			throws Exception {

		byte[] keyBytes = Files.readAllBytes(new File(filename).toPath());

		if (keyBytes.length > KEY_MAX_LENGTH) {
			throw new ValidationException(
					"Invalid PublicKey content. It is too large.");
		}

		// Expects X.509 SubjectPublicKeyInfo bytes, the format PublicKey.getEncoded produces for
		// the publicKey file in RSAKeyGenerator.main.
		X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
		return KeyFactory.getInstance(algo).generatePublic(spec);
	}

	public static SecretKeySpec getSecretKey(String filename, String algo)
			throws IOException {
		byte[] keyBytes = Files.readAllBytes(new File(filename).toPath());
		// The whole file becomes the key, so for AES its length must be 16, 24 or 32 bytes or
		// Cipher.init rejects it.
		return new SecretKeySpec(keyBytes, algo);
	}

	public static void writeToFile(File file, byte[] key) throws IOException {
		File parentFile = file.getParentFile();
		// A bare filename has no parent, so directories are created only for paths that name one.
		if (parentFile != null) {
			parentFile.mkdirs();
		}
		// An existing file is truncated and overwritten.
		FileOutputStream fos = new FileOutputStream(file);
		fos.write(key);
		fos.flush();
		fos.close();
	}

	/**
	 * Gets the bytes of a file.
	 */
	public static byte[] getFileInBytes(File file) throws IOException {
		FileInputStream fis = new FileInputStream(file);
		// The buffer is sized from file.length() at call time, and the int cast limits the file to
		// Integer.MAX_VALUE bytes.
		byte[] fbytes = new byte[(int) file.length()];
		fis.read(fbytes);
		fis.close();
		return fbytes;
	}

	public static String quickAesDecrypt(String encrypted) throws Exception {
		javax.crypto.Cipher cipher;

		byte[] encryptData;
		byte[] publicKey = getQuickAesSecretKey();
		// The input must be the Base64 text returned by quickAesEncrypt.
		encryptData = Base64.decodeBase64(encrypted.getBytes("UTF-8"));
		cipher = javax.crypto.Cipher.getInstance(ALGO_AES);
		cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new SecretKeySpec(
				publicKey, ALGO_AES));
		// The plaintext bytes are turned into text with the platform default charset.
		return new String(cipher.doFinal(encryptData));
	}

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.out.println("Please provide the file path to encrypt");
			return;
		}
		String encryptedMsg = quickAesEncrypt(getFileInBytes(new File(args[0])));

		System.out.println(encryptedMsg);

		// Any second argument, whatever its value, triggers the round-trip decrypt.
		if (args.length == 1) {
			return;
		}
		String decryptedMsg = quickAesDecrypt(encryptedMsg);
		System.out.println("Decrypted string is: " + decryptedMsg);
	}

	private static byte[] getQuickAesSecretKey() throws IOException {
		byte[] unaryPublicKey = null;
		// With statistics.home set to "/opt/stats", the separator is added and the key is read
		// from "/opt/stats/publicKey".
		String homePath = System.getProperty("statistics.home");
		if (homePath != null) {
			if (!homePath.endsWith(File.separator)) {
				homePath += File.separator;
			}
			unaryPublicKey = getFileInBytes(new File(homePath + PUBLIC_KEY_NAME));
		} else {
			unaryPublicKey = getFileInBytes(new File(PUBLIC_KEY_NAME));
		}
		// Indices 3 to 19 give 16 bytes, an AES-128 key.
		return Arrays.copyOfRange(unaryPublicKey, SECRET_KEY_START_INDEX,
				SECRET_KEY_END_INDEX);
	}

	private static String quickAesEncrypt(byte[] content) throws Exception {
		javax.crypto.Cipher cipher;

		byte[] encryptData;
		byte[] publicKey = getQuickAesSecretKey();
		cipher = javax.crypto.Cipher.getInstance(ALGO_AES);
		cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new SecretKeySpec(
				publicKey, ALGO_AES));
		encryptData = cipher.doFinal(content);

		return Base64.encodeBase64String(encryptData);
	}
}
