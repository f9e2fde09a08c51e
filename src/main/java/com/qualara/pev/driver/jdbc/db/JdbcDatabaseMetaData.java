/*
 * Serves JDBC metadata for a connection by drawing on two sources. Most capability, limit and
 * version questions go straight to the underlying driver's DatabaseMetaData. Table and column
 * listings are built from the connection's web-service objects instead. getTables walks the
 * application view's tables and emits one row for each table that passes the catalog, schema, name
 * and type filters, each row under an empty catalog and one fixed schema name. getColumns resolves
 * the requested table through the data provider definition, prepares a SELECT * on the mapped
 * catalog table name and reads the column shape from that statement. If the prepare gives no
 * metadata, it runs a query that matches no rows.
 */
package com.qualara.pev.driver.jdbc.db;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Utils;
import com.qualara.pev.driver.db.AbstractDatabaseMetaDataImpl;
import com.qualara.pev.driver.db.J_DbUtils;
import com.qualara.pev.driver.db.columns.ColumnsResultSet;
import com.qualara.pev.driver.db.columns.ColumnsResultSetRow;
import com.qualara.pev.driver.db.table_types.TableTypesEnum;
import com.qualara.pev.driver.db.tables.TablesResultSet;
import com.qualara.pev.driver.db.tables.TablesResultSetRow;
import com.qualara.pev.driver.jdbc.ConnectionImpl;
import com.qualara.pev.schema.ApplicationView;
import com.qualara.pev.schema.AvTable;
import com.qualara.pev.schema.DpdTableMapping;

import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Holds the ConnectionImpl and native DatabaseMetaData given at construction, and neither
 * reference changes afterwards. The methods either delegate to the native object or read from the
 * connection. Most of them log a marker line first, so each metadata request shows up in the debug
 * log.
 */
@Copyright(
	"\r\n\r\n"
	+ "Licensed Materials - Property of Example Corp\r\n\r\n"
	+ "Example Corp Products: Collaboration and Deployment Services\r\n\r\n"
	+ "© Copyright Example Corp. 2000, 2011\r\n\r\n"
	+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n"
	+ "Schedule Contract with Example Corp.\r\n\r\n")
public final class JdbcDatabaseMetaData extends AbstractDatabaseMetaDataImpl
{
	/**
	 * Shared by all instances. Its debug lines trace which metadata calls a client makes and, in
	 * getColumns and getTables, which columns or tables were kept or filtered out.
	 */
	private static final Logger LOGGER = Logger.getLogger(JdbcDatabaseMetaData.class);

	/**
	 * Supplies the web-service objects used for the table and column listings and the statements
	 * getColumns runs. getConnection hands back this same object.
	 */
	private final ConnectionImpl m_connectionImpl;

	/**
	 * The wrapped driver's metadata. Answers to every capability, limit and version question are
	 * taken from it unchanged.
	 */
	private final DatabaseMetaData m_nativeDatabaseMetaData;
	
	/**
	 * Passes the connection to the superclass as well as keeping its own reference. The native
	 * metadata is not checked for null here, so a null one only fails once a delegating method is
	 * called.
	 */
	public JdbcDatabaseMetaData(ConnectionImpl connectionImpl, DatabaseMetaData nativeDatabaseMetaData)
	{
		super(connectionImpl);
		
		LOGGER.debug("DatabaseMetaDataImpl instance created");

		m_connectionImpl = connectionImpl;

		m_nativeDatabaseMetaData = nativeDatabaseMetaData;
	}

	/**
	 * Delegates unchanged, as do the other plain overrides in this class. Any SQLException from
	 * the native metadata reaches the caller without wrapping.
	 */
	@Override
	public boolean dataDefinitionCausesTransactionCommit() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");
		
