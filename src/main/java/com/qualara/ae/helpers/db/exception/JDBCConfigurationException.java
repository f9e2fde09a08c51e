package com.qualara.ae.helpers.db.exception;

/**
 * The JDBC settings of a database (driver, URL, configuration file) are missing or wrong.
 */
public class JDBCConfigurationException extends Exception {

	private static final long serialVersionUID = 1L;

	public JDBCConfigurationException(String message) {
		super(message);
	}

	public JDBCConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * With no message of its own, the message is the cause's toString().
	 */
	public JDBCConfigurationException(Throwable cause) {
		super(cause);
	}
}
