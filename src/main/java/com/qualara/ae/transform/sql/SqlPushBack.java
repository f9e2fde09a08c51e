/*
 * Holds one SQL push-back step: its name, target database, SQL statement and the data models it
 * produces, and always reports the "sql" environment.
 */
package com.qualara.ae.transform.sql;

import com.qualara.ae.sql.api.SqlStatement;
import com.qualara.datamodel.DataModel;
import com.qualara.pushback.code.PushBack;

import java.util.Arrays;
import java.util.Collection;

public class SqlPushBack implements PushBack {
	private Collection<DataModel> dataModel;
	private String name;
	private DatabaseInfo databaseInfo;
	private SqlStatement statement;


	public SqlPushBack(String name, DatabaseInfo databaseInfo,
			SqlStatement statement, Collection<DataModel> dataModel) {
		super();
		this.name = name;
		this.databaseInfo = databaseInfo;
		this.statement = statement;
		this.dataModel = dataModel;
	}

	public SqlPushBack(String name, DatabaseInfo databaseInfo,
			SqlStatement statement, DataModel ...dataModel) {
		super();
		this.name = name;
		this.databaseInfo = databaseInfo;
		this.statement = statement;
		// Arrays.asList wraps the varargs array in a fixed-size list; no models gives an empty
		// list.
		this.dataModel = Arrays.asList(dataModel);
	}

	/**
	 * Statement and data models are left null, so getQuery and getDataModel return null for push
	 * backs built this way.
	 */
	public SqlPushBack(String name, DatabaseInfo databaseInfo) {
		super();
		this.name = name;
		this.databaseInfo = databaseInfo;
	}

	public Collection<DataModel> getDataModel() {
		return dataModel;
	}

	public DatabaseInfo getDatabaseInfo() {
		return databaseInfo;
	}

	/**
	 * @return the statement
	 */
	public SqlStatement getQuery() {
		return statement;
	}

	@Override
	public String toString() {
		return "SqlPushTransform [dataModel=" + dataModel + ", name=" + name
				+ ", databaseInfo=" + databaseInfo + ", statement=" + statement
				+ "]";
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getEnvironmentName() {
		return "sql";
	}

}
