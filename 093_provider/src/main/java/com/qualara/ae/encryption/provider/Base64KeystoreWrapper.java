/*
 * Keeps a keystore entirely in memory, seeded from an optional Base64 string and readable back as
 * Base64 after changes. The caller must run initialize first: it creates the KeyStore of the
 * configured type, decodes the string into keystoreBytes and loads it through the base class
 * loadKeystore, which reads from getKeystoreInputStream. Without a string it starts an empty
 * keystore. When the base class stores the keystore, it writes into a fresh ByteArrayOutputStream
 * and then calls releaseKeystoreOutputStream, which keeps those bytes, so getBase64Keystore
 * reflects the last store.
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
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Base64KeystoreWrapper holds a keystore and allows it to be retrieved as a
 * Base64 encoded string.
 */
public class Base64KeystoreWrapper extends KeystoreWrapper {
    static Logger log = Logger.getLogger(Base64KeystoreWrapper.class);

    /**
     * A null value means there is no seed data, and initialize then builds an empty keystore.
     */
    private String keystoreAsBase64 = null;

    /**
     * Serialized keystore. It is set by decoding in initialize and replaced after each store; it
     * stays null until one of those happens.
     */
    private byte[] keystoreBytes;
    
    public Base64KeystoreWrapper(char [] keystorePassword, String keystoreType) {
    	this(keystorePassword, keystoreType, null);
    }
    
    public Base64KeystoreWrapper(char [] keystorePassword, String keystoreType, String keystoreAsBase64) {
    	setShared(keystorePassword, keystoreType);
        this.keystoreAsBase64 = keystoreAsBase64;
    }

    @Override
    public void initialize() throws KeystoreException {
        try {
        	keystore = KeyStore.getInstance(getKeystoreType());

            if (keystoreAsBase64 != null) {
            	try {
            		keystoreBytes = Base64.decodeBase64(keystoreAsBase64);
            	} catch (Exception e) {
            		if (log.isEnabledFor(Level.ERROR)) log.error("An error occurred while decoding the keystore.", e);
                    throw new KeystoreException(new LocMsg(EncryptionProviderMessages.KEYSTORE_INIT_FAILURE), e);    		
            	}
	            // loadKeystore pulls keystoreBytes through getKeystoreInputStream, so the bytes
	            // must be assigned before this call.
	            loadKeystore();
            } else {
            	keystoreBytes = null;
	            // Loading a null stream yields an empty keystore, and keystoreBytes stays null
	            // until the first stored key.
	            keystore.load(null, getKeystorePassword());	        	 
            }
        }
        catch(Exception e) {
            if (log.isEnabledFor(Level.ERROR)) log.error("An error occurred while initializing the keystore.", e);
            throw new KeystoreException(new LocMsg(EncryptionProviderMessages.KEYSTORE_INIT_FAILURE), e);
        }
    }

    public String getBase64Keystore() {
        if(keystoreBytes == null) {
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
        ByteArrayOutputStream baos = (ByteArrayOutputStream)os;
        baos.flush();
        // keystore.store has already written into this stream, so this is where a stored change
        // becomes visible to getBase64Keystore.
        keystoreBytes = baos.toByteArray();
	}

	@Override
	protected InputStream getKeystoreInputStream() throws Exception {
        byte [] bytes = keystoreBytes;
        if(bytes == null) {
            // no keystore data yet, so supply an empty stream
            bytes = new byte[0];
        }
		return new ByteArrayInputStream(bytes);
	}
}
