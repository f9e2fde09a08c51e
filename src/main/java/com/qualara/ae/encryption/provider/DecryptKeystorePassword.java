package com.qualara.ae.encryption.provider;

import com.qualara.ae.encryption.provider.exception.EncryptionException;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.i18n.LocMsg;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * This class is a command line utility to obtain an decrypted form of the
 * keystore password for RADT's use. For ability product, see bootstrap-config
 * file for the special "radt" namespace which has the magic value. Please
 * consult that file to see which property(ies) are affected with this value. To
 * obtain the decrypted form of the password that will be place within this
 * property itself, run the following command: C:\> java -cp
 * "classpath_containing_encryption_provider_jars"
 * com.qualara.ae.encryption.provider.DecryptKeystorePassword
 * "password_to_get_decrypted"
 * 
 * 
 */
public class DecryptKeystorePassword {
	/**
	 * Prints a usage message unless exactly one argument is given; the result is trimmed before
	 * printing.
	 */
	public static void main(String[] args) throws UnsupportedEncodingException, EncryptionException {
		if (args.length != 1) {
			LocMsg msg = new LocMsg(EncryptionProviderMessages.PASSWORD_UTIL_WRONG_ARGS);
			System.out.println(msg.getLocalizedMessage(Locale.getDefault()));
		} else {
			String result = decryptKeystorePassword(args[0]);
			LocMsg msg = new LocMsg(EncryptionProviderMessages.PASSWORD_UTIL_RESULT, result.trim());
			System.out.println(msg.getLocalizedMessage(Locale.getDefault()));
		}
	}

	// Encrypts the password with the internal provider chosen by the FIPS
	// setting and returns it base64 encoded.
	public static String encryptKeystorePassword(String password)
			throws EncryptionException, UnsupportedEncodingException {
		// Encryption and decryption must run with the same FIPS setting, since each provider reads
		// a different payload layout.
		Boolean isFIPSEnabled = Config.getBoolean(EncryptionProvider.CRYPTO_FIPS_ENABLED, false);
		EncryptionProvider internalProvider = null;
		if (isFIPSEnabled) {
			internalProvider = new InternalEncryptionProviderFIPS();
		} else {
			internalProvider = new InternalEncryptionProvider();
		}
		String result = internalProvider.encryptAsBase64(password.getBytes("UTF8"));
		return result;
	}

	// Decrypts a base64 encoded password with the internal provider chosen by
	// the FIPS setting.
	public static String decryptKeystorePassword(String base64Encoded)
			throws UnsupportedEncodingException, EncryptionException {
		Boolean isFIPSEnabled = Config.getBoolean(EncryptionProvider.CRYPTO_FIPS_ENABLED, false);
		EncryptionProvider internalProvider = null;
		if (isFIPSEnabled) {
			internalProvider = new InternalEncryptionProviderFIPS();
		} else {
			internalProvider = new InternalEncryptionProvider();
		}
		// Decrypted bytes are read back as UTF-8, matching the encoding used by
		// encryptKeystorePassword.
		return new String(internalProvider.decrypt(base64Encoded), "UTF8");
	}
}
