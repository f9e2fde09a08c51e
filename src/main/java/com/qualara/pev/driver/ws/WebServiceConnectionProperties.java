package com.qualara.pev.driver.ws;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Utils;
import com.qualara.security.core.Subject;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;

import org.apache.axis.encoding.Base64;

/**
 * 
 * This class encapsulates connection parameters passed to the Web Service.
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
@Deprecated
final class WebServiceConnectionProperties
{
    //****************************************** Constructor ***********************************************

    /**
     * Create a WebServiceConnectionProperties instance with the parameters used to connect to the
     * Web Service.
     */
    public WebServiceConnectionProperties (String host,
                                           int port,
                                           String contextRoot,
                                           boolean useSecureConnection,
                                           String provider,
                                           String domain,
                                           String username,
                                           String password,
                                           String encodedSsoToken,
                                           String subject,
                                           String acceptLanguage)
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

    //******************************************* Overrides ************************************************

    /**
     * Compares all the member data to see if its equal.
     * 
     * @param thatObject1
     *          This could be anything really.
     * @return
     *          Returns true if the other object is a WebServiceConnectionProperties instance
     *          with equivalent member data.
     */
    @Override
    public boolean equals (Object thatObject1)
    {
        // Evaluate if the references are equal
        boolean returnValue = false;
        if (this == thatObject1)
        {
            returnValue = true;
        }
        // Otherwise, Evaluate the class and its members
        else if (thatObject1 instanceof WebServiceConnectionProperties)
        {
            WebServiceConnectionProperties test = (WebServiceConnectionProperties)thatObject1;
            returnValue = ((this.getHost() == test.getHost()) || (this.getHost() != null && this.getHost().equals(test.getHost())));
            if (returnValue)
            {
                returnValue = (this.getPort() == test.getPort());
            }
            if (returnValue)
            {
                returnValue = (this.getUseSecureConnection() == test.getUseSecureConnection());
            }
            if (returnValue)
            {
                returnValue = ((this.getProvider() == test.getProvider()) || (this.getProvider() != null && this.getProvider().equals(test.getProvider())));
            }
            if (returnValue)
            {
                returnValue = ((this.getDomain() == test.getDomain()) || (this.getDomain() != null && this.getDomain().equals(test.getDomain())));
            }
            if (returnValue)
            {
                returnValue = ((this.getUsername() == test.getUsername()) || (this.getUsername() != null && this.getUsername().equals(test.getUsername())));
            }
            if (returnValue)
            {
                returnValue = ((this.getPassword() == test.getPassword()) || (this.getPassword() != null && this.getPassword().equals(test.getPassword())));
            }
            if (returnValue)
            {
                returnValue = ((this.getEncodedSsoToken() == test.getEncodedSsoToken()) || (this.getEncodedSsoToken() != null && this.getEncodedSsoToken().equals(test.getEncodedSsoToken())));
            }
            if (returnValue)
            {
                returnValue = ((this.getSubjectString() == test.getSubjectString()) || (this.getSubjectString() != null && this.getSubjectString().equals(test.getSubjectString())));
            }
            if (returnValue)
            {
                returnValue = ((this.getAcceptLanguage() == test.getAcceptLanguage()) || (this.getAcceptLanguage() != null && this.getAcceptLanguage().equals(test.getAcceptLanguage())));
            }
            if (returnValue)
            {
                returnValue = ((this.getContextRoot() == test.getContextRoot()) || (this.getContextRoot() != null && this.getContextRoot().equals(test.getContextRoot())));
            }
        }
        // Return the result
        return (returnValue);
    }

    /**
     * Return a hash code for this object, computed once and cached.
     * 
     * @return int
     *             The hash code value for this object
     */
    @Override
    public int hashCode ()
    {
        if (m_hashCode == null)
        {
            int hash = 7;
            hash = 31 * hash + PEV_Utils.safeHash(m_host);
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
            m_hashCode = hash;
        }
        return (m_hashCode);
    }
    
    //*************************************** Accessor Methods ******************************************

    /**
     * @return String
     *          The host name for the Content Repository.
     */
    protected String getHost()
    {
        return (m_host);
    }

    /**
     * @return int
     *          The port number for the Content Repository.
     */
    protected int getPort()
    {
        return (m_port);
    }

    /**
     * @return String
     *          The context root for the Content Repository.
     */
    protected String getContextRoot()
    {
        return (m_contextRoot);
    }

    /**
     * @return boolean
     *          The use secure connection flag for the Content Repository.
     */
    protected boolean getUseSecureConnection()
    {
        return (m_useSecureConnection);
    }

    /**
     * @return String
     *          The provider for the Content Repository authentication.
     */
    protected String getProvider()
    {
        return (m_provider);
    }

    /**
     * @return String
     *          The domain for the Content Repository authentication.
     */
    protected String getDomain()
    {
        return (m_domain);
    }

    /**
     * @return String
     *          The user name for the Content Repository authentication.
     */
    protected String getUsername()
    {
        return (m_username);
    }

    /**
     * @return String
     *          The password for the Content Repository authentication.
     */
    protected String getPassword()
    {
        return (m_password);
    }

    /**
     * @return String
     *          The encoded Single Sign On token.
     */
    protected String getEncodedSsoToken()
    {
        return (m_encodedSsoToken);
    }

    /**
     * @return byte[]
     *          The decoded Single Sign On token.
     */
    protected byte [] getDecodedSsoToken()
    {
        return (Base64.decode(m_encodedSsoToken));
    }

    /**
     * @return String
     *          The subject as a string.
     */
    protected String getSubjectString()
    {
        return (m_subject);
    }

    /**
     * @return Subject
     *          Generates a Security Access Object for the required Content Repository authentication.
     * @throws Exception
     *          Any error during generation of the Security Access Object.
     */
    protected Subject getSecurityObject()
        throws Exception
    {
        ObjectInputStream objStream = null;
        try
        {
            byte [] subjectBytes = Base64.decode(m_subject);
            objStream = new ObjectInputStream(new ByteArrayInputStream(subjectBytes));
            // Only the classes that a serialized Subject holds are read.
            objStream.setObjectInputFilter(ObjectInputFilter.Config.createFilter("com.qualara.security.core.Subject;"
                + "com.qualara.security.core.internal.SubjectData;java.util.ArrayList;java.util.Collections$UnmodifiableCollection;"
                + "java.util.Collections$UnmodifiableList;java.util.Collections$UnmodifiableRandomAccessList;java.lang.Object;!*"));
            return ((Subject)objStream.readObject());
        }
        finally
        {
            if (objStream != null)
            {
                try
                {
                    objStream.close();
                }
                catch (Exception ex){}
            }
        }
    }

    /**
     * @return String
     *          The accept language string used for generating localized messages.
     */
    protected String getAcceptLanguage()
    {
        return (m_acceptLanguage);
    }

    /**
     * @return boolean
     *          Will be true if any of the authentication methods has its information present. 
     */
    protected boolean hasAuthenticationInfo()
    {
        return (hasAuthUserPass() || hasAuthSSO() || hasAuthSubject());
    }

    /**
     * @return boolean
     *          Will be true if a non-empty single sign-on token is present. 
     */
    protected boolean hasAuthSSO()
    {
        return (m_encodedSsoToken != null && m_encodedSsoToken.length() > 0);
    }

    /**
     * @return boolean
     *          Will be true if a non-empty subject is present. 
     */
    protected boolean hasAuthSubject()
    {
        return (m_subject != null && m_subject.length() > 0);
    }

    /**
     * @return boolean
     *          Will be true if user/password authentication information is present.
     *          This is returned ONLY if both the user name and the password are non-null and at least
     *          1 character in length.
     */
    protected boolean hasAuthUserPass()
    {
        boolean hasUser = (m_username != null && m_username.length() > 0);
        boolean hasPass = (m_password != null && m_password.length() > 0);
        return (hasUser && hasPass);
    }

    //************************************ Private Data Members ******************************************

    /**
     * The host name for the Content Repository.
     */
    private final String m_host;

    /**
     * The port number for the Content Repository.
     */
    private final int m_port;

    /**
     * The security flag being used to authenticate with the Content Repository.
     */
    private final boolean m_useSecureConnection;

    /**
     * The provider being used to authenticate with the Content Repository.
     */
    private final String m_provider;

    /**
     * The domain being used to authenticate with the Content Repository.
     */
    private final String m_domain;

    /**
     * The user name being used to authenticate with the Content Repository.
     */
    private final String m_username;

    /**
     * The password being used to authenticate with the Content Repository.
     */
    private final String m_password;

    /**
     * The Single Sign On token being used to authenticate with the Content Repository.
     */
    private final String m_encodedSsoToken;

    /**
     * The Subject in string format being used to authenticate with the Content Repository.
     */
    private final String m_subject;

    /**
     * This is the locale that will be used for generating message.
     */
    private final String m_acceptLanguage;

    /**
     * The context root for the Content Repository.
     */
    private final String m_contextRoot;
    
    /**
     * A lazy evaluated hash code.
     */
    private Integer m_hashCode = null;
}
