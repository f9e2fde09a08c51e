/*
 * Reads the embedded directory connection settings from Config once, at construction, and keeps
 * them in final fields for ConnectionManager. Pool size, host, port, timeout and the encrypted
 * password come from embeddedads.* keys, while SSL and the bind DN are fixed. The password is
 * decrypted through EncryptKeystorePassword, and either decryption failure is logged and rethrown
 * as IOException.
 */
package com.qualara.ae.usermanagement.connection;

import com.qualara.ae.encryption.provider.EncryptKeystorePassword;
import com.qualara.ae.encryption.provider.exception.EncryptionException;
import com.qualara.utilities.config.Config;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConnectionParams {
    
    private static final Logger log = LogManager.getLogger(ConnectionParams.class);

    private final int poolSize;
    private final String server;
    private final int port;
    private final boolean useSsl;
    private final String bindDn;
    private final String password;
    private final long timeout;

    public ConnectionParams() throws IOException {
        String MSG_DECRYPTION = "Failed to decrypt Embedded ADS password.";
        
        // Default of 10 connections when the key is absent.
        poolSize = Config.getInt("embeddedads.pool", 10);
        server = Config.getString("embeddedads.host");
        // A non-numeric port makes parseInt throw NumberFormatException, which is not turned into
        // IOException.
        port = Integer.parseInt(Config.getString("embeddedads.port"));
        useSsl = true;
        bindDn = "uid=admin,ou=system";
        // Milliseconds, as ConnectionManager passes it to poll; 3000 by default.
        timeout = Config.getInt("embeddedads.timeout", 3000);
        
        // Surrounding whitespace is removed before the value is decrypted.
        String encryptedPwd = Config.getString("embeddedads.password").trim() ;
        
        try {
            password = EncryptKeystorePassword.decryptKeystorePassword(encryptedPwd);
        } catch ( UnsupportedEncodingException  e ) {
            if (log.isEnabled(Level.ERROR)) {
                log.error(MSG_DECRYPTION, e);
            }
            // Both exception types map to the same IOException, which ConnectionManager's
            // constructor catches and logs.
            throw new IOException(MSG_DECRYPTION, e);
        } catch ( EncryptionException e ) {
            if (log.isEnabled(Level.ERROR)) {
                log.error(MSG_DECRYPTION, e);
            }
            throw new IOException(MSG_DECRYPTION, e);
        }
    }
    
    public int getPoolSize() {
        return poolSize;
    }
    
    public String getServer() {
        return server;
    }

    public int getPort() {
        return port;
    }

    public boolean getUseSsl() {
        return useSsl;
    }

    public String getBindDn() {
        return bindDn;
    }

    public String getPassword() {
        return password;
    }

    public long getTimeout() {
        return timeout;
    }
}
