/*
 * Turns the query built by the preceding pushback step into an insert that writes its rows to the
 * destination table. init stores the destination info that generateSqlPushBack reads, so init must
 * run first. The result is a SqlWriteTransform carrying the previous step's database info and data
 * model.
 */
package com.qualara.ae.transform.sql.impl;

import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.sql.api.SqlInsert;
import com.qualara.ae.sql.api.SqlQuery;
import com.qualara.ae.sql.api.Table;
import com.qualara.ae.transform.sql.SqlPushBack;
import com.qualara.ae.transform.sql.SqlPushBackGenerator;
import com.qualara.ae.transform.sql.SqlWriteTransform;
import com.qualara.ae.transform.sql.utils.SqlUtils;
import com.qualara.pushback.DataWriteAware;
import com.qualara.pushback.PushBackGenerator;
import com.qualara.pushback.generators.Destination;

/**
 * A pushback generator for write to database.
 * 
 *
 */
public class SqlWrite extends SqlPushBackGenerator implements Destination, DataWriteAware { 
	private Destination.DestinationInfo conf;

	public SqlWrite() {
		super("write");
	}

	@Override
	public void init(DestinationInfo conf) {
		this.conf = conf;
	}
	
	@Override
	protected boolean validateSql() {
		return true;
	}

	@Override
	protected SqlPushBack generateSqlPushBack(SqlPushBackGenerator previous, SqlPushBack pPushBack) {
		// The superclass result supplies the query, database type and database info used below, so
		// it must be taken first.
		pPushBack = super.generateSqlPushBack(previous, pPushBack);
		final LocInfo dbLoc = conf.getDestination();
		// The previous step's query must be a SqlQuery, or this cast fails.
		final SqlQuery pQuery = (SqlQuery) pPushBack.getQuery();
		SqlInsert sqlInsert = null;
		final String dbtype = SqlUtils.getDBType(pPushBack);
		
		// Without a db.tablename attribute the insert targets a table named "dummyFileTable".
		String newTable = dbLoc.getAttributes().containsKey("db.tablename")?dbLoc.getAttributes().get("db.tablename"):"dummyFileTable";			
		
		// The insert selects from the previous query as it stands; that query is not copied.
		sqlInsert = new SqlInsert(new Table(newTable, dbtype), pQuery);
		
		sqlPushBack = new SqlWriteTransform("write", pPushBack.getDatabaseInfo(), sqlInsert, pPushBack.getDataModel(), this.conf);
		return sqlPushBack;
	}

	@Override
	public PushBackGenerator build() {
		// Returns a new generator with no configuration; this one's init values are not carried
		// over.
		return new SqlWrite();
	}
}
