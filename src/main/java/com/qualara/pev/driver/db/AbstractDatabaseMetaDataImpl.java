/*
 * Supplies fixed answers for the JDBC DatabaseMetaData interface, so a concrete subclass only has
 * to implement getColumns and getTables and may override the rest. Almost every method logs the
 * same debug marker and then returns a constant, a value from PEV_Constants, or a newly built
 * result set object of a class specific to that query. Apart from handing it back in
 * getConnection, no method uses the stored connection. The answers describe a read-only source
 * with no transactions, a single catalog row, and schema-qualified names. Methods marked final fix
 * the catalog, schema, driver identity and read-only answers so subclasses cannot change them.
 */
package com.qualara.pev.driver.db;

import com.qualara.pev.driver.PEV_Constants;
import com.qualara.pev.driver.db.attributes.AttributesResultSet;
import com.qualara.pev.driver.db.best_row_identifier.BestRowIdentifierResultSet;
import com.qualara.pev.driver.db.catalogs.CatalogsResultSet;
import com.qualara.pev.driver.db.catalogs.CatalogsResultSetRow;
import com.qualara.pev.driver.db.client_info_properties.ClientInfoPropertiesResultSet;
import com.qualara.pev.driver.db.column_privileges.ColumnPrivilegesResultSet;
import com.qualara.pev.driver.db.cross_reference.CrossReferenceResultSet;
import com.qualara.pev.driver.db.exported_keys.ExportedKeysResultSet;
import com.qualara.pev.driver.db.function_columns.FunctionColumnsResultSet;
import com.qualara.pev.driver.db.functions.FunctionsResultSet;
import com.qualara.pev.driver.db.imported_keys.ImportedKeysResultSet;
import com.qualara.pev.driver.db.index_info.IndexInfoResultSet;
import com.qualara.pev.driver.db.primary_keys.PrimaryKeysResultSet;
import com.qualara.pev.driver.db.procedure_columns.ProcedureColumnsResultSet;
import com.qualara.pev.driver.db.procedures.ProceduresResultSet;
import com.qualara.pev.driver.db.schemas.SchemasResultSet;
import com.qualara.pev.driver.db.schemas.SchemasResultSetRow;
import com.qualara.pev.driver.db.super_tables.SuperTablesResultSet;
import com.qualara.pev.driver.db.super_types.SuperTypesResultSet;
import com.qualara.pev.driver.db.table_privileges.TablePrivilegesResultSet;
import com.qualara.pev.driver.db.table_types.TableTypesResultSet;
import com.qualara.pev.driver.db.type_info.TypeInfoResultSet;
import com.qualara.pev.driver.db.udts.UserDefinedTypesResultSet;
import com.qualara.pev.driver.db.version_columns.VersionColumnsResultSet;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * This adapter class provides a default implementation of all methods in the
 * DatabaseMetaData interface. To make a new object that provides this
 * functionality, you only have to super this class and override what is needed.
 * 
 * Note: There are a few methods that are final in this class.
 */

abstract public class AbstractDatabaseMetaDataImpl implements DatabaseMetaData
{

	/**
	 * Shared by every instance. Each metadata method writes to it at debug level, so the call
	 * marker appears only when debug output is enabled for this logger.
	 */
	private static final Logger LOGGER = Logger.getLogger(AbstractDatabaseMetaDataImpl.class);

	/**
	 * Logged at the start of each implemented metadata call. It is protected so that subclasses
	 * implementing getColumns and getTables can log the same marker and keep traces uniform.
	 */
	protected static final String META_DATA_CALL_STRING = "*** New MetaData Call ***";

	/**
	 * Assigned once by the constructor and read only by getConnection. Being final, it keeps a
	 * metadata object bound to the connection it was created with.
	 */
	private final Connection m_connection;

	/**
	 * Stores the given connection without checking it, so a null argument is kept and later
	 * returned by getConnection unchanged. The constructor logs a different text from the per-call
	 * marker, which lets construction be told apart from metadata calls in a debug trace.
	 */
	public AbstractDatabaseMetaDataImpl(Connection connection)
	{
		LOGGER.debug("DatabaseMetaDataImpl");
		m_connection = connection;
	}

