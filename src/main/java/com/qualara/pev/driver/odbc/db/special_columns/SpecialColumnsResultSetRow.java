package com.qualara.pev.driver.odbc.db.special_columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;
import com.qualara.pev.driver.odbc.OdbcUtils;

import java.sql.SQLException;

/**
 * The Class SpecialColumnsResultSetRow.
 */
@Copyright("\r\n" + 
		"\r\n" + 
		"Licensed Materials - Property of Example Vendor\r\n" + 
		"\r\n" + 
		"Example Vendor Products: Collaboration and Deployment Services\r\n" + 
		"\r\n" + 
		"© Copyright Example Vendor Inc. 2000, 2011\r\n" + 
		"\r\n" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" + 
		"Schedule Contract with Example Vendor Inc.\r\n" + 
		"\r\n")  
public final class SpecialColumnsResultSetRow extends J_ResultSetRow {

	/**
	 * Instantiates a new SpecialColumnsResultSetRow.
	 * 
	 * @param scope
	 * @param columnName
	 * @param dataType
	 * @param typeName
	 * @param columnSize
	 * @param bufferLength
	 * @param decimalDigits
	 * @param pseudoColumn
	 * @throws SQLException
	 *             the SQL exception
	 */
	public SpecialColumnsResultSetRow(short scope, final String columnName,
			final short dataType, final String typeName,
			final int columnSize, final int bufferLength, final short decimalDigits,
			final short pseudoColumn) throws SQLException {
		// Items are stored by the metadata column constants. The getters cast them back, so each
		// value's boxed type must match the class declared in SpecialColumnsResultSetMetaData.
		super();
		try {

			// The first column, SCOPE, is the actual scope of the row ID.
			addItem(SpecialColumnsResultSetMetaData.SPECIAL_COLUMNS_SCOPE, scope);

			// The second column, COLUMN_NAME, is the column name.
			addItem(SpecialColumnsResultSetMetaData.SPECIAL_COLUMNS_COLUMN_NAME,
					columnName);

			// The value is passed through jdbc2odbcDataType twice. The getter casts it to Short,
			// so the result must box to Short.
			addItem(SpecialColumnsResultSetMetaData.SPECIAL_COLUMNS_DATA_TYPE,
					OdbcUtils.jdbc2odbcDataType(OdbcUtils.jdbc2odbcDataType(dataType)));

			addItem(SpecialColumnsResultSetMetaData.SPECIAL_COLUMNS_TYPE_NAME,
					typeName);

			// The fifth column, COLUMN_SIZE, returns an integer value
			addItem(SpecialColumnsResultSetMetaData.SPECIAL_COLUMNS_COLUMN_SIZE,
					columnSize);

			// The sixth column, BUFFER_LENGTH, returns the integer value.
			addItem(SpecialColumnsResultSetMetaData.SPECIAL_COLUMNS_BUFFER_LENGTH,
					bufferLength);

			// The seventh column, DECIMAL_DIGITS.
			addItem(SpecialColumnsResultSetMetaData.SPECIAL_COLUMNS_DECIMAL_DIGITS,
					decimalDigits);

			// The eighth column, PSEUDO_COLUMN.
			addItem(SpecialColumnsResultSetMetaData.SPECIAL_COLUMNS_PSEUDO_COLUMN,
					pseudoColumn);
			
		} catch (final Exception e) {
			// Any failure while filling the row is rethrown as SQLException with only the message;
			// the original cause and stack trace are lost.
			throw new SQLException(e.getLocalizedMessage());
		}

	}

	/**
	 * This uses the getters, so it reflects what was stored, including null names.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("m_scope: [").append(getScope()).append("], ");
		builder.append("m_columnName: [").append(getColumnName()).append("], ");
		builder.append("m_dataType: [").append(getDataType()).append("], ");
		builder.append("m_typeName: [").append(getTypeName()).append("], ");
		builder.append("m_columnSize: [").append(getColumnSize()).append("], ");
		builder.append("m_bufferLength: [").append(getBufferLength()).append("], ");
		builder.append("m_decimalDigits: [").append(getDecimalDigits()).append("], ");
		builder.append("m_pseudoColumn: [").append(getPseudoColumn()).append("]");
		return builder.toString();
	}

	/**
	 * @return the scope
	 */
	public Short getScope() {
		// The short parameter autoboxes to Short, so this cast holds for rows built by the
		// constructor.
		return (Short) getItem(SpecialColumnsResultSetMetaData.SPECIAL_COLUMNS_SCOPE);
	}

	/**
	 * @return the column name
	 */
	public String getColumnName() {
		return (String) getItem(SpecialColumnsResultSetMetaData.SPECIAL_COLUMNS_COLUMN_NAME);
	}

	/**
	 * @return the data type
	 */
	public Short getDataType() {
		return (Short) getItem(SpecialColumnsResultSetMetaData.SPECIAL_COLUMNS_DATA_TYPE);
	}

	/**
	 * @return the type name
	 */
	public String getTypeName() {
		return (String) getItem(SpecialColumnsResultSetMetaData.SPECIAL_COLUMNS_TYPE_NAME);
	}

	/**
	 * @return the column size
	 */
	public Integer getColumnSize() {
		// The int parameters box to Integer; a Short stored here would cause a ClassCastException.
		return (Integer) getItem(SpecialColumnsResultSetMetaData.SPECIAL_COLUMNS_COLUMN_SIZE);
	}

	/**
	 * @return the buffer length
	 */
	public Integer getBufferLength() {
		return (Integer) getItem(SpecialColumnsResultSetMetaData.SPECIAL_COLUMNS_BUFFER_LENGTH);
	}

	/**
	 * @return the decimal digits
	 */
	public Short getDecimalDigits() {
		return (Short) getItem(SpecialColumnsResultSetMetaData.SPECIAL_COLUMNS_DECIMAL_DIGITS);
	}

	/**
	 * @return the pseudo column
	 */
	public Short getPseudoColumn() {
		return (Short) getItem(SpecialColumnsResultSetMetaData.SPECIAL_COLUMNS_PSEUDO_COLUMN);
	}

}
