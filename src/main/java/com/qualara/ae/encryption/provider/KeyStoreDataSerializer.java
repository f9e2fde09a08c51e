package com.qualara.ae.encryption.provider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Turns KeyStoreData into the bytes of the ZooKeeper keystore node and back. The password is
 * written encrypted with the built-in provider; a missing value is written as an empty string.
 */
public class KeyStoreDataSerializer {

	private KeyStoreDataSerializer() {
	}

	public static byte[] serialize(KeyStoreData data) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			// writeUTF takes at most 65535 encoded bytes, so a larger Base64 keystore fails here
			// as IllegalStateException. Field order must match deserialize.
			out.writeUTF(data.getKeyStore() == null ? "" : data.getKeyStore());
			char[] pass = data.getKeyStorePassword();
			out.writeUTF(pass == null ? "" : EncryptKeystorePassword.encryptKeystorePassword(new String(pass)));
			out.writeUTF(data.getKeystoreType() == null ? "" : data.getKeystoreType());
			out.flush();
			return bytes.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return the data, or null for an empty node
	 */
	public static KeyStoreData deserialize(byte[] bytes) throws IOException {
		// The order read must match serialize: keystore, password, type.
		if (bytes == null || bytes.length == 0) {
			return null;
		}
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
		String keyStore = in.readUTF();
		String pass = in.readUTF();
		String type = in.readUTF();
		// An empty string stands for null, and an empty type becomes KeystoreWrapper.DEFAULT_TYPE,
		// so a null type does not round-trip.
		return new KeyStoreData(keyStore.isEmpty() ? null : keyStore,
				pass.isEmpty() ? null : EncryptKeystorePassword.decryptKeystorePassword(pass).toCharArray(),
				type.isEmpty() ? KeystoreWrapper.DEFAULT_TYPE : type);
	}
}
