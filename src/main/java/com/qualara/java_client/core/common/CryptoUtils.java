/*
 * Encrypts and decrypts strings with AES-GCM, using a key derived by PBKDF2 from a shared secret
 * kept in the user preferences under dialog_settings/AI_settings, and hashes strings with SHA-256.
 * initializePassword must store the secret before encrypt or decrypt runs: both read it through
 * getPassword and pass it to deriveKey, which calls toCharArray on it and so fails on null. Each
 * encryption draws a fresh random salt and IV and puts them ahead of the cipher text, so decrypt
 * can rebuild the same key and nonce from the message alone.
 */
package com.qualara.java_client.core.common;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.shared.core_tools.utils.PassEncrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.prefs.Preferences;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/GCM encryption keyed by a generated shared secret that is stored, obfuscated, in the user preferences.
 */
public class CryptoUtils {
	/**
	 * GCM authenticates as well as encrypts, and with the 128-bit tag length set in encrypt and
	 * decrypt the cipher text ends in a 16-byte tag that decrypt checks.
	 */
	private static final String ALGORITHM = "AES/GCM/NoPadding";
	private static final String SECRET_KEY_ALGORITHM = "PBKDF2WithHmacSHA256";
	/**
	 * 256 bits gives a 32-byte AES key; every deriveKey call repeats all 65536 PBKDF2 iterations,
	 * so each encrypt and decrypt pays that cost.
	 */
	private static final int KEY_LENGTH = 256;
	private static final int ITERATION_COUNT = 65536;
	/**
	 * These lengths fix the message layout that decrypt splits by offset, so changing either makes
	 * earlier messages unreadable.
	 */
	private static final int IV_LENGTH = 16;
	private static final int SALT_LENGTH = 16;
	private static final String AI_SETTINGS_NODE = "AI_settings";
	private static final String PREFS_SHARED_SECRET = "shared_secret";

