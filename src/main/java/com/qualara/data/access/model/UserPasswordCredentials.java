package com.qualara.data.access.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * A user and password credential as the content repository hands it out: a properties document
 * with "username" and "password"; the password is encrypted with the public key the client sent
 * (see com.qualara.crypto.ClientPassword).
 */
public class UserPasswordCredentials
{
    private final String m_username;
    private final String m_password;

    /** Reads the credential from the document's stream (UTF-8) and closes it. */
    public UserPasswordCredentials(InputStream credential) throws IOException
    {
        Properties properties = new Properties();
        // A reader is used because Properties.load on a raw stream assumes ISO-8859-1; closing it
        // closes the caller's stream too.
        try (InputStreamReader reader = new InputStreamReader(credential, StandardCharsets.UTF_8))
        {
            properties.load(reader);
        }
        m_username = properties.getProperty("username");
        m_password = properties.getProperty("password");
        // Only absent keys are rejected; empty values pass.
        if (m_username == null || m_password == null)
        {
            throw new IOException("The credential lacks \"username\" or \"password\"");
        }
    }

    public String getUsername()
    {
        return m_username;
    }

    /** The password, encrypted for the client. */
    public String getPassword()
    {
        // Decrypt this with the same ClientPassword instance whose public key was sent; no other
        // instance holds the private key.
        return m_password;
    }
}
