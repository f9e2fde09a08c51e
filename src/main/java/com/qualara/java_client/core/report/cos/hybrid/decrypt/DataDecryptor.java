/*
 * Decrypts a whole file with a symmetric key in one pass, with all the work done in the
 * constructor. It reads the encrypted file fully into memory, initialises the cipher for the given
 * transformation, and writes the plaintext through ContentHelper. The transformation must match
 * the one used to encrypt, e.g. by DataEncryptor.
 */
package com.qualara.java_client.core.report.cos.hybrid.decrypt;

import com.qualara.java_client.core.report.cos.hybrid.ContentHelper;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DataDecryptor {
	
	private Cipher mCipher;

	public DataDecryptor(File encryptedFile,
						 File decryptedFile,
						 SecretKeySpec sk, String transformation) throws IOException, GeneralSecurityException {

		mCipher = Cipher.getInstance(transformation);
		byte[] encryptedBytes = ContentHelper.getFileInBytes(encryptedFile);
		decryptFile(encryptedBytes, decryptedFile, sk);
	}

	private void decryptFile(byte[] array,
			File file, SecretKeySpec sk) throws IOException, GeneralSecurityException {

		mCipher.init(Cipher.DECRYPT_MODE, sk);

		byte[] plainArray = mCipher.doFinal(array);
		ContentHelper.writeToFile(file, plainArray);
	}

}
