/*
 * Ties the shared result set base to the function column layout: the constructor builds one
 * metadata object, and the override returns that same instance on every call.
 */
package com.qualara.pev.driver.db.functions;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 * Result set holding function rows.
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
public final class FunctionsResultSet extends AbstractResultSetImpl {

	/**
	 * The reference to the result set metadata.
	 */
	private final FunctionsResultSetMetaData m_metaData;

	/**
	 * The default constructor.
	 */
	public FunctionsResultSet() {
		// Created once; the final field keeps one metadata object for the whole life of this
		// result set.
		m_metaData = new FunctionsResultSetMetaData();
	}


	/*
	 * (non-Javadoc)
	 * @see com.qualara.pev.driver.db.AbstractResultSetImpl#getResultSetMetaData()
	 */
	@Override
	protected FunctionsResultSetMetaData getResultSetMetaData() {
		// The narrower return type lets same-package callers skip a cast.
		return m_metaData;
	}

}
