/*
 * Binds the shared result set base to the fourteen-column imported-key layout by building one
 * metadata object up front and returning that instance from the override each time.
 */
package com.qualara.pev.driver.db.imported_keys;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 * Result set holding imported key rows.
 * 
 */
@Copyright(
	"\r\n\r\n" +
	"Licensed Materials - Property of IBM\r\n" +
	"\r\n" +
	"IBM SPSS Products: Collaboration and Deployment Services\r\n" +
	"\r\n" +
	"© Copyright IBM Corp. 2000, 2011\r\n" + 
	"\r\n" +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
	"Schedule Contract with IBM Corp.\r\n" +
	"\r\n")
public final class ImportedKeysResultSet
	extends AbstractResultSetImpl
{
	/**
	 * The reference to the result set metadata.
	 */
	private final ImportedKeysResultSetMetaData m_metaData;

	/**
	 * The default constructor.
	 */
	public ImportedKeysResultSet()
	{
		// The final field means the metadata cannot be replaced after construction.
		m_metaData = new ImportedKeysResultSetMetaData();
	}

	/* (non-Javadoc)
	 * @see com.qualara.pev.driver.db.AbstractResultSetImpl#getResultSetMetaData()
	 */
	@Override
	protected ImportedKeysResultSetMetaData getResultSetMetaData() {
		// The covariant return type exposes the imported-key column layout without a cast.
		return m_metaData;
	}
}
