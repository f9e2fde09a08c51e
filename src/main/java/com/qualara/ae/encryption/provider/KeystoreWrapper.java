package com.qualara.ae.encryption.provider;

import com.qualara.ae.encryption.provider.exception.KeystoreException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.SecretKey;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Generic based methods to manage a keystore
 */
public abstract class KeystoreWrapper {
	public static Logger log = Logger.getLogger(KeystoreWrapper.class);
	
	/**
	 * JCEKS can hold secret keys, which the secret key entries here require.
	 */
	public static String DEFAULT_TYPE = "JCEKS";

	/** The type of keystore to use; this value is reused by inheritors. */
	protected String type;
    /** The password protecting the keystore; this value is reused by inheritors. */
    protected transient char [] password;
    /** The keystore; this value is reused by inheritors. */
    protected KeyStore keystore;

    /**
     * Initializes this keystore.
     * @throws KeystoreException When the keystore cannot be initialized.
     */
    abstract public void initialize() throws KeystoreException;

	// shared constructor logic
    /**
     * Set the password and the keystore type.
     * @param password The password for the keystore.
     * @param type The keystore type.
     */
    protected void setShared(char[] password, String type) {
		// The array is kept, not copied, so later changes by the caller affect this wrapper.
		this.password = password;
		this.type = type;
    }
    
    /**
     * Get the type of keystore.
     * @return The keystore type.
     */
	public String getKeystoreType() {
		return type;
	}
	
	/**
	 * Get the keystore password.
	 * @return The keystore password.
	 */
	public char[] getKeystorePassword() {
		return password;
	}
	
	/**
	 * Get an OutputStream suitable for storing the keystore.  A release method
	 * may be required after using the data from the returned OutputStream.
	 * @return The OutputStream.
	 * @throws Exception Thrown if a problem is encountered.
	 */
	abstract protected OutputStream getKeystoreOutputStream() throws Exception;

	/**
	 * Release any output stream resources acquired by the getKeystoreOutputStream()
	 * method.
	 * @param os The OuputStream that was retrieved by the 
	 *  getKeystoreOutputStream() method.
	 * @throws Exception Thrown if a problem is encountered.
	 */
	protected void releaseKeystoreOutputStream(OutputStream os) throws Exception {};

	/**
	 * Get an InputStream of the keystore. 
	 * @return The InputStream.
	 * @throws Exception Thrown if a problem is encountered.
	 */
	abstract protected InputStream getKeystoreInputStream() throws Exception;

    /**
     * Store a secret key into the keystore with the specific key alias and key password.
     * 
     * @param aliasName The alias to associate with the key.
     * @param secretKey The secret key to store.
     * @param keyPassword The password protecting the key.
     * @throws KeystoreException Thrown if a problem occurs.
     */
    public void storeSecretKey(String aliasName, SecretKey secretKey, char[] keyPassword)
    throws KeystoreException {
        try {
            // Replaces any entry already under the same alias, then persists at once so the stored
            // copy matches memory.
            keystore.setEntry(aliasName, new KeyStore.SecretKeyEntry(secretKey), new KeyStore.PasswordProtection(keyPassword));
            updateKeystore();
        } catch (Exception e) {
        	if (log.isEnabledFor(Level.ERROR)) log.error("An error occurred while storing the key with alias '" + aliasName + "' in the keystore.", e);
            throw new KeystoreException(new LocMsg(EncryptionProviderMessages.KEYSTORE_STORE_FAILURE), e);
        }
    }

    /**
     * Get a secret key with the specific alias and key password.
     * 
     * @param aliasName The alias associated with the key in the keystore.
     * @param keyPassword The password protecting the key.
     * @return The secret key.
     * @throws KeystoreException Thrown if a problem occurs.
     */
    public SecretKey getSecretKey(String aliasName, char[] keyPassword)
    throws KeystoreException {
    	SecretKey key = null;
        try {
            // A null entry means no key under the alias and returns null; a wrong password or an
            // entry that is not a secret key ends in KeystoreException.
            KeyStore.SecretKeyEntry keyEntry = (KeyStore.SecretKeyEntry)keystore.getEntry(aliasName, new KeyStore.PasswordProtection(keyPassword));
            if (keyEntry != null) {
            	key = keyEntry.getSecretKey();
            }
        } catch (Exception e) {
        	if (log.isEnabledFor(Level.ERROR)) log.error("An error occurred while retrieving the key with alias '" + aliasName + "' in the keystore.", e);
            throw new KeystoreException(new LocMsg(EncryptionProviderMessages.KEYSTORE_RETRIEVE_FAILURE), e);
        }
        return key;
    }
        
    /**
     * Removes the key with the specified alias.
     * 
     * @param aliasName The alias associated with the key.
     * @throws KeystoreException Thrown if a problem occurs.
     */
    public void removeSecretKey(String aliasName)
    throws KeystoreException {
        try {
            // Persists right after deletion so the stored copy drops the entry too.
            keystore.deleteEntry(aliasName);
            updateKeystore();
        } catch (Exception e) {
        	if (log.isEnabledFor(Level.ERROR)) log.error("An error occurred while removing the key with alias '" + aliasName + "' in the keystore.", e);
            throw new KeystoreException(new LocMsg(EncryptionProviderMessages.KEYSTORE_REMOVE_FAILURE), e);
        }
    }
    
    /**
     * Updates the persistence for the keystore instance.
     * 
     * @throws Exception Thrown if a problem occurs.
     */
    private void updateKeystore() throws Exception, KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
    	// The whole keystore is rewritten on every change, protected with the keystore password.
    	OutputStream os = getKeystoreOutputStream();
    	try {
    		keystore.store(os, password);
    	} finally {
    		// Runs even when store fails, so subclasses can finish or capture the stream.
    		releaseKeystoreOutputStream(os);
    	}
    }

    /**
     * Loads the data from the InputStream into the keystore.
     * 
     * @throws IOException Thrown if an I/O error occurs during load.
     * @throws NoSuchAlgorithmException Thrown if the algorithm to verify the keystore 
     * integrity cannot be found.
     * @throws CertificateException Thrown if the certificates contained in the 
     * keystore cannot be loaded.
     * @throws FileNotFoundException Thrown if a problem occurs. 
     */
    protected void loadKeystore() throws IOException, NoSuchAlgorithmException, CertificateException, FileNotFoundException
    {
    	InputStream is = null;
        // An empty input stream fails to load, so callers must create an empty keystore with
        // load(null, ...) instead.
        try {
        	is = getKeystoreInputStream();
        	keystore.load(is, password);
        } catch (Exception e) {
        	if (log.isEnabledFor(Level.ERROR)) log.error("An error occurred while initializing the keystore.", e);
            throw new KeystoreException(new LocMsg(EncryptionProviderMessages.KEYSTORE_INIT_FAILURE), e);
        } finally {
        	// Closed in every case; is may still be null if opening the stream failed.
        	IOUtils.close(new Closeable[]{is});
        }
    }
    
}
