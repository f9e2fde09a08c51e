/*
 * Builds a single statement that writes the result of a SqlQuery into a target table. It renders
 * CREATE HADOOP TABLE ... AS for BigSQL with createTable, CREATE TABLE ... AS for Hive with
 * createTable, CREATE VIEW ... AS with createView, and INSERT INTO otherwise. Both the table (with
 * a name) and the query must be set before toSql, asSql or toString is called, or a SqlGenxception
 * is thrown.
 */
package com.qualara.ae.sql.api;

import com.qualara.ae.helpers.db.DBStoreUtils;
import com.qualara.ae.helpers.db.SqlQuirks;
import com.qualara.ae.sql.SQLBuilderMessages;
import com.qualara.ae.sql.context.SqlRender;
import com.qualara.ae.sql.context.SqlRenderContext;
import com.qualara.ae.sql.exception.SqlGenxception;
import com.qualara.ae.sql.utils.SqlUtils;
import com.qualara.utilities.i18n.LocMsg;

public class SqlInsert implements SqlRender, SqlStatement
{
	private Table newTable = null;
	private SqlQuery sqlQuery = null;
	private boolean createTable = false;
	private boolean createView = false;

	public SqlInsert()
	{
		super();
	}
	
	public SqlInsert(Table table, SqlQuery sqlQuery)
	{
		this(table, sqlQuery, false, false);
	}
	
	public SqlInsert(Table table, SqlQuery sqlQuery, boolean createTable, boolean createView)
	{
		this.newTable = table;
		this.sqlQuery = sqlQuery;
		this.createTable = createTable;
		this.createView = createView;

	}
	
	@Override
	public void toSql(SqlRenderContext context)
	{
		// A table without a name is rejected the same way as a missing table, because the name is
		// needed in every branch.
		if(newTable == null || newTable.getName() == null) 
		{
			throw new SqlGenxception(new LocMsg(SQLBuilderMessages.INSERT_TABLE_NULL));
		}
		
		if (sqlQuery == null)
		{
			throw new SqlGenxception(new LocMsg(SQLBuilderMessages.NO_DATA));
		}
		
		String dbType = newTable.getDatabaseType();
		
		// Quote the table name where the database type supports it
		
		String proceccedName = 	SqlQuirks.isQuotable(dbType)? SqlUtils.quotateTableName(newTable.getName()): newTable.getName();
				
		// createTable is honoured only for BigSQL and Hive; for any other database type, with
		// createView false, the statement falls through to INSERT INTO. BigSQL quotes the name
		// with its own helper instead of proceccedName.
		if(DBStoreUtils.DBTYPE.BIGSQL.getValue().equals(dbType) && createTable)
		{	
			context.append("CREATE HADOOP TABLE  ")		       
			   .append(SqlUtils.quotateTableNameBigSQL(newTable.getName()))
			   .append(" AS ")
			   .append(sqlQuery.asSql());
		}
		else if(DBStoreUtils.DBTYPE.HIVE.getValue().equals(dbType) && createTable){
			context.append("CREATE TABLE ")	  
			   .append(proceccedName)			  
			   .append(" AS ")
			   .append(sqlQuery.asSql());
		}	
		else if (createView) 
		{
			// createView is checked only after the two create-table branches, so on BigSQL or Hive
			// with both flags set a table is created, not a view.
			context.append("CREATE VIEW ")	  
			   .append(proceccedName)			  
			   .append(" AS ")
			   .append(sqlQuery.asSql());
		}
		else 
		{
			// No column list is written, so the columns of the SELECT must line up by position
			// with the target table's columns.
			context.append("INSERT INTO ")	  
			   .append(proceccedName)
			   .append(" ")
			   .append(sqlQuery.asSql());
		   
		}
	}
	

	@Override
	public String asSql() 
	{
		return SqlUtils.toSql(this);
	}
	
	@Override
	public String toString()
	{
		return this.asSql();
	}
	
	public Table getTable() 
	{
		return newTable;
	}
	
	public void setTable(Table newTable) 
	{
		this.newTable = newTable;
	}
	
	public SqlQuery getSqlQuery() 
	{
		return sqlQuery;
	}
	
	public void setSqlQuery(SqlQuery sqlQuery) 
	{
		this.sqlQuery = sqlQuery;
	}

	/**
	 * The table object is shared with the copy, while the inner query is copied, so later changes
	 * to the copy's query leave this one untouched.
	 */
	@Override
	public SqlInsert copy() {
		// Returns a new instance with its own copy of the inner query.
		return new SqlInsert(newTable, sqlQuery == null ? null : sqlQuery.copy(), createTable, createView);
	}

	/**
	 * The query is destroyed in place, so any other holder of the same query object also sees it
	 * emptied.
	 */
	@Override
	public void destroy() {
		newTable = null;
		if(sqlQuery!=null){
			sqlQuery.destroy();
		}
	}
	
}
