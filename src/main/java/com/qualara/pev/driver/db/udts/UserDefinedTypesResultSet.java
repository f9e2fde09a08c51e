/*
 * Gives the base result set a column description for user-defined-type rows. Each instance creates
 * one UserDefinedTypesResultSetMetaData, which maps seven columns from TYPE_CAT to BASE_TYPE, and
 * returns that object whenever the base class asks for it.
 */
package com.qualara.pev.driver.db.udts;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 * User-defined types result set implementation.<BR/>
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example\r\n\r\nExample Analytics Products: Example Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class UserDefinedTypesResultSet extends AbstractResultSetImpl
{
	/*------------------------------------------------------*/
	/* Members.                                             */
	/*------------------------------------------------------*/
	private final UserDefinedTypesResultSetMetaData     m_metaData                   = new UserDefinedTypesResultSetMetaData();
	
	/**
	 * The return type is narrowed so that code needing the user-defined-types meta-data gets it
	 * without a cast.
	 */
	@Override
	protected UserDefinedTypesResultSetMetaData getResultSetMetaData() 
	{
		// The field is final and set when the object is built, so every call returns the same
		// object.
		return m_metaData;
	}
}