	/**
	 * @param plainText
	 *        text to encrypt
	 * @return
	 *        encrypted text: Base64 of salt, IV and cipher text
	 * @throws Exception
	 *         any exception happen in encrypt process, catch and deal with it
	 */
	public static String encrypt(String plainText) throws Exception {
		String password = getPassword();
		byte[] salt = new byte[SALT_LENGTH];
		SecureRandom random = new SecureRandom();
		random.nextBytes(salt);

		SecretKey secretKey = deriveKey(password, salt);

		byte[] iv = new byte[IV_LENGTH];
		random.nextBytes(iv);
		IvParameterSpec ivSpec = new IvParameterSpec(iv);

		Cipher cipher = Cipher.getInstance(ALGORITHM);
		GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmSpec);
		byte[] cipherText = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));

		// For "abc" the layout is 16 salt bytes, then 16 IV bytes, then 3 + 16 bytes of cipher
		// text and tag, 51 bytes in all, which Base64 turns into 68 characters.
		byte[] combined = new byte[salt.length + iv.length + cipherText.length];
		System.arraycopy(salt, 0, combined, 0, salt.length);
		System.arraycopy(iv, 0, combined, salt.length, iv.length);
		System.arraycopy(cipherText, 0, combined, salt.length + iv.length, cipherText.length);

		return Base64.getEncoder().encodeToString(combined);
	}

	/**
	 * get password
	 * @return the shared secret, or null if it has not been initialized
	 */
	public static String getPassword() {
		PassEncrypt passEncrypt = new PassEncrypt();
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		prefs = prefs.node("dialog_settings").node(AI_SETTINGS_NODE);
		String shared_secret = prefs.get(PREFS_SHARED_SECRET, null);
		if (shared_secret != null) {
			// The stored value is Base64 of the bytes from encryptPrintableString in
			// initializePassword, so the Base64 layer is removed before decryptPrintableString
			// reverses the rest.
			String ss = new String(Base64.getDecoder().decode(shared_secret.getBytes()));
			String password = passEncrypt.decryptPrintableString(ss.getBytes(), "UTF-8");
			return password;
		}
		return null;
	}
	/**
	 * initialize password in PREFS_SHARED_SECRET field
	 */
	public static void initializePassword() {
		PassEncrypt passEncrypt = new PassEncrypt();
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		prefs = prefs.node("dialog_settings").node(AI_SETTINGS_NODE);
		// A secret is generated only when none is stored, so one value persists across launches;
		// replacing it would leave text encrypted earlier undecryptable.
		if (prefs.get(PREFS_SHARED_SECRET, null) == null) {
			PasswordGenerator passwordGenerator = new PasswordGenerator();// only generate once, we do this to avoid
			// empty password
			String password = passwordGenerator.generateStrongPassword(30);
			byte[] encryptedPass = passEncrypt.encryptPrintableString(password.getBytes(), "UTF-8");
			String base64Encrypted = Base64.getEncoder().encodeToString(encryptedPass);
			prefs.put(PREFS_SHARED_SECRET, base64Encrypted);
		}
	}

	/**
	 * @param encryptedText
	 *        text to decrypt
	 * @return
	 *        plain text
	 * @throws Exception
	 *         any error/exception which may happen when decrypting
	 */
	public static String decrypt(String encryptedText) throws Exception {
		String password = getPassword();
		byte[] combined = Base64.getDecoder().decode(encryptedText);
		// The offsets mirror encrypt: bytes 0–15 are the salt, 16–31 the IV and the rest cipher
		// text; input that decodes to fewer than 32 bytes makes copyOfRange throw.
		byte[] salt = Arrays.copyOfRange(combined, 0, SALT_LENGTH);
		byte[] iv = Arrays.copyOfRange(combined, SALT_LENGTH, SALT_LENGTH + IV_LENGTH);
		byte[] cipherText = Arrays.copyOfRange(combined, SALT_LENGTH + IV_LENGTH, combined.length);

		SecretKey secretKey = deriveKey(password, salt);
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
		cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec);

		// doFinal verifies the GCM tag, so a different secret or altered bytes raise an exception
		// instead of returning wrong text.
		byte[] plainText = cipher.doFinal(cipherText);

		return new String(plainText, StandardCharsets.UTF_8);
	}

	private static SecretKey deriveKey(String password, byte[] salt) throws Exception {
		SecretKeyFactory factory = SecretKeyFactory.getInstance(SECRET_KEY_ALGORITHM);
		PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH);
		return new SecretKeySpec(factory.generateSecret(spec).getEncoded(), "AES");
	}

	/**
	 * @param input
	 *        input string to hash
	 * @return
	 *         SHA-256 hash as lower-case hex
	 * @throws NoSuchAlgorithmException
	 *         if SHA-256 is not available
	 */
	public static String generateSHA256Hash(String input) throws NoSuchAlgorithmException {
		MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
		byte[] hashBytes = messageDigest.digest(input.getBytes(StandardCharsets.UTF_8));

		StringBuilder hexString = new StringBuilder();
		for (byte b : hashBytes) {
			// Masking with 0xff turns a negative byte such as -1 into 255, giving "ff" rather than
			// the sign-extended "ffffffff".
			String hex = Integer.toHexString(0xff & b);
			// Values below 16 give one digit, so 0x0a becomes "0a" and the 32-byte digest always
			// yields 64 characters.
			if (hex.length() == 1) {
				hexString.append('0');
			}
			hexString.append(hex);
		}

		return hexString.toString();
	}

	
	/**
	 * Runs a sample message through encrypt and decrypt and prints its hash; this works only if
	 * the shared secret is already stored in the preferences.
	 */
	public static void main(String[] args) {
		try {
			String origin = "This is a secret message!";
			System.out.println("Original text: " + origin);
			
			String encrypted = CryptoUtils.encrypt(origin);
			System.out.println("Encrypted text: " + encrypted);
			
			String decrypted = CryptoUtils.decrypt(encrypted);
			System.out.println("Decrypted text: " + decrypted);
			
			String shaHash = CryptoUtils.generateSHA256Hash(origin);
			System.out.println("SHA-256 hash: " + shaHash);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
}
