/*
 * Keeps a keystore in memory as a byte array, optionally seeded from base64 text given at
 * construction. initialize must run first: it creates the KeyStore, then either decodes the text
 * and calls loadKeystore or starts an empty keystore. The stream overrides let the shared keystore
 * code read the current bytes and write new ones back in place of a file. getBase64Keystore
 * re-encodes whatever bytes were last loaded or written.
 */
package com.qualara.ae.encryption.provider;

import com.qualara.ae.encryption.provider.exception.KeystoreException;
import com.qualara.utilities.i18n.LocMsg;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;

import org.apache.commons.codec.binary.Base64;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Provides a way to interact with a keystore.
 * 
 */
public class Base64KeystoreWrapper extends KeystoreWrapper {

	static Logger log = LogManager.getLogger(Base64KeystoreWrapper.class);

	private String keystoreAsBase64 = null;

	private byte[] keystoreBytes;

	public Base64KeystoreWrapper(char[] keystorePassword, String keystoreType) {
		this(keystorePassword, keystoreType, null);
	}

	public Base64KeystoreWrapper(char[] keystorePassword, String keystoreType, String keystoreAsBase64) {
		setShared(keystorePassword, keystoreType);
		this.keystoreAsBase64 = keystoreAsBase64;
	}

	@Override
	public void initialize() throws KeystoreException {
		try {
			keystore = KeyStore.getInstance(getKeystoreType());
			// With no base64 text the keystore starts empty, and keystoreBytes is reset so
			// getBase64Keystore returns null until something is stored.
			if (keystoreAsBase64 != null) {
				try {
					keystoreBytes = Base64.decodeBase64(keystoreAsBase64);
				} catch (Exception e) {
					if (log.isEnabled(Level.ERROR))
						log.error("An error occurred while decoding the keystore.", e);
					throw new KeystoreException(new LocMsg(EncryptionProviderMessages.KEYSTORE_INIT_FAILURE), e);
				}

				loadKeystore();
			} else {
				keystoreBytes = null;
				keystore.load(null, getKeystorePassword());
			}

			// The key recovered here is not kept. If the entry exists but cannot be recovered with
			// this password, initialize fails with KeystoreException through the outer catch.
			if (keystore.containsAlias(EncryptionProviderImpl.class.getName() + ".AES")) {
				getSecretKey(EncryptionProviderImpl.class.getName() + ".AES", password);
			}

		} catch (Exception e) {
			if (log.isEnabled(Level.ERROR))
				log.error("An error occurred while initializing the keystore.", e);
			throw new KeystoreException(new LocMsg(EncryptionProviderMessages.KEYSTORE_INIT_FAILURE), e);
		}
	}

	public String getBase64Keystore() {
		if (keystoreBytes == null) {
			return null;
		}
		return Base64.encodeBase64String(keystoreBytes);
	}

	@Override
	protected OutputStream getKeystoreOutputStream() throws Exception {
		return new ByteArrayOutputStream();
	}

	@Override
	protected void releaseKeystoreOutputStream(OutputStream os) throws Exception {
		// The cast expects the stream handed out by getKeystoreOutputStream. toByteArray then
		// replaces keystoreBytes with the newly written keystore.
		ByteArrayOutputStream baos = (ByteArrayOutputStream) os;
		baos.flush();
		this.keystoreBytes = baos.toByteArray();
	}

	@Override
	protected InputStream getKeystoreInputStream() throws Exception {
		byte[] bytes = keystoreBytes;
		// Before anything is loaded or written, readers get an empty stream rather than null.
		if (bytes == null) {
			bytes = new byte[0];
		}
		return new ByteArrayInputStream(bytes);
	}

}
