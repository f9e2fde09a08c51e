package com.qualara.pev.driver.configuration;

/**
 * Where a PEV configuration comes from: a JDBC connect URL, a user or a system ODBC data source
 * (stored under the user or the system preferences), or not yet known.
 */
public enum J_ConfigurationType
{
    /**
     * The value while the configuration's source is not yet determined.
     */
    UNKNOWN,
    JDBC,
    USER,
    SYSTEM
}
