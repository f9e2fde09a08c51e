/*
 * Decrypts a whole file with an RSA private key, with all the work done in the constructor. A file
 * encrypted by KeyEncryptor, such as a secret key, is read fully and its plaintext is written to
 * decryptedFile. The transformation must match the encrypting side.
 */
package com.qualara.java_client.core.report.cos.hybrid.decrypt;

import com.qualara.java_client.core.report.cos.hybrid.ContentHelper;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;

import javax.crypto.Cipher;

public class KeyDecryptor {
	
	private Cipher mCipher;

	public KeyDecryptor(PrivateKey privateKey, File encryptedFile,
						 File decryptedFile, String transformation) throws IOException, GeneralSecurityException {

		mCipher = Cipher.getInstance(transformation);
		byte[] encryptedBytes = ContentHelper.getFileInBytes(encryptedFile);
		decryptFile(encryptedBytes, decryptedFile, privateKey);
	}

	private void decryptFile(byte[] array,
			File file, PrivateKey privateKey) throws IOException, GeneralSecurityException {

		mCipher.init(Cipher.DECRYPT_MODE, privateKey);

		// One doFinal call decrypts the input, so for RSA the file must be one ciphertext block.
		byte[] plainArray = mCipher.doFinal(array);
		ContentHelper.writeToFile(file, plainArray);
	}

}
