/*
 * On boot, reads the keystore settings from Config and decrypts the keystore password. It then
 * opens either an in-memory Base64 keystore or a file keystore, fetches the AES key under a fixed
 * alias, and registers an EncryptionProviderImpl built on that key as the EncryptionProvider
 * service. A missing key is created and stored only in the file case. The decrypted password
 * protects both the keystore and the key entry. Each failure in boot is logged and raised as
 * EncryptionProviderException with a message chosen by the failing step, so the service is
 * registered only once a key has been obtained; release removes it.
 */
package com.qualara.ae.encryption.provider;

import com.qualara.ae.encryption.provider.exception.EncryptionProviderException;
import com.qualara.ae.encryption.provider.exception.KeystoreException;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.services.ServiceRegistrar;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class EncryptionProviderModule implements ReleasableModule, ModuleDescriptor {
	/**
	 * This file path is read only when no Base64 keystore is configured.
	 */
	private static final String ENCRYPTION_KEYSTORE = "encryption.keystore";
	private static final String ENCRYPTION_KEYSTORE_PASSWORD = "encryption.keystore.password";
	private static final String ENCRYPTION_KEYSTORE_BASE64 = "encryption.keystore.base64";
    private static Logger log  = Logger.getLogger(EncryptionProviderModule.class);

	/**
	 * Fixed alias of the key entry. boot reads it, and generateAndStoreKey writes under the same
	 * name.
	 */
	private static final String keyAlias = "com.qualara.ae.encryption.provider.EncryptionProviderImpl.AES";
	public void boot() {
		String keystoreBase64 = Config.getString(ENCRYPTION_KEYSTORE_BASE64);
        String encryptedKeystorePass = Config.getString(ENCRYPTION_KEYSTORE_PASSWORD);

        String keystoreLoc = Config.getString(ENCRYPTION_KEYSTORE);
        if(log.isTraceEnabled()) {
            log.trace("EncryptionProviderModule initialized with " + ENCRYPTION_KEYSTORE + "=" + keystoreLoc);
            // The password is logged only as a mask, never as its value.
            log.trace("EncryptionProviderModule initialized with " + ENCRYPTION_KEYSTORE_PASSWORD + "=" + (encryptedKeystorePass == null ? null : "****"));
        }

        // Boot needs the password plus at least one keystore source, either a Base64 string or a
        // file path.
        if ( (keystoreLoc == null && keystoreBase64 == null) || (encryptedKeystorePass == null)) {
            if (log.isEnabledFor(Level.ERROR)) log.error("Module boot failed because of missing configuration properties.");
            throw new EncryptionProviderException(new LocMsg(
                    EncryptionProviderMessages.MODULE_INIT_PROPERTIES_NOT_FOUND,
                    (keystoreBase64 == null ? ENCRYPTION_KEYSTORE_BASE64 : ENCRYPTION_KEYSTORE_PASSWORD)));
        }

        // decrypt the keystore password taken from config
		String decryptedPassword = null;
        SecretKey encryptionKey;
		try {
			// The configured password is stored encrypted. The plain result becomes both the
			// keystore password and the key entry password.
			decryptedPassword = EncryptKeystorePassword.decryptKeystorePassword(encryptedKeystorePass);
		} catch (Exception e) {
			if (log.isEnabledFor(Level.ERROR)) log.error("Module boot failed because " + ENCRYPTION_KEYSTORE_PASSWORD + " could not be decrypted.");
			throw new EncryptionProviderException(new LocMsg(EncryptionProviderMessages.MODULE_INIT_KEYSTORE_PASSWORD_FAILURE), e);
		}
		
		// try to create a keyStore with the config key or, if the base64String is provided, it takes precedence
        KeystoreWrapper keystore;
        try {
            // If both the Base64 string and the file path are set, the Base64 string wins.
            if(keystoreBase64 != null) {
            	if(log.isEnabledFor(Level.INFO)) log.info("EncryptionProviderModule has found a Base64 encoded keystore, using it as the keystore.");
                keystore = new Base64KeystoreWrapper(decryptedPassword.toCharArray(), KeystoreWrapper.DEFAULT_TYPE, keystoreBase64);
            } else {
            	if(log.isEnabledFor(Level.WARN)) log.warn("EncryptionProviderModule has NOT found a Base64 encoded keystore. Defaulting to a file based keystore.  Warning, this should not occur.");
                keystore = new FileKeystoreWrapper(KeystoreWrapper.DEFAULT_TYPE, keystoreLoc, decryptedPassword.toCharArray());
            }
            // initialize has to come before getSecretKey, because it creates and loads the
            // KeyStore that getSecretKey reads.
            keystore.initialize();
            // This returns null when the keystore has no entry under keyAlias.
            encryptionKey = keystore.getSecretKey(keyAlias, decryptedPassword.toCharArray());
            
            // Generate a key only if none was found and no Base64 keystore is in use
        	if (encryptionKey == null && keystoreBase64 == null) {
        		if(log.isEnabledFor(Level.INFO)) log.info("The '" + keyAlias + "' key was not found in the keystore, generating a new AES key.");
        		// Storing rewrites the whole keystore file at keystoreLoc through the file
        		// wrapper's output stream.
        		encryptionKey = generateAndStoreKey(decryptedPassword, keystore);
        	}
        	// The key is read back from the keystore, so the registered key is the stored entry
        	// even right after generation. A Base64 keystore without the alias leaves it null.
        	encryptionKey = keystore.getSecretKey(keyAlias, decryptedPassword.toCharArray());        	
        } catch (KeystoreException keystoreException) {
        	if (log.isEnabledFor(Level.ERROR)) log.error("Module boot failed because a keystore exception was encountered.", keystoreException);
			// KeystoreException comes from initialize, getSecretKey or storeSecretKey. Other
			// exceptions, such as NoSuchAlgorithmException from the key generator, fall through to
			// the next handler.
			throw new EncryptionProviderException(new LocMsg(EncryptionProviderMessages.MODULE_INIT_KEYSTORE_FAILURE), keystoreException);            
        } catch (Exception e) {
        	if ( log.isEnabledFor(Level.ERROR) ) log.error("Module boot failed because an unknown error was encountered.", e);
			throw new EncryptionProviderException(new LocMsg(EncryptionProviderMessages.MODULE_INIT_UNKOWN_FAILURE), e);
        }

		// This is reached with null when a Base64 keystore holds no entry under keyAlias.
		if ( encryptionKey == null ) {
            if ( log.isEnabledFor(Level.ERROR) ) log.error("Module boot failed because the key could not be retrieved.");
            throw new EncryptionProviderException(new LocMsg(EncryptionProviderMessages.MODULE_INIT_UNABLE_TO_GET_KEY));
		}

		// construct the binary encryption interface
		EncryptionProviderImpl provider = new EncryptionProviderImpl(encryptionKey, EncryptionProviderImpl.DEFAULT_TRANSFORM);
		// Register the EncryptionProvider service.
		ServiceRegistrar.get().registerService(EncryptionProvider.class, provider);

	}

    // Generates a new AES key and stores it in the given keystore under the module's alias
	public static SecretKey generateAndStoreKey(String decryptedPassword, KeystoreWrapper keystore)
			throws NoSuchAlgorithmException {
		// Generates a 128-bit AES key, which suits the default AES/CFB transform of
		// EncryptionProviderImpl.
		KeyGenerator generator = KeyGenerator.getInstance("AES");            		
		generator.init(128);
		SecretKey encryptionKey = generator.generateKey();
		// The key entry uses the keystore password, which boot relies on when it reads the entry
		// back with the same password.
		keystore.storeSecretKey(keyAlias, encryptionKey, decryptedPassword.toCharArray());
		return encryptionKey;
	}

	public ModuleDescriptor getModuleDescriptor() {
		// The module serves as its own descriptor.
		return this;
	}
	public String getModuleName() {
		return "encryptionprovider";
	}
	public String getVendor() {
		return "IBM";
	}
	public String getVersion() {
		return "2.0.0.0";
	}
	public String getBuild() {
		return "430";
	}
	public String getCopyright() {
		return "(c) Copyright IBM Corp. 2012";
	}
	/**
	 * Undoes only the registration made in boot. The keystore and the key are left as they are.
	 */
	public void release() {
		// Remove the EncryptionProvider service.
		ServiceRegistrar.get().removeService(EncryptionProvider.class);
	}
}