		return m_nativeDatabaseMetaData.dataDefinitionCausesTransactionCommit();
	}

	@Override
	public boolean dataDefinitionIgnoredInTransactions() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.dataDefinitionIgnoredInTransactions();
	}

	/**
	 * The ResultSet type constant is passed through as given. It is not checked against the
	 * ResultSet.TYPE_* values here.
	 */
	@Override
	public boolean deletesAreDetected(int type) throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.deletesAreDetected(type);
	}

	@Override
	public boolean doesMaxRowSizeIncludeBlobs() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.doesMaxRowSizeIncludeBlobs();
	}

	/**
	 * Ignores the native catalog. The table to describe comes from the data provider definition,
	 * and the columns come from the result shape of a query on the mapped table. Only
	 * columnNamePattern filters individual columns; the catalog, schema and table arguments serve
	 * only to find the mapping.
	 */
	@Override
	public ResultSet getColumns(String catalog, String schemaPattern,
			String tableNamePattern, String columnNamePattern)
			throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");
		
		ColumnsResultSet returnSet = new ColumnsResultSet();
		
		// The mapping and its catalog table are dereferenced at once, so the helper must return a
		// non-null mapping. Rows carry the mapped catalog table name, not the caller's table
		// pattern, so a caller asking by another name still gets rows labelled with this one.
		DpdTableMapping dpdTableMapping = PEV_Utils.getDpdTableMapping(m_connectionImpl.getWebServiceObjects().getDataProviderDefinition(), catalog, schemaPattern, tableNamePattern);

		String tableName = dpdTableMapping.getPevCatalogTable().getName();
		
		// The quote string comes from the defaulting variant below, so a missing or empty native
		// quote string still yields a double quote. Whether quoting is applied at all is decided
		// by the helper.
		String sql = "SELECT * FROM " + PEV_Utils.quoteIfNeeded(tableName, getIdentifierQuoteStringOrDoubleQuote());
		
		// Declared outside the try so the finally block can close it whether preparation, metadata
		// reading or row building fails.
		PreparedStatement columnsStatement = null;
		
		try 
		{
			// The statement is only prepared, never executed, so on drivers that report metadata
			// before execution no rows are touched on this path.
			columnsStatement = m_connectionImpl.prepareStatement(sql);
			// JDBC allows getMetaData on a prepared statement to return null when the driver
			// cannot describe the result before execution. That case triggers the fallback below.
			ResultSetMetaData metaData = columnsStatement.getMetaData();
				
			// If the PreparedStatement did not return metadata, try to get it with a regular statement
			
			if (metaData == null)
			{			
				LOGGER.debug("Null metadata from prepared statement.  Attempting an execute.");
				
				Statement testStatement = null;
				ResultSet testResultSet = null;
			
				try
				{
					testStatement = m_connectionImpl.createStatement();
					// Appending WHERE 1 = 0 makes the query match nothing, so execution yields
					// metadata without fetching table rows. This works because sql is built just
					// above as a bare SELECT * FROM with no WHERE clause of its own.
					testResultSet = testStatement.executeQuery(sql + " WHERE 1 = 0");
	
					metaData = testResultSet.getMetaData();
				}
				catch (Exception e)
				{
					// Any failure here is only logged and metaData stays null. The check below
					// then turns that into one SQLException with a fixed message, so the caller
					// does not receive the original exception.
					LOGGER.debug("Execute attempt failed.");
					LOGGER.debug(e.getMessage());
				}
				finally
				{
					// The result set is closed before its statement. Each close swallows its own
					// exception, so one failing close cannot skip the other.
					if (testResultSet != null)
					{
						try
						{
							testResultSet.close();
						}
						catch (Exception ignored)
						{
						}
					}
					
					if (testStatement != null)
					{
						try
						{
							testStatement.close();
						}
						catch (Exception ignored)
						{
						}
					}					
				}
			}
			
			// Null at this point means either the prepare gave no metadata and the fallback
			// failed, or the fallback's result set itself reported none.
			if (metaData == null)
			{
				LOGGER.debug("Unable to retrieve metadata via prepare or execute.");
				throw new SQLException("Unable to retrieve column metadata");
			}
			
			ResultSetMetaData columnsMetaData = metaData;
			
			// Indexes are 1-based, as for all ResultSetMetaData accessors, so a three-column table
			// visits 1, 2 and 3. The index itself goes into the row, so it counts columns the
			// pattern skipped. If only the third column matches, the single row carries 3, not 1.
			for (int column = 1; column <= columnsMetaData.getColumnCount(); column++)
			{
				String columnName = columnsMetaData.getColumnName(column);
				
				LOGGER.debug("Column " + columnsMetaData.getColumnName(column));
				LOGGER.debug("  typeName: " + columnsMetaData.getColumnTypeName(column));		
				
				// Only this name test decides inclusion; column types and nullability play no
				// part.
				boolean columnMatches = J_DbUtils.checkColumnNameFilter(columnName, columnNamePattern);
					
				if (columnMatches)
				{
					LOGGER.debug("  Column [" + columnName + "] added to result set");
					
					// Each row uses an empty catalog and the same fixed schema literal as
					// getTables, so both listings name tables the same way. Besides values read
					// from the metadata, the row takes fixed zeros, several nulls and the loop
					// index.
					returnSet.addRow(new ColumnsResultSetRow(
							"" ,
							"SPSS_PEV",
							tableName,
							columnsMetaData.getColumnName(column),
							columnsMetaData.getColumnType(column),
							columnsMetaData.getColumnTypeName(column),
							columnsMetaData.getColumnDisplaySize(column),
							columnsMetaData.getPrecision(column),
							0,
							columnsMetaData.isNullable(column),
							columnsMetaData.getColumnLabel(column),
							null,
							0,
							column,
							null,
							null,
							null,
							null
					));					
				} 
				else
				{
					LOGGER.debug("  Column [" + columnName + "] did not match patterns");
				}
				
			}
		} finally {
			// Closing here also runs when the missing-metadata exception is thrown. An exception
			// from close itself propagates and takes the place of any exception already in flight.
			if (columnsStatement != null)
			{
				columnsStatement.close();
				columnsStatement = null;
			}
		}

		// Empty when the pattern matches no column, but never null.
		return returnSet;
	}

	/**
	 * Returns the wrapping ConnectionImpl rather than the native driver's connection, so callers
	 * stay on this driver's connection object.
	 */
	@Override
	public ConnectionImpl getConnection()
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_connectionImpl;
	}

	/**
	 * Version numbers describe the underlying database as its own driver reports them, not
	 * anything defined by this layer.
	 */
	@Override
	public int getDatabaseMajorVersion() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getDatabaseMajorVersion();
	}

	@Override
	public int getDatabaseMinorVersion() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getDatabaseMinorVersion();
	}

	@Override
	public String getDatabaseProductName() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getDatabaseProductName();
	}

	@Override
	public String getDatabaseProductVersion() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getDatabaseProductVersion();
	}

	@Override
	public int getDefaultTransactionIsolation() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getDefaultTransactionIsolation();
	}

	@Override
	public String getExtraNameCharacters() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getExtraNameCharacters();
	}

	/**
	 * Returned as reported, possibly null or empty. getColumns uses the defaulting variant below
	 * instead.
	 */
	@Override
	public String getIdentifierQuoteString() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getIdentifierQuoteString();
	}

	/**
	 * Not an interface override and writes no marker of its own, though getIdentifierQuoteString
	 * logs one. For example, null or "" becomes a double quote, while any one-character string,
	 * such as a single space or a backtick, has length 1 and is returned unchanged.
	 */
	public String getIdentifierQuoteStringOrDoubleQuote() throws SQLException
	{
		String identifierQuoteChar = getIdentifierQuoteString();
		
		if (identifierQuoteChar == null || identifierQuoteChar.length() == 0)
		{
			identifierQuoteChar = "\"";
		}
		
		return identifierQuoteChar;
	}
	

	/**
	 * These are the native driver's JDBC version numbers, even though callers hold this wrapper.
	 */
	@Override
	public int getJDBCMajorVersion() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getJDBCMajorVersion();
	}

	@Override
	public int getJDBCMinorVersion() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getJDBCMinorVersion();
	}

	@Override
	public int getMaxBinaryLiteralLength() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxBinaryLiteralLength();
	}

	@Override
	public int getMaxCharLiteralLength() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxCharLiteralLength();
	}

	/**
	 * Limits like this one are the native database's. Names produced by getTables and getColumns
	 * are not checked against them.
	 */
	@Override
	public int getMaxColumnNameLength() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxColumnNameLength();
	}

	@Override
	public int getMaxColumnsInGroupBy() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxColumnsInGroupBy();
	}

	@Override
	public int getMaxColumnsInIndex() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxColumnsInIndex();
	}

	@Override
	public int getMaxColumnsInOrderBy() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxColumnsInOrderBy();
	}

	@Override
	public int getMaxColumnsInSelect() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxColumnsInSelect();
	}

	@Override
	public int getMaxColumnsInTable() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxColumnsInTable();
	}

	@Override
	public int getMaxConnections() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxConnections();
	}

	@Override
	public int getMaxCursorNameLength() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxCursorNameLength();
	}

	@Override
	public int getMaxIndexLength() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxIndexLength();
	}

	@Override
	public int getMaxProcedureNameLength() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxProcedureNameLength();
	}

	@Override
	public int getMaxRowSize() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxRowSize();
	}

	@Override
	public int getMaxSchemaNameLength() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxSchemaNameLength();
	}

	@Override
	public int getMaxStatementLength() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxStatementLength();
	}

	@Override
	public int getMaxStatements() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxStatements();
	}

	@Override
	public int getMaxTableNameLength() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxTableNameLength();
	}

	@Override
	public int getMaxTablesInSelect() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxTablesInSelect();
	}

	@Override
	public int getMaxUserNameLength() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getMaxUserNameLength();
	}

	/**
	 * Function lists are the native comma-separated strings, passed on as received.
	 */
	@Override
	public String getNumericFunctions() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getNumericFunctions();
	}

	@Override
	public String getProcedureTerm() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getProcedureTerm();
	}

	/**
	 * Reports the native driver's default holdability; nothing in this class changes it.
	 */
	@Override
	public int getResultSetHoldability() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getResultSetHoldability();
	}

	@Override
	public String getSQLKeywords() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getSQLKeywords();
	}

	@Override
	public int getSQLStateType() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getSQLStateType();
	}

	@Override
	public String getStringFunctions() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getStringFunctions();
	}

	@Override
	public String getSystemFunctions() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getSystemFunctions();
	}

	// Tables are returned only if they are in the ApplicationView
	@Override
	public ResultSet getTables(String catalog, String schemaPattern,
			String tableNamePattern, String[] types) throws SQLException
	{
		// Each application-view table yields at most one row, in the order of the view's table
		// array. The native catalog is not queried. With no view set, an empty result set is
		// returned rather than null.
		LOGGER.debug("*** New MetaData Call ***");

		TablesResultSet resultSet = new TablesResultSet();
		
		ApplicationView appView = m_connectionImpl.getWebServiceObjects().getApplicationView();
		
		if (appView != null)
		{
			List<AvTable> avTables = Arrays.asList(appView.getAvTable());
			
			for (AvTable avTable : avTables)
			{
				String catalogTableName = avTable.getPevCatalogTable().getName();
				
				LOGGER.debug("  Table: " + catalogTableName + " - " + avTable.getDescription());

				// The four checks are chained with &&, so once one fails the later helpers are not
				// called. The catalog and schema tests compare the caller's filters against the
				// same empty catalog and fixed schema literal that are written into each row, so a
				// table is kept only if the filters accept those fixed values.
				boolean tableMatches = true;
				
				tableMatches = tableMatches && J_DbUtils.checkCatalogFilter("", catalog);
				tableMatches = tableMatches && J_DbUtils.checkSchemaFilter("SPSS_PEV", schemaPattern);
				tableMatches = tableMatches && J_DbUtils.checkTableNameFilter(catalogTableName, tableNamePattern);
				// Every table is reported as type TABLE, so the types array can only keep all
				// tables or drop all of them. If the helper rejects TABLE for the given array, no
				// rows come back.
				tableMatches = tableMatches && J_DbUtils.checkTableType(TableTypesEnum.TABLE.toString(), types);
				
				if (tableMatches)
				{
					LOGGER.debug("  Table [" + catalogTableName + "] added to result set");

					// The view's description goes into the row next to the name; the five trailing
					// fields are null.
					resultSet.addRow(new TablesResultSetRow("", "SPSS_PEV", catalogTableName, TableTypesEnum.TABLE, avTable.getDescription(), null, null, null, null, null));
				}
				else
				{
					LOGGER.debug("  Table [" + catalogTableName + "] did not match patterns");
				}
			}
		}

		// Empty when no view is set or nothing matched.
		return resultSet;
	}

	@Override
	public String getTimeDateFunctions() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getTimeDateFunctions();
	}

	/**
	 * The native ResultSet is returned directly, not copied into a driver-built set as the table
	 * and column listings are.
	 */
	@Override
	public ResultSet getTypeInfo() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getTypeInfo();
	}

	/**
	 * The URL, like the user name below, is whatever the native metadata reports.
	 */
	@Override
	public String getURL() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getURL();
	}

	@Override
	public String getUserName() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");

		return m_nativeDatabaseMetaData.getUserName();
	}

	/**
	 * This and each later supports* override return the native answer unchanged. None is narrowed
	 * to what the application view or the table mapping allow.
	 */
	@Override
	public boolean supportsANSI92EntryLevelSQL() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsANSI92EntryLevelSQL();
	}

	@Override
	public boolean supportsANSI92FullSQL() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsANSI92FullSQL();
	}

	@Override
	public boolean supportsANSI92IntermediateSQL() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsANSI92IntermediateSQL();
	}

	@Override
	public boolean supportsColumnAliasing() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsColumnAliasing();
	}

	@Override
	public boolean supportsConvert() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsConvert();
	}

	/**
	 * Type codes are forwarded as given; no mapping between type systems happens in this class.
	 */
	@Override
	public boolean supportsConvert(int fromType, int toType)
			throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsConvert(fromType, toType);
	}

	@Override
	public boolean supportsCoreSQLGrammar() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsCoreSQLGrammar();
	}

	@Override
	public boolean supportsCorrelatedSubqueries() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsCorrelatedSubqueries();
	}

	@Override
	public boolean supportsExpressionsInOrderBy() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsExpressionsInOrderBy();
	}

	@Override
	public boolean supportsExtendedSQLGrammar() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsExtendedSQLGrammar();
	}

	@Override
	public boolean supportsFullOuterJoins() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsFullOuterJoins();
	}

	@Override
	public boolean supportsGetGeneratedKeys() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsGetGeneratedKeys();
	}

	@Override
	public boolean supportsGroupBy() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsGroupBy();
	}

	@Override
	public boolean supportsGroupByBeyondSelect() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsGroupByBeyondSelect();
	}

	@Override
	public boolean supportsGroupByUnrelated() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsGroupByUnrelated();
	}

	@Override
	public boolean supportsIntegrityEnhancementFacility() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsIntegrityEnhancementFacility();
	}

	@Override
	public boolean supportsLikeEscapeClause() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsLikeEscapeClause();
	}

	@Override
	public boolean supportsLimitedOuterJoins() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsLimitedOuterJoins();
	}

	@Override
	public boolean supportsMinimumSQLGrammar() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsMinimumSQLGrammar();
	}

	@Override
	public boolean supportsMixedCaseIdentifiers() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsMixedCaseIdentifiers();
	}

	@Override
	public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsMixedCaseQuotedIdentifiers();
	}

	@Override
	public boolean supportsMultipleOpenResults() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsMultipleOpenResults();
	}

	@Override
	public boolean supportsMultipleResultSets() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsMultipleResultSets();
	}

	@Override
	public boolean supportsMultipleTransactions() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsMultipleTransactions();
	}

	@Override
	public boolean supportsNamedParameters() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsNamedParameters();
	}

	@Override
	public boolean supportsNonNullableColumns() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsNonNullableColumns();
	}

	@Override
	public boolean supportsOpenCursorsAcrossCommit() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsOpenCursorsAcrossCommit();
	}

	@Override
	public boolean supportsOpenCursorsAcrossRollback() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsOpenCursorsAcrossRollback();
	}

	@Override
	public boolean supportsOpenStatementsAcrossCommit() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsOpenStatementsAcrossCommit();
	}

	@Override
	public boolean supportsOpenStatementsAcrossRollback() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsOpenStatementsAcrossRollback();
	}

	@Override
	public boolean supportsOrderByUnrelated() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsOrderByUnrelated();
	}

	@Override
	public boolean supportsOuterJoins() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsOuterJoins();
	}

	/**
	 * Both int arguments are forwarded in the same order. Handling of unknown constants is left to
	 * the native driver.
	 */
	@Override
	public boolean supportsResultSetConcurrency(int type, int concurrency)
			throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsResultSetConcurrency(type,
				concurrency);
	}

	@Override
	public boolean supportsResultSetHoldability(int holdability)
			throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsResultSetHoldability(holdability);
	}

	@Override
	public boolean supportsResultSetType(int type) throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsResultSetType(type);
	}

	@Override
	public boolean supportsStatementPooling() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsStatementPooling();
	}

	@Override
	public boolean supportsStoredProcedures() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsStoredProcedures();
	}

	@Override
	public boolean supportsSubqueriesInComparisons() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsSubqueriesInComparisons();
	}

	@Override
	public boolean supportsSubqueriesInExists() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsSubqueriesInExists();
	}

	@Override
	public boolean supportsSubqueriesInIns() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsSubqueriesInIns();
	}

	@Override
	public boolean supportsSubqueriesInQuantifieds() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsSubqueriesInQuantifieds();
	}

	@Override
	public boolean supportsTableCorrelationNames() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsTableCorrelationNames();
	}

	/**
	 * The isolation level is forwarded unchanged; this method does not check whether the wrapping
	 * connection applies it.
	 */
	@Override
	public boolean supportsTransactionIsolationLevel(int level)
			throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsTransactionIsolationLevel(level);
	}

	@Override
	public boolean supportsTransactions() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsTransactions();
	}

	@Override
	public boolean supportsUnion() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsUnion();
	}

	@Override
	public boolean supportsUnionAll() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.supportsUnionAll();
	}

	/**
	 * Takes a ResultSet type constant, like deletesAreDetected, and forwards it untouched.
	 */
	@Override
	public boolean updatesAreDetected(int type) throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.updatesAreDetected(type);
	}

	@Override
	public boolean usesLocalFilePerTable() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.usesLocalFilePerTable();
	}

	@Override
	public boolean usesLocalFiles() throws SQLException
	{
		LOGGER.debug("*** New MetaData Call ***");


		return m_nativeDatabaseMetaData.usesLocalFiles();
	}

	/**
	 * Unlike the other delegating methods, this one and generatedKeyAlwaysReturned write no debug
	 * marker, so calls to them do not show up in the call trace. Pseudo-columns come from the
	 * native catalog, and the caller's patterns are passed to it as given, without the table
	 * mapping that getColumns applies.
	 */
	@Override
	public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException
	{
		return m_nativeDatabaseMetaData.getPseudoColumns(catalog, schemaPattern, tableNamePattern, columnNamePattern);
	}

	/**
	 * Returns the native answer unchanged, with no marker line, just like getPseudoColumns.
	 */
	@Override
	public boolean generatedKeyAlwaysReturned() throws SQLException
	{
		return m_nativeDatabaseMetaData.generatedKeyAlwaysReturned();
	}
}
