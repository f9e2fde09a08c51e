package com.qualara.pev.driver.odbc;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.types.api.J_SQLLEN;
import com.qualara.pev.driver.odbc.types.api.J_SQLLEN_PTR;
import com.qualara.pev.driver.odbc.types.api.J_SQLPOINTER;
import com.qualara.pev.driver.odbc.types.api.J_SQLSMALLINT;
import com.qualara.pev.driver.odbc.types.api.J_SQLUSMALLINT;

import org.apache.log4j.Logger;

/**
 * Contains the parameters passed to <code>SQLBindCol</code>.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
class J_OdbcColumnBinding {
	/**
	 * Each bound column's parameters are logged at debug level as it is constructed.
	 */
	private static final Logger LOGGER = Logger.getLogger(J_OdbcColumnBinding.class);
	/**
	 * Holds plain int copies of the SQLBindCol arguments, taken when the binding is constructed.
	 */
	private final int m_columnNumber;
	private final int m_targetType;
	private final J_SQLPOINTER m_targetValue;
	private final int m_valueMaxSize;
	private final J_SQLLEN_PTR m_valueSizeIndicator;

	/**
	 * Constructs a <code>J_OdbcColumnBinding</code> object for a column
	 * <i>columnNumber</i>.
	 * 
	 * @param columnNumber
	 *            number of column described by this object.
	 * @param targetType
	 *            type identifier of the column described by this object.
	 * @param targetValue
	 *            pointer to the buffer receiving the column value.
	 * @param valueMaxSize
	 *            maximum size of the value buffer.
	 * @param valueSizeIndicator
	 *            pointer to the value length indicator.
	 */
	public J_OdbcColumnBinding(J_SQLUSMALLINT columnNumber, J_SQLSMALLINT targetType, J_SQLPOINTER targetValue,
			J_SQLLEN valueMaxSize, J_SQLLEN_PTR valueSizeIndicator) {
		LOGGER.debug("Bound column:   " + columnNumber);
		LOGGER.debug("Target type:    " + targetType);
		LOGGER.debug("Target value:   " + targetValue);
		LOGGER.debug("Value max size: " + valueMaxSize);
		LOGGER.debug("Indicator:      " + valueSizeIndicator);
		m_columnNumber = columnNumber.valueOf();
		m_targetType = targetType.valueOf();
		// The pointer arguments are wrapped in new objects here rather than stored as passed.
		m_targetValue = new J_SQLPOINTER(targetValue);
		m_valueMaxSize = valueMaxSize.valueOf();
		m_valueSizeIndicator = new J_SQLLEN_PTR(valueSizeIndicator);
	}

	/**
	 * Returns the number of the column described by this object.
	 */
	public int getColumnNumber() {
		return m_columnNumber;
	}

	/**
	 * Returns the data type of the column described by this object.
	 */
	public int getTargetType() {
		return m_targetType;
	}

	/**
	 * Returns the pointer to the value of the column described by this object.
	 */
	public J_SQLPOINTER getTargetValue() {
		// Every call returns a new wrapper around the stored pointer, so callers never get the
		// field object itself.
		return new J_SQLPOINTER(m_targetValue);
	}

	/**
	 * Returns the maximum size of the column described by this object.
	 */
	public int getValueMaxSize() {
		return m_valueMaxSize;
	}

	/**
	 * Returns the pointer to the value length of the column described by this
	 * object.
	 */
	public J_SQLLEN_PTR getValueSizeIndicator() {
		// Like getTargetValue, this returns a new wrapper on each call instead of the stored
		// field.
		return new J_SQLLEN_PTR(m_valueSizeIndicator);
	}
}
