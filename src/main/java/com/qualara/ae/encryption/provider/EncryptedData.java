/*
 * Packs a cipher transform name, an optional IV and cipher text into one self-describing byte
 * array, and unpacks such an array back into its parts. The three-part constructor builds the
 * payload right away, and the payload constructor parses it, so either way all four fields end up
 * set. equals and hashCode compare every field by content.
 */
package com.qualara.ae.encryption.provider;

import com.qualara.ae.encryption.provider.exception.EncodingException;
import com.qualara.utilities.i18n.LocMsg;

import java.util.Arrays;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This is the object representation for an encrypted byte array.
 * 
 * 
 */
public class EncryptedData {
	private static Logger log = LogManager.getLogger(EncryptedData.class);
	private String transform;
	private byte[] iv;
	private byte[] encryptedBytes;
	/**
	 * The layout is one length byte, the transform in UTF-8, one IV length byte, the IV, then
	 * cipher text to the end. For example, a 20-byte transform, a 16-byte IV and 32 bytes of
	 * cipher text give 1+20+1+16+32 = 70 bytes.
	 */
	private byte[] encryptionPayload;

	public EncryptedData(String transform, byte[] iv, byte[] encryptedBytes) throws EncodingException {
		this.transform = transform;
		this.iv = iv;
		this.encryptedBytes = encryptedBytes;
		this.encryptionPayload = writeTotalBytes();
	}

	public String getTransform() {
		return transform;
	}

	public byte[] getIv() {
		return iv;
	}

	public byte[] getEncryptedBytes() {
		return encryptedBytes;
	}

	public byte[] getEncryptionPayload() {
		return encryptionPayload;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + Arrays.hashCode(encryptedBytes);
		result = prime * result + Arrays.hashCode(encryptionPayload);
		result = prime * result + Arrays.hashCode(iv);
		result = prime * result + ((transform == null) ? 0 : transform.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		EncryptedData other = (EncryptedData) obj;
		if (!Arrays.equals(encryptedBytes, other.encryptedBytes)) {
			return false;
		}
		if (!Arrays.equals(encryptionPayload, other.encryptionPayload)) {
			return false;
		}
		if (!Arrays.equals(iv, other.iv)) {
			return false;
		}
		if (transform == null) {
			if (other.transform != null) {
				return false;
			}
		} else if (!transform.equals(other.transform)) {
			return false;
		}
		return true;
	}

	/**
	 * A null, empty or truncated payload fails inside readTotalBytes and surfaces as
	 * EncodingException.
	 */
	public EncryptedData(byte[] encryptionPayload) throws EncodingException {
		this.encryptionPayload = encryptionPayload;
		readTotalBytes(encryptionPayload);
	}

	private byte[] writeTotalBytes() throws EncodingException {
		try {
			byte[] transformBytes = transform.getBytes("UTF-8");

			// The 2 counts the two length bytes. A null IV takes no space and is written with
			// length 0.
			byte[] totalBytes = new byte[2 + transformBytes.length + (iv != null ? iv.length : 0)
					+ encryptedBytes.length];

			int totalIndex = 0;
			// Each length is stored in a single byte, so lengths round-trip only from 0 to 127.
			// The reader treats the byte as signed, so 128 to 255 read back negative, and larger
			// lengths are truncated.
			totalBytes[totalIndex++] = (byte) transformBytes.length;
			for (int i = 0; i < transformBytes.length; i++) {
				totalBytes[totalIndex++] = transformBytes[i];
			}
			totalBytes[totalIndex++] = (byte) (iv != null ? iv.length : 0);

			if (iv != null) {
				for (int i = 0; i < iv.length; i++) {
					totalBytes[totalIndex++] = iv[i];
				}
			}

			for (int i = 0; i < encryptedBytes.length; i++) {
				totalBytes[totalIndex++] = encryptedBytes[i];
			}

			return totalBytes;
		} catch (Exception e) {
			if (log.isEnabled(Level.ERROR))
				log.error(
						"An error has occurred while attempting to encode the total bytes for an EncryptedData package.");
			throw new EncodingException(new LocMsg(EncryptionProviderMessages.ENCODING_FAILURE), e);
		}
	}

	private void readTotalBytes(byte[] totalBytes) throws EncodingException {
		try {
			int totalIndex = 0;
			// A stored length of 128 or more reads back negative, so new byte[] throws and the
			// catch turns that into EncodingException.
			int transformLength = totalBytes[totalIndex++];
			byte[] transform = new byte[transformLength];
			for (int i = 0; i < transformLength; i++) {
				transform[i] = totalBytes[totalIndex++];
			}

			int ivLength = totalBytes[totalIndex++];
			byte[] ivBytes = null;
			// A zero IV length yields a null IV, so an object built with an empty IV array does
			// not equal one parsed from its own payload.
			if (ivLength > 0) {
				ivBytes = new byte[ivLength];
				for (int i = 0; i < ivLength; i++) {
					ivBytes[i] = totalBytes[totalIndex++];
				}
			}

			// No length is stored for the cipher text. Whatever follows the header is taken as
			// cipher text, possibly none.
			byte[] encrypted = new byte[totalBytes.length - totalIndex];
			for (int i = 0; i < encrypted.length; i++) {
				encrypted[i] = totalBytes[totalIndex++];
			}

			this.encryptedBytes = encrypted;
			this.iv = ivBytes;
			this.transform = new String(transform, "UTF-8");
		} catch (Exception e) {
			if (log.isEnabled(Level.ERROR))
				log.error(
						"An error has occurred while attempting to decode the total bytes for an EncryptedData package.");
			throw new EncodingException(new LocMsg(EncryptionProviderMessages.DECODING_FAILURE), e);
		}
	}
}
