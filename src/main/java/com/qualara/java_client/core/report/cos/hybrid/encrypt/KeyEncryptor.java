/*
 * Encrypts a whole file with an RSA public key in one pass from the constructor, writing the
 * ciphertext to outFile. KeyDecryptor, given the matching private key, reverses it.
 */
package com.qualara.java_client.core.report.cos.hybrid.encrypt;

import com.qualara.java_client.core.report.cos.hybrid.ContentHelper;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.PublicKey;

import javax.crypto.Cipher;

public class KeyEncryptor {

	private Cipher mCipher;

	public KeyEncryptor(PublicKey publicKey,
						File inputFile,
						File outFile, String transformation) throws IOException, GeneralSecurityException {

		mCipher = Cipher.getInstance(transformation);
		byte[] array = ContentHelper.getFileInBytes(inputFile);
		encryptFile(array, outFile, publicKey);
	}

	private void encryptFile(byte[] array,
			File file, PublicKey publicKey) throws IOException, GeneralSecurityException {

		mCipher.init(Cipher.ENCRYPT_MODE, publicKey);

		// RSA encrypts only one block per doFinal, so the input must be shorter than the modulus,
		// e.g. a 16-byte secret key under a 2048-bit key.
		byte[] encryptedArray = mCipher.doFinal(array);
		ContentHelper.writeToFile(file, encryptedArray);
	}

}
