/*
 * Gives the base result set a column description for type-info rows. Each instance creates one
 * TypeInfoResultSetMetaData, whose map lists eighteen columns from TYPE_NAME to NUM_PREC_RADIX,
 * and returns that same object whenever the base class asks for it.
 */
package com.qualara.pev.driver.db.type_info;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 * Type Info result set implementation.<BR/>
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example\r\n\r\nExample Analytics Products: Example Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class TypeInfoResultSet extends AbstractResultSetImpl
{
	/*------------------------------------------------------*/
	/* Members.                                             */
	/*------------------------------------------------------*/
	private final TypeInfoResultSetMetaData m_metaData = new TypeInfoResultSetMetaData();

	/**
	 * The return type is narrowed to the type-info meta-data, so code that needs the subtype needs
	 * no cast.
	 */
	@Override
	protected TypeInfoResultSetMetaData getResultSetMetaData() 
	{
		return m_metaData;
	}
}
