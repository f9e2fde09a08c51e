/*
 * Holds one fixed set of web service connection settings: host, port, secure flag, context root,
 * three kinds of credentials (user name and password, a Base64 SSO token, a Base64 serialized
 * Subject) and an accept-language value. equals and hashCode both cover the same eleven values, so
 * two instances built from equal inputs match as map or set keys. The has* methods report which
 * kinds of credentials are present. getDecodedSsoToken and getSecurityObject decode the stored
 * strings anew on every call.
 */
package com.qualara.pev.driver.ws.jaxws;

import com.qualara.crypto.common.Base64;
import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Utils;
import com.qualara.security.core.Subject;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\n")
final class WebServiceConnectionProperties
{
    /**
     * Cached result of hashCode, null until the first call. Caching is valid because every value
     * the hash mixes is held in a final field and cannot change afterwards.
     */
    private Integer m_hashCode = null;

    private final String m_host;
    private final int m_port;
    private final boolean m_useSecureConnection;
    private final String m_provider;
    private final String m_domain;
    private final String m_username;
    private final String m_password;
    private final String m_encodedSsoToken;
    private final String m_subject;
    private final String m_acceptLanguage;
    private final String m_contextRoot;

    /**
     * Constructor for WebServiceConnectionProperties.
     * @param host Host name
     * @param port Host port
     * @param contextRoot context root of service
     * @param useSecureConnection Flag to indicate secure connection
     * @param provider Provider to use to authenticate the user
     * @param domain Domain to use
     * @param username User-name to use
     * @param password Password to use
     * @param encodedSsoToken Base64-encoded single sign-on token
     * @param subject Base64-encoded serialized Subject object
     * @param acceptLanguage Value of the accept-language request header
     */
    public WebServiceConnectionProperties(
            final String host, final int port, final String contextRoot, final boolean useSecureConnection,
            final String provider, final String domain, final String username, final String password, final String encodedSsoToken,
            final String subject, final String acceptLanguage)
    {
        m_host = host;
        m_port = port;
        m_useSecureConnection = useSecureConnection;
        m_provider = provider;
        m_domain = domain;
        m_username = username;
        m_password = password;
        m_encodedSsoToken = encodedSsoToken;
        m_subject = subject;
        m_acceptLanguage = acceptLanguage;
        m_contextRoot = contextRoot;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj)
    {

        // Reference comparison
        if (this == obj)
        {
            return true;
        }

        // Stays false when obj is null or of another type, since instanceof is false for null.
        boolean returnValue = false;
        if (obj instanceof WebServiceConnectionProperties)
        {
            final WebServiceConnectionProperties test = (WebServiceConnectionProperties) obj;

            // Now, check all the properties.
            returnValue = (getHost() == test.getHost() || (getHost() != null && getHost().equals(test.getHost())));

            if (returnValue)
            {
                // Port and the secure flag are primitives, so == compares their values directly.
                returnValue = (getPort() == test.getPort());
            }

            if (returnValue)
            {
                returnValue = (getUseSecureConnection() == test.getUseSecureConnection());
            }

            if (returnValue)
            {
                returnValue = (getProvider() == test.getProvider() || (getProvider() != null && getProvider().equals(test.getProvider())));
            }

            if (returnValue)
            {
                returnValue = (getDomain() == test.getDomain() || (getDomain() != null && getDomain().equals(test.getDomain())));
            }

            if (returnValue)
            {
                returnValue = (getUsername() == test.getUsername() || (getUsername() != null && getUsername().equals(test.getUsername())));
            }

            if (returnValue)
            {
                returnValue = (getPassword() == test.getPassword() || (getPassword() != null && getPassword().equals(test.getPassword())));
            }

            if (returnValue)
            {
                returnValue = (getEncodedSsoToken() == test.getEncodedSsoToken() || (getEncodedSsoToken() != null && getEncodedSsoToken().equals(
                        test.getEncodedSsoToken())));
            }

            if (returnValue)
            {
                returnValue = (getSubjectString() == test.getSubjectString() || (getSubjectString() != null && getSubjectString().equals(
                        test.getSubjectString())));
            }

            if (returnValue)
            {
                returnValue = (getAcceptLanguage() == test.getAcceptLanguage() || (getAcceptLanguage() != null && getAcceptLanguage().equals(
                        test.getAcceptLanguage())));
            }

            if (returnValue)
            {
                returnValue = (getContextRoot() == test.getContextRoot() || (getContextRoot() != null && getContextRoot().equals(
                        test.getContextRoot())));
            }

        }

        return returnValue;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {

        // Standard 31-multiplier chain seeded with 7, over the same fields equals compares, so
        // equal objects get equal hashes. The first step gives 31 * 7 + safeHash(host) = 217 +
        // safeHash(host). Each later step multiplies the running value by 31 and adds the next
        // field's hash. Any int overflow wraps silently, which is harmless for hashing.
        if (m_hashCode == null)
        {
            int hash = 7;
            hash = 31 * hash + PEV_Utils.safeHash(m_host);
            // The port is an int already, so it is added as is rather than passed through
            // safeHash.
            hash = 31 * hash + m_port;
            hash = 31 * hash + PEV_Utils.safeHash(m_useSecureConnection);
            hash = 31 * hash + PEV_Utils.safeHash(m_provider);
            hash = 31 * hash + PEV_Utils.safeHash(m_domain);
            hash = 31 * hash + PEV_Utils.safeHash(m_username);
            hash = 31 * hash + PEV_Utils.safeHash(m_password);
            hash = 31 * hash + PEV_Utils.safeHash(m_encodedSsoToken);
            hash = 31 * hash + PEV_Utils.safeHash(m_subject);
            hash = 31 * hash + PEV_Utils.safeHash(m_acceptLanguage);
            hash = 31 * hash + PEV_Utils.safeHash(m_contextRoot);
            // Later calls return this stored value without recomputing the chain.
            m_hashCode = hash;
        }
        // The cached Integer is unboxed to the int return value.
        return m_hashCode;
    }

    /**
     * Method getHost.
     * @return String
     */
    protected String getHost()
    {
        return m_host;
    }

    /**
     * Method getPort.
     * @return int
     */
    protected int getPort()
    {
        return m_port;
    }

    /**
     * Get the context root.
     * @return the context root.
     */
    protected String getContextRoot()
    {
        return m_contextRoot;
    }

    /**
     * Method getUseSecureConnection.
     * @return boolean
     */
    protected boolean getUseSecureConnection()
    {
        return m_useSecureConnection;
    }

    /**
     * Method getProvider.
     * @return String
     */
    protected String getProvider()
    {
        return m_provider;
    }

    /**
     * Method getDomain.
     * @return String
     */
    protected String getDomain()
    {
        return m_domain;
    }

    /**
     * Method getUsername.
     * @return String
     */
    protected String getUsername()
    {
        return m_username;
    }

    /**
     * Method getPassword.
     * @return String
     */
    protected String getPassword()
    {
        return m_password;
    }

    /**
     * Method getEncodedSsoToken.
     * @return String
     */
    protected String getEncodedSsoToken()
    {
        return m_encodedSsoToken;
    }

    /**
     * Method getDecodedSsoToken.
     * @return byte[]
     */
    protected byte[] getDecodedSsoToken()
    {
        // Decodes the stored token each time it is called and does not keep the byte array.
        return Base64.decode(m_encodedSsoToken);
    }

    /**
     * Method getSubjectString.
     * @return String
     */
    protected String getSubjectString()
    {
        return m_subject;
    }

    /**
     * Method getSecurityObject.
     * @return Subject
     */
    protected Subject getSecurityObject() throws Exception
    {
        // Declared outside the try so the finally block can close it. It stays null if decoding or
        // opening the stream throws, and then the close is skipped.
        ObjectInputStream objStream = null;
        try
        {
            final byte[] subjectBytes = Base64.decode(m_subject);

            objStream = new ObjectInputStream(new ByteArrayInputStream(subjectBytes));
            // Only the classes that a serialized Subject holds are read.
            objStream.setObjectInputFilter(ObjectInputFilter.Config.createFilter("com.qualara.security.core.Subject;"
                + "com.qualara.security.core.internal.SubjectData;java.util.ArrayList;java.util.Collections$UnmodifiableCollection;"
                + "java.util.Collections$UnmodifiableList;java.util.Collections$UnmodifiableRandomAccessList;java.lang.Object;!*"));

            // The filter is installed before readObject, so it applies to every object in the
            // stream, not only the root. The trailing !* rejects any class not named before it. A
            // rejected class, malformed data, or a root object that is not a Subject ends in an
            // exception, which the method passes on to its caller.
            return (Subject) objStream.readObject();
        }
        finally
        {
            // A failure while closing is ignored, so it cannot replace the returned Subject or an
            // exception already thrown from the try block.
            if (objStream != null)
            {
                try
                {
                    objStream.close();
                }
                catch (Exception e)
                {
                    // ignore, no-op
                }
            }
        }
    }

    /**
     * Gets the acceptLanguage.
     * @return Returns a String
     */
    protected String getAcceptLanguage()
    {
        return m_acceptLanguage;
    }

    /**
     * Method hasAuthenticationInfo.
     * @return boolean
     */
    protected boolean hasAuthenticationInfo()
    {
        // True when at least one of the three kinds of credentials is present. Evaluation stops at
        // the first check that succeeds.
        return (hasAuthUserPass() || hasAuthSSO() || hasAuthSubject());
    }

    /**
     * Method hasAuthSSO.
     * @return boolean
     */
    protected boolean hasAuthSSO()
    {
        // A null token and an empty string both count as having no SSO token.
        return (m_encodedSsoToken != null && m_encodedSsoToken.length() > 0);
    }

    /**
     * Method hasAuthSubject.
     * @return boolean
     */
    protected boolean hasAuthSubject()
    {
        // As with the SSO token, a null or empty subject string counts as having no subject.
        return (m_subject != null && m_subject.length() > 0);
    }

    /**
     * Method hasAuthUserPass.
     * @return boolean
     */
    protected boolean hasAuthUserPass()
    {
        final boolean hasUser = (m_username != null && m_username.length() > 0);
        final boolean hasPass = (m_password != null && m_password.length() > 0);
        // Both parts must be non-empty. A user name without a password, or a password without a
        // user name, gives false.
        return (hasUser && hasPass);
    }

}
