/*
 * Supplies the result set for index-statistics catalog data. It gives its base class a
 * StatisticsResultSetMetaData that describes thirteen columns, and StatisticsResultSetRow fills
 * values under the same column constants.
 */
package com.qualara.pev.driver.odbc.db.statistics;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 * Statistics implementation of ResultSet support.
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
public final class StatisticsResultSet extends AbstractResultSetImpl {

	/*************************************************************************/
	/* Private members */

	/** The metadata object for this ResultSet */
	private final StatisticsResultSetMetaData m_metaData = new StatisticsResultSetMetaData();

	/*************************************************************************/
	/* Protected methods */

	@Override
	protected StatisticsResultSetMetaData getResultSetMetaData() {
		// The metadata object is created once with the result set, and the same instance is
		// returned on every call.
		return m_metaData;
	}

}
