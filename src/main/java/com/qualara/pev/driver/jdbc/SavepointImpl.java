package com.qualara.pev.driver.jdbc;

import com.qualara.pev.driver.Copyright;

import java.sql.SQLException;
import java.sql.Savepoint;

import org.apache.log4j.Logger;

/**
 *
 * Implements the <code>Savepoint</code> interface.
 * It is a facade to a native Savepoint object.
 *
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Acme Software\r\n\r\nAcme Software Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Acme Software 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Acme Software.\r\n\r\n")
public class SavepointImpl implements Savepoint {

	/** used for logging */
	private static final Logger LOGGER = Logger.getLogger(SavepointImpl.class);

	/** the associated connection */
	private final ConnectionImpl m_connectionImpl;
	/** the native savepoint */
	private final Savepoint m_nativeSavepoint;

	/**
	 * Constructor
	 *
	 * @param connectionImpl
	 * @throws SQLException
	 */
	public SavepointImpl(ConnectionImpl connectionImpl) throws SQLException {
		LOGGER.debug("SavepointImpl instance created");

		m_connectionImpl = connectionImpl;
		// The native savepoint is created on the native connection during construction. If the
		// driver throws, the exception propagates and no wrapper exists.
		m_nativeSavepoint = m_connectionImpl.getNativeConnection()
				.setSavepoint();
	}

	/**
	 * Constructor
	 *
	 * @param connectionImpl
	 * @param name
	 * @throws SQLException
	 */
	public SavepointImpl(ConnectionImpl connectionImpl, String name)
			throws SQLException {
		LOGGER.debug("SavepointImpl instance created");
		LOGGER.debug("  name: " + name);

		m_connectionImpl = connectionImpl;
		// A named savepoint is set with the given name. Under JDBC a named savepoint has no
		// numeric id, so getSavepointId on it throws.
		m_nativeSavepoint = m_connectionImpl.getNativeConnection()
				.setSavepoint(name);
	}

	/**
	 * @exception SQLException
	 * @see java.sql.Savepoint#getSavepointId()
	 */
	@Override
	public int getSavepointId() throws SQLException {
		LOGGER.debug("getSavepointId");

		// Delegates to the native savepoint, which under JDBC throws for a named savepoint.
		return m_nativeSavepoint.getSavepointId();
	}

	/**
	 * @exception SQLException
	 * @see java.sql.Savepoint#getSavepointName()
	 */
	@Override
	public String getSavepointName() throws SQLException {
		LOGGER.debug("getSavepointName");

		// Under JDBC this throws for an unnamed savepoint, which the no-name constructor creates.
		return m_nativeSavepoint.getSavepointName();
	}
}
