package com.qualara.ae.transform.sql.impl;

import com.qualara.ae.sql.api.SqlStatement;
import com.qualara.ae.transform.sql.DatabaseInfo;
import com.qualara.ae.transform.sql.SqlPushBack;
import com.qualara.datamodel.DataModel;
import com.qualara.pushback.generators.Source;

/**
 * The push back of a read step; it tells which source (locations and data model) the query reads.
 */
public abstract class SqlReadPushBack extends SqlPushBack {

	public SqlReadPushBack(String name, DatabaseInfo databaseInfo, SqlStatement statement, DataModel... dataModel) {
		// Called with no data models, this passes an empty array on.
		super(name, databaseInfo, statement, dataModel);
	}

	/**
	 * The source the query reads.
	 */
	public abstract Source.SourceInfo getSourceInfo();
}
