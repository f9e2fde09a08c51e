/*
 * Keeps a keystore in a file at a fixed path. initialize creates the KeyStore and loads it from
 * the file if the file exists, or starts an empty keystore otherwise. Afterwards the base class
 * reads and writes through the two stream methods, each of which opens a new stream on the same
 * path, so every stored or removed key rewrites the whole file.
 */
package com.qualara.ae.encryption.provider;

import com.qualara.ae.encryption.provider.exception.KeystoreException;
import com.qualara.utilities.i18n.LocMsg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class FileKeystoreWrapper extends KeystoreWrapper {
	static Logger log = Logger.getLogger(FileKeystoreWrapper.class);

    String location;
	
    public FileKeystoreWrapper(String keystoreType, String keystoreLocation, char [] keystorePassword) {
		setShared(keystorePassword, keystoreType);
		location = keystoreLocation;
	}
	
	@Override
	public void initialize() throws KeystoreException {
        try {
        	keystore = KeyStore.getInstance(getKeystoreType());

            // A null location throws here, and the catch below reports it as
            // KEYSTORE_INIT_FAILURE.
            File f = new File(location);
            if (!f.exists()) {
            	log.trace("The keystore file '" + location + "' was not found, initializing with a null stream.");
            	// A missing file is not created here; it first appears when the base class stores
            	// a key.
            	keystore.load(null, getKeystorePassword());
            } else {
           		log.trace("Initializing the keystore with the keystore file '" + location + "'.");
            	loadKeystore();
            }
        } catch (Exception e) {
        	if (log.isEnabledFor(Level.ERROR)) log.error("An error occurred while initializing the keystore.", e);
            throw new KeystoreException(new LocMsg(EncryptionProviderMessages.KEYSTORE_INIT_FAILURE), e);
        }
	}

	@Override
	protected OutputStream getKeystoreOutputStream() throws Exception {
		return new FileOutputStream(location);
	}

	@Override
	protected InputStream getKeystoreInputStream() throws Exception {
		return new FileInputStream(location);
	}
}
