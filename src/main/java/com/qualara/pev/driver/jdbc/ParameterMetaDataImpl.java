/*
 * Wraps the parameter metadata of a native prepared or callable statement and forwards every
 * ParameterMetaData call to it unchanged, logging the method name and argument at debug level
 * first. The native metadata is fetched once in the constructor, so an SQLException from the
 * native statement surfaces at construction and later calls all read the same object. Results,
 * parameter numbering and exceptions are therefore those of the native driver.
 */
package com.qualara.pev.driver.jdbc;

import com.qualara.pev.driver.Copyright;

import java.sql.ParameterMetaData;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * ParameterMetaData implementation for the PEV driver
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class ParameterMetaDataImpl implements ParameterMetaData
{
    // [instance variables]
    
	private static final Logger LOGGER = Logger.getLogger(ParameterMetaDataImpl.class);
    
    /**
     * Set once at construction and never replaced; every interface method delegates to it.
     */
    private final ParameterMetaData m_nativeParameterMetaData;


    // [constructors]
    
    public ParameterMetaDataImpl(CallableStatementImpl callableStatementImpl)
	throws SQLException
    {
        LOGGER.debug("ParameterMetaDataImpl instance created");
        
        // The metadata is read from the native callable statement held by the wrapper, not from
        // the wrapper itself, so it describes what the native driver prepared.
        m_nativeParameterMetaData = callableStatementImpl.getNativeCallableStatement().getParameterMetaData();
    }
    
    public ParameterMetaDataImpl(PreparedStatementImpl preparedStatementImpl)
	throws SQLException
    {
        LOGGER.debug("ParameterMetaDataImpl instance created");

        // Same as the callable case, using the native prepared statement.
        m_nativeParameterMetaData = preparedStatementImpl.getNativePreparedStatement().getParameterMetaData();
    }

    
    // [methods]
    
    /**
     * @return the wrapped native parameter metadata
     */
    protected final ParameterMetaData getNativeParameterMetaData()
    {
        // This accessor is protected and final, so subclasses can reach the native object but
        // cannot change what is returned.
        return m_nativeParameterMetaData;
    }

    @Override
    public String getParameterClassName(int param)
	throws SQLException
    {
        LOGGER.debug("getParameterClassName");
        LOGGER.debug("  param: " + param);
        // Parameter indexes pass straight through, so they follow the JDBC rule of starting at 1,
        // and the native driver decides what happens for an out-of-range index.
        return m_nativeParameterMetaData.getParameterClassName(param);
    }

    @Override
    public int getParameterCount()
	throws SQLException
    {
        LOGGER.debug("getParameterCount");
        return m_nativeParameterMetaData.getParameterCount();
    }

    @Override
    public int getParameterMode(int param)
	throws SQLException
    {
        LOGGER.debug("getParameterMode");
        LOGGER.debug("  param: " + param);
        return m_nativeParameterMetaData.getParameterMode(param);
    }

    @Override
    public int getParameterType(int param)
	throws SQLException
    {
        LOGGER.debug("getParameterType");
        LOGGER.debug("  param: " + param);
        return m_nativeParameterMetaData.getParameterType(param);
    }

    @Override
    public String getParameterTypeName(int param)
	throws SQLException
    {
        LOGGER.debug("getParameterTypeName");
        LOGGER.debug("  param: " + param);
        return m_nativeParameterMetaData.getParameterTypeName(param);
    }

    @Override
    public int getPrecision(int param)
    	throws SQLException
    {
        LOGGER.debug("getPrecision");
        LOGGER.debug("  param: " + param);
        return m_nativeParameterMetaData.getPrecision(param);
    }

    @Override
    public int getScale(int param)
	throws SQLException
    {
        LOGGER.debug("getScale");
        LOGGER.debug("  param: " + param);
        return m_nativeParameterMetaData.getScale(param);
    }

    @Override
    public int isNullable(int param)
	throws SQLException
    {
        LOGGER.debug("isNullable");
        LOGGER.debug("  param: " + param);
        return m_nativeParameterMetaData.isNullable(param);
    }

    @Override
    public boolean isSigned(int param)
	throws SQLException
    {
        LOGGER.debug("isSigned");
        LOGGER.debug("  param: " + param);
        return m_nativeParameterMetaData.isSigned(param);
    }

    @Override
    public boolean isWrapperFor(Class<?> iface)
	throws SQLException
    {
        LOGGER.debug("unwrap");
        LOGGER.debug("  iface: " + iface);
        // isWrapperFor and unwrap are answered entirely by the native metadata; this wrapper's own
        // class is not considered.
        return m_nativeParameterMetaData.isWrapperFor(iface);
    }

    @Override
    public <T> T unwrap(Class<T> iface)
	throws SQLException
	{
        LOGGER.debug("unwrap");
        LOGGER.debug("  iface: " + iface);
        return m_nativeParameterMetaData.unwrap(iface);
	}

}