	/**
	 * Reports that every procedure listed by getProcedures may be called. That listing comes from
	 * a fresh ProceduresResultSet to which this class adds no rows.
	 */
	@Override
	public boolean allProceduresAreCallable() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return true;
	}

	/**
	 * Final, like isReadOnly, so no subclass can change the claim that every table is selectable.
	 */
	@Override
	public final boolean allTablesAreSelectable() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return true;
	}

	@Override
	public boolean autoCommitFailureClosesAllResultSets() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean dataDefinitionCausesTransactionCommit() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean dataDefinitionIgnoredInTransactions() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	/**
	 * The type argument is ignored, and false is returned for every result set type. The same
	 * holds for insertsAreDetected, updatesAreDetected and the own and others visibility methods
	 * further down.
	 */
	@Override
	public boolean deletesAreDetected(int type) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean doesMaxRowSizeIncludeBlobs() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	/**
	 * Each query that this class does not fill with data returns a new instance of its own result
	 * set class on every call, so two callers never receive the same object. All filter arguments
	 * are ignored, and any rows can come only from that class itself, since nothing is added here.
	 */
	@Override
	public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern,
			String attributeNamePattern) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new AttributesResultSet();
	}

	/**
	 * Follows the same pattern: scope and nullable have no effect on the returned object.
	 */
	@Override
	public ResultSet getBestRowIdentifier(String catalog, String schema, String table,
			int scope, boolean nullable) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new BestRowIdentifierResultSet();
	}

	/**
	 * This method will return all catalogs. At present this is a single
	 * catalog with an empty name.
	 * 
	 * @throws SQLException
	 */
	@Override
	public final ResultSet getCatalogs() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// One row with an empty catalog name is added here. Because the method is final,
		// subclasses cannot report further catalogs.
		CatalogsResultSet catalogs = new CatalogsResultSet();
		if ("" != null)
		{
			catalogs.addRow(new CatalogsResultSetRow(""));
		}
		return catalogs;
	}

	/**
	 * Retrieves the String that this database uses as the separator between a
	 * catalog and table name.
	 * 
	 * @return String
	 * @throws SQLException
	 */
	@Override
	public final String getCatalogSeparator() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// Used together with isCatalogAtStart returning true. A tool qualifying table T in catalog
		// X would therefore write X.T.
		return ".";
	}

	/**
	 * Retrieves the String that this database uses as the "term" for catalog.
	 * 
	 * @return String
	 * @throws SQLException
	 */
	@Override
	public final String getCatalogTerm() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return "CATALOG";
	}

	/**
	 * Returns a new ClientInfoPropertiesResultSet with no rows added by this method, whatever
	 * client properties the connection may accept.
	 */
	@Override
	public ResultSet getClientInfoProperties() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new ClientInfoPropertiesResultSet();
	}

	@Override
	public ResultSet getColumnPrivileges(String catalog, String schema, String table,
			String columnNamePattern) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new ColumnPrivilegesResultSet();
	}

	/**
	 * Left abstract, so every concrete subclass must supply column metadata. No marker is logged
	 * here, so an implementation that wants the uniform trace has to log META_DATA_CALL_STRING
	 * itself.
	 */
	@Override
	public abstract ResultSet getColumns(String catalog, String schemaPattern,
			String tableNamePattern, String columnNamePattern) throws SQLException;

	/**
	 * @return The connection this meta data belongs to
	 * @throws SQLException
	 */
	@Override
	public Connection getConnection() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// Returns exactly the object passed to the constructor, including null if that is what was
		// given.
		return m_connection;
	}

	/**
	 * All six arguments are ignored, so the cross reference between any two tables is the same
	 * fresh object type.
	 */
	@Override
	public ResultSet getCrossReference(String primaryCatalog, String primarySchema,
			String primaryTable, String foreignCatalog, String foreignSchema, String foreignTable)
			throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new CrossReferenceResultSet();
	}

	/**
	 * The database and driver version pairs read the same PEV_Constants accessors.
	 * getDatabaseMajorVersion therefore always equals getDriverMajorVersion, and the minor
	 * versions also match; changing the accessor changes both answers.
	 */
	@Override
	public int getDatabaseMajorVersion() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return PEV_Constants.getMajorVersion();
	}

	@Override
	public int getDatabaseMinorVersion() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return PEV_Constants.getMinorVersion();
	}

	@Override
	public String getDatabaseProductName() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// The same literal is returned by getDriverName. Editing one string without the other
		// makes the product name and driver name differ.
		return "IBM SPSS Collaboration and Deployment Services Enterprise View Driver";
	}

	@Override
	public String getDatabaseProductVersion() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// Both this value and getDriverVersion come from PEV_Constants.getBuildVersion.
		return PEV_Constants.getBuildVersion();
	}

	@Override
	public int getDefaultTransactionIsolation() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// TRANSACTION_NONE is the JDBC constant for no transaction support. It agrees with
		// supportsTransactions and supportsTransactionIsolationLevel, both of which return false.
		return Connection.TRANSACTION_NONE;
	}

	/**
	 * For this driver, the Major Driver Version is only related to the Driver
	 * version.
	 */
	@Override
	public final int getDriverMajorVersion()
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return PEV_Constants.getMajorVersion();
	}

	/**
	 * For this driver, the Minor Driver Version is only related to the Driver
	 * version.
	 */
	@Override
	public final int getDriverMinorVersion()
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return PEV_Constants.getMinorVersion();
	}

	/**
	 * Final, unlike getDatabaseProductName, so a subclass can rename the product but not the
	 * driver.
	 */
	@Override
	public final String getDriverName() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return "IBM SPSS Collaboration and Deployment Services Enterprise View Driver";
	}

	@Override
	public final String getDriverVersion() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return PEV_Constants.getBuildVersion();
	}

	@Override
	public ResultSet getExportedKeys(String catalog, String schema, String table)
			throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new ExportedKeysResultSet();
	}

	@Override
	public String getExtraNameCharacters() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// An empty string reports no characters beyond the letters, digits and underscore that
		// JDBC always allows in unquoted identifiers.
		return "";
	}

	@Override
	public ResultSet getFunctionColumns(String catalog, String schemaPattern,
			String functionNamePattern, String columnNamePattern) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new FunctionColumnsResultSet();
	}

	@Override
	public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern)
			throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new FunctionsResultSet();
	}

	@Override
	public String getIdentifierQuoteString() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// A single space is the JDBC signal that identifier quoting is not supported, so generic
		// tools will not wrap names in quote characters.
		return " ";
	}

	@Override
	public ResultSet getImportedKeys(String catalog, String schema, String table)
			throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new ImportedKeysResultSet();
	}

	@Override
	public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique,
			boolean approximate) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new IndexInfoResultSet();
	}

	@Override
	public int getJDBCMajorVersion() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// Reports JDBC 3.0: major version 3 here and minor version 0 in the next method.
		return 3;
	}

	@Override
	public int getJDBCMinorVersion() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxBinaryLiteralLength() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// In the getMax methods that follow, 0 is the JDBC value for no limit or an unknown limit,
		// not a limit of zero. getMaxCatalogNameLength is the only final one; subclasses may
		// override the others.
		return 0;
	}

	@Override
	public final int getMaxCatalogNameLength() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxCharLiteralLength() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxColumnNameLength() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxColumnsInGroupBy() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxColumnsInIndex() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxColumnsInOrderBy() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxColumnsInSelect() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxColumnsInTable() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxConnections() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxCursorNameLength() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxIndexLength() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxProcedureNameLength() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxRowSize() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxSchemaNameLength() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxStatementLength() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxStatements() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxTableNameLength() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxTablesInSelect() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public int getMaxUserNameLength() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return 0;
	}

	@Override
	public String getNumericFunctions() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// An empty list advertises no numeric functions. The same holds for getStringFunctions,
		// getSystemFunctions, getTimeDateFunctions and getSQLKeywords, which callers read as
		// comma-separated lists.
		return "";
	}

	@Override
	public ResultSet getPrimaryKeys(String catalog, String schema, String table)
			throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new PrimaryKeysResultSet();
	}

	@Override
	public ResultSet getProcedureColumns(String catalog, String schemaPattern,
			String procedureNamePattern, String columnNamePattern) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new ProcedureColumnsResultSet();
	}

	@Override
	public ResultSet getProcedures(String catalog, String schemaPattern,
			String procedureNamePattern) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new ProceduresResultSet();
	}

	@Override
	public String getProcedureTerm() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return "PROCEDURE";
	}

	@Override
	public int getResultSetHoldability() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// Holdability is reported as closing cursors at commit.
		return ResultSet.CLOSE_CURSORS_AT_COMMIT;
	}

	@Override
	public RowIdLifetime getRowIdLifetime() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// ROWID_UNSUPPORTED tells callers that SQL ROWID values cannot be used with this source.
		return RowIdLifetime.ROWID_UNSUPPORTED;
	}

	@Override
	public final ResultSet getSchemas() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		SchemasResultSet schemas = new SchemasResultSet();
		// Adds exactly one row built from two fixed strings. The method is final, so this overload
		// cannot list more schemas in a subclass.
		schemas.addRow(new SchemasResultSetRow("SPSS_PEV", ""));
		return schemas;
	}

	/**
	 * Ignores catalog and schemaPattern and adds no row, so it does not return the row the
	 * no-argument overload reports. Callers passing any pattern, including null, receive only what
	 * a new SchemasResultSet holds by itself.
	 */
	@Override
	public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new SchemasResultSet();
	}

	@Override
	public final String getSchemaTerm() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return "SCHEMA";
	}

	@Override
	public final String getSearchStringEscape()
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// Backslash is reported as the escape character for the underscore and percent wildcards
		// in pattern arguments; String.valueOf turns the char into a one-character string. This
		// method declares no SQLException.
		return String.valueOf('\\');
	}

	@Override
	public String getSQLKeywords() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return "";
	}

	@Override
	public int getSQLStateType() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// sqlStateSQL is inherited from DatabaseMetaData. It states that SQLSTATE codes follow the
		// SQL standard rather than X/Open.
		return sqlStateSQL;
	}

	@Override
	public String getStringFunctions() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return "";
	}

	@Override
	public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern)
			throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// Like the other catalogue queries, it returns a fresh object and ignores every argument,
		// as does getSuperTypes below.
		return new SuperTablesResultSet();
	}

	@Override
	public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern)
			throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new SuperTypesResultSet();
	}

	@Override
	public String getSystemFunctions() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return "";
	}

	@Override
	public ResultSet getTablePrivileges(String catalog, String schemaPattern,
			String tableNamePattern) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new TablePrivilegesResultSet();
	}

	/**
	 * The second abstract method every subclass must implement. Because getTableTypes is final,
	 * the table types offered to callers come only from TableTypesResultSet, whatever types
	 * getTables itself produces.
	 */
	@Override
	public abstract ResultSet getTables(String catalog, String schemaPattern,
			String tableNamePattern, String[] types) throws SQLException;

	@Override
	public final ResultSet getTableTypes() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// Final, so the list of table types cannot be changed by a subclass.
		return new TableTypesResultSet();
	}

	@Override
	public String getTimeDateFunctions() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return "";
	}

	/**
	 * This method will return the "basic" types that are defined within this
	 * driver.
	 */
	@Override
	public ResultSet getTypeInfo() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new TypeInfoResultSet();
	}

	@Override
	public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern,
			int[] types) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new UserDefinedTypesResultSet();
	}

	@Override
	public String getURL() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// JDBC allows null when the URL cannot be given, so callers must handle a null result.
		return null;
	}

	@Override
	public String getUserName() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// Always empty, whatever user the connection was opened with.
		return "";
	}

	@Override
	public ResultSet getVersionColumns(String catalog, String schema, String table)
			throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return new VersionColumnsResultSet();
	}

	@Override
	public boolean insertsAreDetected(int type) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public final boolean isCatalogAtStart()
	{
		// Final. Catalog names precede table names in qualified names, which matches the dot
		// returned by getCatalogSeparator.
		LOGGER.debug(META_DATA_CALL_STRING);
		return true;
	}

	@Override
	public final boolean isReadOnly()
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// Final and always true. This agrees with the false answers below for batch updates,
		// positioned updates and deletes, and select-for-update.
		return true;
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// True only when this object itself is an instance of iface, so no wrapped object is
		// consulted. For example, DatabaseMetaData.class or this class gives true, while
		// Connection.class gives false. A null iface gives false rather than throwing.
		return iface != null && iface.isInstance(this);
	}

	@Override
	public boolean locatorsUpdateCopy() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean nullPlusNonNullIsNull() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// nullPlusNonNullIsNull and all four nullsAreSorted methods return false, so no null sort
		// position is reported at all.
		return false;
	}

	@Override
	public boolean nullsAreSortedAtEnd() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean nullsAreSortedAtStart() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean nullsAreSortedHigh() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean nullsAreSortedLow() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	/**
	 * The three others and three own visibility methods ignore type and return false for every
	 * result set type.
	 */
	@Override
	public boolean othersDeletesAreVisible(int type) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean othersInsertsAreVisible(int type) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean othersUpdatesAreVisible(int type) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean ownDeletesAreVisible(int type) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean ownInsertsAreVisible(int type) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean ownUpdatesAreVisible(int type) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	/**
	 * All six stores methods return false, so no case rule for stored identifiers, quoted or
	 * unquoted, is reported.
	 */
	@Override
	public boolean storesLowerCaseIdentifiers() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean storesLowerCaseQuotedIdentifiers() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean storesMixedCaseIdentifiers() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean storesMixedCaseQuotedIdentifiers() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean storesUpperCaseIdentifiers() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean storesUpperCaseQuotedIdentifiers() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsAlterTableWithAddColumn() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsAlterTableWithDropColumn() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	/**
	 * All three ANSI92 levels report true, as do the core and minimum ODBC grammars, while the
	 * extended grammar reports false.
	 */
	@Override
	public boolean supportsANSI92EntryLevelSQL() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return true;
	}

	@Override
	public boolean supportsANSI92FullSQL() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return true;
	}

	@Override
	public boolean supportsANSI92IntermediateSQL() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return true;
	}

	@Override
	public boolean supportsBatchUpdates() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	/**
	 * The five supportsCatalogsIn methods are final and false, while their supportsSchemasIn
	 * counterparts are final and true. Names may therefore be schema-qualified but not
	 * catalog-qualified in any statement kind.
	 */
	@Override
	public final boolean supportsCatalogsInDataManipulation() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public final boolean supportsCatalogsInIndexDefinitions() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public final boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public final boolean supportsCatalogsInProcedureCalls() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public final boolean supportsCatalogsInTableDefinitions() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsColumnAliasing() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsConvert() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	/**
	 * Both arguments are ignored, and every pair of SQL types is reported as not convertible.
	 */
	@Override
	public boolean supportsConvert(int fromType, int toType) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsCoreSQLGrammar() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return true;
	}

	@Override
	public boolean supportsCorrelatedSubqueries() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsDataManipulationTransactionsOnly() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsDifferentTableCorrelationNames() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return true;
	}

	@Override
	public boolean supportsExpressionsInOrderBy() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsExtendedSQLGrammar() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsFullOuterJoins() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsGetGeneratedKeys() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsGroupBy() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsGroupByBeyondSelect() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsGroupByUnrelated() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsIntegrityEnhancementFacility() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsLikeEscapeClause() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsLimitedOuterJoins() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsMinimumSQLGrammar() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return true;
	}

	/**
	 * Unquoted mixed-case identifiers are reported as unsupported, while the next method reports
	 * quoted ones as supported.
	 */
	@Override
	public boolean supportsMixedCaseIdentifiers() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return true;
	}

	@Override
	public boolean supportsMultipleOpenResults() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsMultipleResultSets() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsMultipleTransactions() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsNamedParameters() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsNonNullableColumns() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// Reports that columns may be declared NOT NULL.
		return true;
	}

	/**
	 * The four open cursor and open statement methods report false for both commit and rollback.
	 */
	@Override
	public boolean supportsOpenCursorsAcrossCommit() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsOpenCursorsAcrossRollback() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsOpenStatementsAcrossCommit() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsOpenStatementsAcrossRollback() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsOrderByUnrelated() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsOuterJoins() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsPositionedDelete() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsPositionedUpdate() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	/**
	 * Returns false for every type and concurrency pair. supportsResultSetHoldability and
	 * supportsResultSetType likewise return false for every argument.
	 */
	@Override
	public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsResultSetHoldability(int holdability) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsResultSetType(int type) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsSavepoints() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	/**
	 * The first of five final methods returning true, which pair with the final false catalog
	 * answers above.
	 */
	@Override
	public final boolean supportsSchemasInDataManipulation() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return true;
	}

	@Override
	public final boolean supportsSchemasInIndexDefinitions() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return true;
	}

	@Override
	public final boolean supportsSchemasInPrivilegeDefinitions() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return true;
	}

	@Override
	public final boolean supportsSchemasInProcedureCalls() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return true;
	}

	@Override
	public final boolean supportsSchemasInTableDefinitions() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return true;
	}

	@Override
	public boolean supportsSelectForUpdate() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsStatementPooling() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsStoredProcedures() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	/**
	 * The four subquery methods all report false, for comparisons, EXISTS, IN and quantified
	 * expressions alike.
	 */
	@Override
	public boolean supportsSubqueriesInComparisons() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsSubqueriesInExists() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsSubqueriesInIns() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsSubqueriesInQuantifieds() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsTableCorrelationNames() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	/**
	 * The level argument is ignored, and every isolation level is reported as unsupported.
	 */
	@Override
	public boolean supportsTransactionIsolationLevel(int level) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsTransactions() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsUnion() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean supportsUnionAll() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	/**
	 * Needed because the cast of this to T cannot be checked at runtime after erasure;
	 * isWrapperFor has already verified the type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		// Delegates the type test to isWrapperFor, which also logs, so each unwrap call writes the
		// marker twice. A null or non-matching iface leads to an SQLException with no message.
		if (!(isWrapperFor(iface)))
		{
			throw new SQLException();
		}
		// Always returns this object itself and never a distinct inner object.
		return (T) this;
	}

	@Override
	public boolean updatesAreDetected(int type) throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean usesLocalFilePerTable() throws SQLException
	{
		// Both local file methods report false, meaning no per-table or shared local files are
		// used.
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}

	@Override
	public boolean usesLocalFiles() throws SQLException
	{
		LOGGER.debug(META_DATA_CALL_STRING);
		return false;
	}
}
