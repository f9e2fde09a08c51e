/*
 * Holds one data source's settings: type, name, description, host, port, context root and secure
 * flag. The page loads from it and builds a new one from its inputs. It can be built from a
 * J_Configuration, copied from another instance, or given values directly. The type is fixed at
 * construction, while every other field has a setter. The String getters pass stored values
 * through PEV_Utils.cleanString, and isValid and compareTo work on those cleaned values.
 */
package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.data_source;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Utils;
import com.qualara.pev.driver.configuration.J_Configuration;
import com.qualara.pev.driver.configuration.J_ConfigurationType;

@Copyright(
      "\r\n\r\n"
    + "Licensed Materials - Property of Contoso\r\n\r\n"
    + "Contoso DataView Products: Collaboration and Deployment Services\r\n\r\n"
    + "© Copyright Contoso Ltd. 2000, 2011\r\n\r\n"
    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n"
    + "Schedule Contract with Contoso Ltd.\r\n\r\n" )
public class DataSourceParameters
implements Comparable<DataSourceParameters>
{
    /**
     * Final with no setter; each constructor sets it once.
     */
    private final J_ConfigurationType m_type;
    private String m_dsn;
    private String m_description;
    private String m_host;
    private String m_port;
    private String m_contextRoot;
    private boolean m_secureConnection;

    /**
     * m_contextRoot is not assigned here, so it keeps its default of null. parseBoolean yields
     * true only for "true" in any letter case; null or any other text gives false.
     */
    public DataSourceParameters ( J_Configuration configuration )
    {
        m_dsn = configuration.getDSN();
        m_description = configuration.getDescription();
        m_type = configuration.getDsnType();
        m_host = configuration.getHost();
        m_port = configuration.getPort();
        m_secureConnection = Boolean.parseBoolean( configuration.getSecureConnection() );
    }

    /**
     * Copies every field, context root included; the Strings are shared, which is harmless because
     * they are immutable.
     */
    public DataSourceParameters ( DataSourceParameters copy )
    {
        m_dsn = copy.m_dsn;
        m_description = copy.m_description;
        m_type = copy.m_type;
        m_host = copy.m_host;
        m_port = copy.m_port;
        m_contextRoot = copy.m_contextRoot;
        m_secureConnection = copy.m_secureConnection;
    }

    /**
     * Leaves context root null. The Boolean argument is unboxed, so passing null throws
     * NullPointerException.
     */
    public DataSourceParameters ( J_ConfigurationType dsnType, String dsn,
        String description, String host, String port,
        Boolean secureConnection )
    {
        m_type = dsnType;
        m_dsn = dsn;
        m_description = description;
        m_host = host;
        m_port = port;
        m_secureConnection = secureConnection;
    }

    /**
     * Same as above plus context root; the page's getDataSourceParameters builds through this one.
     */
    public DataSourceParameters ( J_ConfigurationType dsnType, String dsn,
        String description, String host, String port, String contextRoot,
        Boolean secureConnection )
    {
        m_type = dsnType;
        m_dsn = dsn;
        m_description = description;
        m_host = host;
        m_port = port;
        m_contextRoot = contextRoot;
        m_secureConnection = secureConnection;
    }

    /**
     * @return whether the various fields have valid values
     */
    public boolean isValid ()
    {
        // Calls length() on each cleaned value, so the result is true only when DSN, host and port
        // are each non-empty after cleaning; description and context root are optional.
        boolean returnValue;
        if ( this.getDsn().length() > 0 && this.getHost().length() > 0
            && this.getPort().length() > 0 )
            returnValue = true;
        else
            returnValue = false;
        return ( returnValue );
    }

    /**
     * Orders by cleaned DSN, then by cleaned description, with the case-sensitive
     * String.compareTo: "Alpha" sorts before "beta" because 'A' (65) is below 'b' (98). Host, port
     * and the other fields do not affect the order.
     */
    public int compareTo ( DataSourceParameters compare )
    {
        int returnValue = getDsn().compareTo ( compare.getDsn() );
        if ( returnValue == 0 )
            returnValue = getDescription().compareTo (
                compare.getDescription() );
        if ( returnValue == 0 )
            returnValue = getDescription().compareTo (
                compare.getDescription() );
        return ( returnValue );
    }

    public J_ConfigurationType getType ()
    {
        return ( m_type );
    }

    /**
     * Getters clean the stored value on every read, while setters store values as given.
     */
    public String getDsn ()
    {
        return ( PEV_Utils.cleanString ( m_dsn ) );
    }

    public String getDescription ()
    {
        return ( PEV_Utils.cleanString ( m_description ) );
    }

    public String getHost ()
    {
        return ( PEV_Utils.cleanString ( m_host ) );
    }

    public String getPort ()
    {
        return ( PEV_Utils.cleanString ( m_port ) );
    }

    public String getContextRoot ()
    {
        return ( PEV_Utils.cleanString ( m_contextRoot ) );
    }

    public boolean getSecureConnection ()
    {
        return ( m_secureConnection );
    }

    public void setDsn ( String dsn )
    {
        m_dsn = dsn;
    }

    public void setDescription ( String description )
    {
        m_description = description;
    }

    public void setHost ( String host )
    {
        m_host = host;
    }

    public void setPort ( String port )
    {
        m_port = port;
    }

    public void setContextRoot ( String contextRoot )
    {
        m_contextRoot = contextRoot;
    }

    public void setSecureConnection ( boolean securityFlag )
    {
        m_secureConnection = securityFlag;
    }
}
