package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.connection;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Utils;
import com.qualara.pev.driver.configuration.J_Configuration;

/**
 * Class encapsulating connection parameters
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n© Copyright IBM Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
public class ConnectionParameters
implements Comparable<ConnectionParameters> {


    /**
     * Constructor
     * @param configuration J_Configuration
     */
    public ConnectionParameters(final J_Configuration configuration) {
        // Values are stored raw; the getters clean them on every read.
        m_provider = configuration.getProvider();
        m_domain = configuration.getDomain();
        m_user = configuration.getUserID();
        m_password = configuration.getPassword();
    }


    /**
     * Constructor
     * @param copy source object to copy parameters from
     */
    public ConnectionParameters(final ConnectionParameters copy) {
        m_provider = copy.getProvider();
        m_domain = copy.getDomain();
        m_user = copy.getUser();
        m_password = copy.getPassword();
    }


    /**
     * Constructor
     *
     * @param provider security provider
     * @param domain security domain
     * @param user user name
     * @param password password
     */
    public ConnectionParameters(final String provider, final String domain, final String user, final String password) {
        m_provider = provider;
        m_domain = domain;
        m_user = user;
        m_password = password;
    }

    /**
     * Method to determine if connection parameters are valid
     * @return connection parameters validation result (true is valid)
     */
    public boolean isValidConnection() {
        // All four fields must be non-empty; a provider whose domain is null or empty makes the
        // whole set invalid.
        boolean returnValue = false;
        if ((getProvider().length() > 0)
        && (getDomain().length() > 0)
        && (getUser().length() > 0)
        && (getPassword().length() > 0)) {
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * Compare connection parameters to another set.
     * @param compare the ConnectionParameters to use for the comparison
     * @return integer value of string comparison
     */
    @Override
    public int compareTo(final ConnectionParameters compare) {
        int returnValue = getProvider().compareTo(compare.getProvider());
        if (returnValue == 0) {
            returnValue = getDomain().compareTo(compare.getDomain());
        }
        if (returnValue == 0) {
            returnValue = getUser().compareTo(compare.getUser());
        }
        if (returnValue == 0) {
            returnValue = getPassword().compareTo(compare.getPassword());
        }
        return returnValue;
    }


    /**
     * Get security provider.
     * @return security provider
     */
    public String getProvider() {
        // Getters return cleaned values, so setters may be passed null or untrimmed text without
        // breaking length or compareTo callers.
        return PEV_Utils.cleanString(m_provider);
    }


    /**
     * Get security domain.
     * @return security domain
     */
    public String getDomain() {
        return PEV_Utils.cleanString(m_domain);
    }


    /**
     * Get repository user name.
     * @return repository user name
     */
    public String getUser() {
        return PEV_Utils.cleanString(m_user);
    }


    /**
     * Get repository password.
     * @return repository password
     */
    public String getPassword() {
        return PEV_Utils.cleanString(m_password);
    }


    /**
     * Set security provider.
     * @param provider security provider
     */
    public void setProvider(final String provider) {
        m_provider = provider;
    }


    /**
     * Set security domain.
     * @param domain security domain
     */
    public void setDomain(final String domain) {
        m_domain = domain;
    }


    /**
     * Set repository user name.
     * @param user repository user name
     */
    public void setUser(final String user) {
        m_user = user;
    }


    /**
     * Set repository password.
     * @param password repository password
     */
    public void setPassword(final String password) {
        m_password = password;
    }

    //--------------- Attributes
    /** Security provider. */
    private String m_provider;
    /** Security domain */
    private String m_domain;
    /** Repository user name. */
    private String m_user;
    /** Repository password. */
    private String m_password;
}
