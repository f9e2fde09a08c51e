/*
 * Encrypts a whole file with a symmetric key in one pass from the constructor. It reads inputFile
 * fully into memory, encrypts it with the given transformation, and writes the ciphertext to
 * outFile. DataDecryptor, given the same key and transformation, reverses it.
 */
package com.qualara.java_client.core.report.cos.hybrid.encrypt;

import com.qualara.java_client.core.report.cos.hybrid.ContentHelper;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DataEncryptor {

	private Cipher mCipher;

	public DataEncryptor(File inputFile, 
						 File outFile,
						 SecretKeySpec sk, String transformation) throws IOException, GeneralSecurityException {

		mCipher = Cipher.getInstance(transformation);
		byte[] array = ContentHelper.getFileInBytes(inputFile);
		encryptFile(array, outFile, sk);
	}

	private void encryptFile(byte[] array,
			File file, SecretKeySpec sk) throws IOException, GeneralSecurityException {

		mCipher.init(Cipher.ENCRYPT_MODE, sk);

		byte[] encryptedArray = mCipher.doFinal(array);
		ContentHelper.writeToFile(file, encryptedArray);
	}

}
