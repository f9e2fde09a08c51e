/*
 * Supplies the result set for special-column catalog data. Its only job is to give its base class
 * a SpecialColumnsResultSetMetaData that fixes the eight columns. The matching row type,
 * SpecialColumnsResultSetRow, fills values under the same column constants.
 */
package com.qualara.pev.driver.odbc.db.special_columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 * SpecialColumns implementation of ResultSet support.
 * <P>
 *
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
public final class SpecialColumnsResultSet extends AbstractResultSetImpl {

	/*************************************************************************/
	/* Private members */

	/** The metadata object for this ResultSet */
	private final SpecialColumnsResultSetMetaData m_metaData = new SpecialColumnsResultSetMetaData();

	/*************************************************************************/
	/* Protected methods */

	@Override
	protected SpecialColumnsResultSetMetaData getResultSetMetaData() {
		// Returns the one metadata instance created with this result set, so every call sees the
		// same object rather than a new one.
		return m_metaData;
	}

}
