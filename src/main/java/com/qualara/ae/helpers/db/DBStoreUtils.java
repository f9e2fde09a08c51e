/*
 * Builds and runs SQL for one target table, described by a string attribute map with keys such as
 * db.tablename, db.databasetype, db.primarykeys and db.stringsize. The database type string is
 * resolved to a DBTYPE constant. That constant picks the column types, the CREATE keyword and
 * whether names are quoted, with SqlQuirks deciding this for table names. createTable and
 * dropTable run DDL on the caller's Connection, commit when auto-commit is off, and rethrow
 * failures as LocException. isExistTable turns any lookup error into false. The remaining public
 * methods only return SQL text.
 */
package com.qualara.ae.helpers.db;

import com.qualara.ae.dbhelpers.i18n.Messages;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Storage;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.strings.StringUtils;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class DBStoreUtils {

	private static final Logger log = LogManager.getLogger(DBStoreUtils.class);
	
	/**
	 * Each constant carries the exact string expected in db.databasetype. For example,
	 * "hive;flavor=impala" names IMPALA, not HIVE.
	 */
	public enum DBTYPE {
		DB2("db2"),
		ORACLE("oracle"),
		NETEZZA("netezza"),
		TERADATA("teradata"),
		SQLSERVER("sqlserver"),
		MYSQL("mysql"),
		POSTGRESQL("postgresql"),
		AMAZONREDSHIFT("redshift"),
		SYBASEIQ("sybaseiq"),
		BIGSQL("db2;flavor=bigsql"),
		BIGSQL_KNOX("db2;flavorbigsql"),
		HIVE("hive"),
		IMPALA("hive;flavor=impala");
		
		private String value;

		public String getValue() {
			return value;
		}

		/**
		 * An enum constructor cannot use the enum's own non-constant static fields, so each
		 * constant registers itself in the nested holder's list instead. That list is created when
		 * the holder is first touched, and constants are added in declaration order.
		 */
		DBTYPE(String value) {
			this.value = value;
			DbTypeCache.dbTypeList.add(this);
		}

		/**
		 * Linear, case-sensitive search over the registered constants. An unknown name, a padded
		 * name or null matches nothing and gives null.
		 */
		public static DBTYPE fromString(String name) {
			for (DBTYPE p : DbTypeCache.dbTypeList) {
				if (p.getValue().equals(name)) {
					return p;
				}
			}
			return null;
		}
		
		@Override
		public String toString(){
			return value;
		}
		private static final class DbTypeCache {
			static List<DBTYPE> dbTypeList = new ArrayList<DBTYPE>();
		}
	}
	
	/**
	 * Runs the caller's DDL verbatim, then commits. Failures in creating or running the statement
	 * are logged and rethrown as LocException with CREATE_TABLE_ERROR. The finally block always
	 * closes the statement, and a close failure is only logged.
	 */
	public static void createTable(Connection conn, String sql) {
		Statement stat = null;
		try {
			if (log.isEnabled(Level.INFO))
				log.info("Executing DDL: " + sql);
			stat = conn.createStatement();
			stat.executeUpdate(sql);
			if (log.isEnabled(Level.INFO))
				log.info("Executed DDL");
			commit(conn);
		} catch (Exception e) {
			if(log.isEnabled(Level.ERROR)) log.error("Error on create table :" + sql,e);
			throw new LocException(new LocMsg(Messages.CREATE_TABLE_ERROR,e.getLocalizedMessage(),e));
		} finally {
			if (stat != null) {
				try {
					stat.close();
				} catch (SQLException e) {
					if(log.isEnabled(Level.WARN)) log.warn("Error to close the statement",e);
				}
			}
		}
	}
	
	/**
	 * The DDL comes from generateDropTableSql, so catalog prefixing and quoting follow the same
	 * rules as generateSelectTableSql. tableName is read only for the error log. Errors are
	 * rethrown as LocException with DROP_TABLE_ERROR, while close errors are only logged at DEBUG.
	 */
	public static void dropTable(final Connection conn, final String catalog, Map<String, String> attributes) {
		Statement stat = null;
		String tableName = attributes.get("db.tablename");
		try {
			final String ddl = generateDropTableSql(catalog, attributes);
			if (log.isEnabled(Level.INFO))
				log.info("Executing DDL: " + ddl);
			stat = conn.createStatement();
			stat.executeUpdate(ddl);
			if (log.isEnabled(Level.INFO))
				log.info("Executed DDL");
			
			commit(conn);
			
		} catch (Exception e) {
			if(log.isEnabled(Level.WARN)) log.warn("Error on drop table :" + tableName,e);
			throw new LocException(new LocMsg(Messages.DROP_TABLE_ERROR,e.getLocalizedMessage(),e));
		} finally {
			if (stat != null) {
				try {
					stat.close();
				} catch (SQLException e) {
					if(log.isEnabled(Level.DEBUG)) log.debug("Error to close the statement",e);
				}
			}

		}
	}
	
	/**
	 * Puts INSERT INTO and the quoted table name in front of the caller's query text, separated by
	 * one space.
	 */
	public static String generateInsertData(Map<String, String> attributes,
			String query) {
		StringBuilder builder = new StringBuilder();
		String tableName = attributes.get("db.tablename");

		DBTYPE dbType = DBTYPE.fromString(attributes.get("db.databasetype"));
		builder.append("INSERT INTO ").append(quoteTableAndOptionalSchema(tableName, dbType)).append(" ")
				.append(query);
		return builder.toString();
	}

	/**
	 * Emits one ? placeholder per field. The first is written before the loop, which then starts
	 * at 1. For three fields this gives "values ( ? ,?  ,?  ) ". A model with zero fields still
	 * gets one placeholder.
	 */
	public static String generateInsertData(Map<String, String> attributes,
			DataModel dataModel) {

		StringBuilder builder = new StringBuilder();
		String tableName = attributes.get("db.tablename");
		DBTYPE dbType = DBTYPE.fromString(attributes.get("db.databasetype"));
		builder.append("INSERT INTO ").append(quoteTableAndOptionalSchema(tableName, dbType)).append(" values ( ?");
		for (int i = 1; i < dataModel.getFields().getNumberOfFields(); i++) {
			builder.append(" ,? ");
		}
		builder.append(" ) ");

		return builder.toString();
	}
	
	/**
	 * Splits db.tablename into schema and table and asks DatabaseMetaData.getTables for a TABLE or
	 * VIEW in the catalog. Existence means at least one row comes back. Without a dot the schema
	 * argument is null, which JDBC takes as not narrowing by schema.
	 */
	public static boolean isExistTable(Connection conn, final String catalog, Map<String, String> attributes) {
		boolean isExist = false;
		ResultSet res=null;
		final String tableName = attributes.get("db.tablename");
		
		try {
			String schemaName = getSchemaNameFromTableName(tableName);

			DatabaseMetaData databaseMetaData = conn.getMetaData();
			String realTableName = getRealTableNameFromTableName(databaseMetaData, tableName);

			res = databaseMetaData.getTables(catalog, schemaName, realTableName, new String[] {
					"TABLE", "VIEW" });
			if (res.next()) {
				isExist = true;
			}
		} catch (Exception e) {
			if(log.isEnabled(Level.WARN)) log.warn("Error on isExistTable :" + tableName,e);
			isExist = false;
		} finally {
			if (res != null) {
				try {
					res.close();
				} catch (SQLException e) {
					if(log.isEnabled(Level.WARN)) log.warn("Error closing getTables resultset",e);
				}
			}
		}
		
		return isExist;
	}
	
	/**
	 * Applies only to hive and Impala type strings, compared trimmed and ignoring case; every
	 * other type gives true. It returns false only when db.databasename and the schema prefix of
	 * db.tablename are both set and differ. For example, databasename "sales" with tablename
	 * "mart.orders" gives false, and a table name without a dot gives true.
	 */
	public static boolean isExistSchema(final Connection conn, final Map<String, String> attributes) {
		boolean isExist = true;
		String dbtypeName = attributes.get("db.databasetype");
		if (dbtypeName.trim().equalsIgnoreCase("hive") || dbtypeName.trim().equalsIgnoreCase("hive;flavor=impala")) {
			String tableName = attributes.get("db.tablename");
			String schemaName = getSchemaNameFromTableName(tableName);
			String inputschemaName = attributes.get("db.databasename");
			if (inputschemaName != null && schemaName != null 
					&& !inputschemaName.trim().equalsIgnoreCase(schemaName.trim()) ) {
				isExist = false;
				if(log.isEnabled(Level.WARN)) log.warn("Failed to found the database :" + inputschemaName);
			}
		}
		return isExist;
	}

	/**
	 * JDBC rejects commit while auto-commit is on, so commit is called only when it is off. A null
	 * connection is ignored and any SQLException is discarded, so callers never see a commit
	 * failure.
	 */
	public static void commit(final Connection conn){
		try {
			if(conn != null &&  !conn.getAutoCommit()){
				conn.commit();
			}
		} catch (SQLException e) {
			// eat it
		}
		
	}
	
	/**
	 * Produces SELECT 1 FROM, an optional catalog prefix, and the table. The catalog is left bare
	 * for MYSQL and passed through StringUtils.quote otherwise. For example, MYSQL with catalog
	 * "c" gives "SELECT 1 FROM c." followed by the table part.
	 */
	public static String generateSelectTableSql(final String catalog, final Map<String, String> attributes){
		final StringBuffer builder = new StringBuffer();
		String tableName = attributes.get("db.tablename");
		DBTYPE dbType = DBTYPE.fromString(attributes.get("db.databasetype"));
		builder.append("SELECT 1 FROM ");
		if (catalog != null && !catalog.isEmpty()) {
			builder.append(dbType == DBTYPE.MYSQL ? catalog: StringUtils.quote(catalog)).append(".");
		}
		builder.append(quoteTableAndOptionalSchema(tableName, dbType));
		return builder.toString();
	}
	
	/**
	 * Uses the same catalog and table rules as generateSelectTableSql, only with DROP TABLE in
	 * front.
	 */
	public static String generateDropTableSql(final String catalog, final Map<String, String> attributes){
		final StringBuilder builder = new StringBuilder();

		String tableName = attributes.get("db.tablename");
		DBTYPE dbType = DBTYPE.fromString(attributes.get("db.databasetype"));
		builder.append(
				"DROP TABLE ");
		if (catalog != null && !catalog.isEmpty()) {
			builder.append(dbType == DBTYPE.MYSQL ? catalog: StringUtils.quote(catalog)).append(".");
		}
		builder.append(quoteTableAndOptionalSchema(tableName, dbType));
		return builder.toString();
	}

	/**
	 * Only TERADATA gets CREATE MULTISET TABLE. The column lists of all models are joined inside
	 * one pair of parentheses.
	 */
	public static String generateCreateTableSql(Collection<DataModel> dataModels,
			Map<String, String> attributes) {
		String tableName = attributes.get("db.tablename");
		
		Collection<String> names = new ArrayList<String>();
		DBTYPE dbType = DBTYPE.fromString(attributes.get("db.databasetype"));
		
		StringBuilder sb = new StringBuilder();
		if(dbType!=null&&dbType==DBTYPE.TERADATA){
			sb.append("CREATE MULTISET TABLE ");
		}
		else{
			sb.append("CREATE TABLE ");
		}
		
		sb.append(quoteTableAndOptionalSchema(tableName, dbType)).append(" (");
		
		// The shared names collection carries state across the per-model calls. A field name
		// already written by an earlier model is skipped, so the first model's type wins. The
		// collection also tells each call whether a separating comma is needed.
		Iterator<DataModel> iterator = dataModels.iterator();
		while (iterator.hasNext()) {
			generateCreateTableSql(iterator.next(), names, sb, attributes);
		}
		sb.append(")");

		return sb.toString();
	}
	

	/**
	 * Uses only the first model, always with HIVE types, a string size of 255 and unquoted names.
	 * For example, fields id (INT) and name (STRING) give (id BIGINT, name VARCHAR(255)).
	 */
	public static String generateColumnsPartFromDM(Collection<DataModel> dataModels) {
		DataModel dataModel = null;
		
		// we use only first model
		Iterator<DataModel> iterator = dataModels.iterator();
		if (iterator.hasNext()) {
			dataModel = iterator.next();
		}
		
		StringBuilder sb = new StringBuilder();
		
		sb.append("(");

		Fields fields = dataModel.getFields();
		String varCharSize = "255";
		for (int i = 0; i < fields.getNumberOfFields(); i++) {
			if (i > 0)
				sb.append(", ");
			String name = fields.getField(i).getName();
			sb.append(name).append(" ").append(storageToSqlType(fields.getField(i).getStorage(), DBTYPE.HIVE, varCharSize));
		}
		sb.append(")");
		
		return sb.toString();
	}

	/**
	 * Appends this model's new columns to sb. db.primarykeys is a comma-separated list, matched
	 * after trimming. db.stringsize defaults to 255 and is pasted into VARCHAR as given.
	 */
	private static void generateCreateTableSql(DataModel dataModel,
			Collection<String> names,
			StringBuilder sb, Map<String, String> attributes) {
		Fields fields = dataModel.getFields();
		String primaryKeys = attributes.get("db.primarykeys");
		List<String> primaryKeysList = new ArrayList<String>();
		if (primaryKeys != null && primaryKeys.length() > 0) {
			primaryKeysList = Arrays.asList(primaryKeys.split(","));
		}
		DBTYPE dbType = DBTYPE.fromString(attributes.get("db.databasetype"));
		String varCharSize = attributes.get("db.stringsize") != null? attributes.get("db.stringsize"):"255";
		for (int i = 0; i < fields.getNumberOfFields(); i++) {
			String name = fields.getField(i).getName();
			if (!names.contains(name)) {
				// The comma depends on the shared names collection, not on i, so the first column
				// across all models has no leading separator.
				if (names.size() > 0) {
					sb.append(", ");
				}
				// Names are left bare for MYSQL, IMPALA and HIVE and quoted with StringUtils.quote
				// for every other type.
				sb.append(dbType == DBTYPE.MYSQL || dbType == DBTYPE.IMPALA  || dbType == DBTYPE.HIVE ? name: StringUtils.quote(name)).append(" ").append(storageToSqlType(fields.getField(i).getStorage(), dbType, varCharSize));
				
				if(primaryKeysList.size() > 0 && isPrimaryKey(primaryKeysList, name))
				{
					sb.append(" NOT NULL");
				}
				names.add(name);
			}
		}
		
		// The constraint is appended only by the first data model that has keys, so it appears
		// once.
		if(primaryKeysList.size() > 0 && sb.indexOf(" PRIMARY KEY (") < 0)
		{
			//Add primary key constraint
			String primaryKeyName = ("pk_" + attributes.get("db.tablename")).replace('.', '_');
			// For example, db.tablename "sales.orders" gives "pk_sales_orders", which at 15
			// characters is kept. Any name of 30 or more characters is cut to its first 29.
			primaryKeyName = primaryKeyName.length() >= 30 ? primaryKeyName.substring(0, 29) : primaryKeyName;
			sb.append(",").append("CONSTRAINT ").append(primaryKeyName).append(" PRIMARY KEY (");
			
			int count = 0;
			for (String keyName : primaryKeysList) {
				// Key names are quoted or left bare the same way as the column names above.
				sb.append(dbType == DBTYPE.MYSQL || dbType == DBTYPE.IMPALA  || dbType == DBTYPE.HIVE ? keyName.trim() : StringUtils.quote(keyName.trim()));
				count++;
				// The for-each loop has no index, so count tracks position and places a comma
				// after every key but the last.
				if(count < primaryKeysList.size())
				{
					sb.append(",");
				}
			}
			
			sb.append(")");
		}
	}

	// Matches the column name against the trimmed primary key names
	private static boolean isPrimaryKey(List<String> primaryKeysList, String name) {
		for (String keyName : primaryKeysList) {
			if (keyName.trim().equals(name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * STRING, and any storage constant not listed here, fall through to the string type with the
	 * given size.
	 */
	private static String storageToSqlType(Storage dataModelFieldStorage,
			DBTYPE dbType, String stringSize) {
		switch (dataModelFieldStorage) {
		case REAL:
			return getRealType(dbType);
		case INT:
			return getIntType(dbType);
		case DATE:
			return getDateType(dbType);
		case TIME:
			return getTimeType(dbType);
		case TIMESTAMP:
			return getTimeStampType(dbType);
		case STRING:
		default:
			return getStringType(dbType, stringSize);
		}
	}

	/**
	 * True for HIVE, IMPALA and both BIGSQL constants, the same four for which getTimeType gives
	 * TIMESTAMP apart from ORACLE.
	 */
	public static boolean insertTimeAsTimestamp(DBTYPE dbType) {
		switch (dbType) {
		case HIVE:
		case IMPALA:
		case BIGSQL:
		case BIGSQL_KNOX:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * IMPALA is the only type whose DATE columns getDateType creates as TIMESTAMP.
	 */
	public static boolean insertDateAsTimestamp(DBTYPE dbType) {
		switch (dbType) {
		case IMPALA:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * SYBASEIQ gets an explicit NULL suffix in every type getter here. IMPALA uses STRING with no
	 * size, so db.stringsize has no effect for it.
	 */
	private static String getStringType(DBTYPE dbType, String size) {
		switch (dbType) {
		case IMPALA:
			return "STRING";
		case SYBASEIQ:
			return "VARCHAR("+size+") NULL";
		default:
			return "VARCHAR("+size+")";
		}
	}

	private static String getDateType(DBTYPE dbType) {
		switch (dbType) {
		case IMPALA:
			return "TIMESTAMP";
		case SYBASEIQ:
			return "DATE NULL";
		default:
			return "DATE";
		}
	}

	private static String getRealType(DBTYPE dbType) {
		switch (dbType) {
		case IMPALA:
			return "DOUBLE";
		case SYBASEIQ:
			return "DOUBLE NULL";
		case POSTGRESQL:
			return "DOUBLE PRECISION";
		default:
			return "FLOAT";
		}
	}

	private static String getTimeType(DBTYPE dbType) {
		switch (dbType) {
		case IMPALA:
		case BIGSQL:
		case BIGSQL_KNOX:
		case HIVE:
			return "TIMESTAMP";
		case SYBASEIQ:
			return "TIME NULL";
		case ORACLE:
			return "TIMESTAMP";
		default:
			return "TIME";
		}
	}

	/**
	 * NUMBER(19) holds 19 decimal digits, the length of the largest 64-bit signed value, the same
	 * range as BIGINT.
	 */
	private static String getIntType(DBTYPE dbType) {
		switch (dbType) {
		case SYBASEIQ:
			return "BIGINT NULL";
		case ORACLE:
			return "NUMBER(19)";
		default:
			return "BIGINT";
		}
	}

	private static String getTimeStampType(DBTYPE dbType) {
		switch (dbType) {
		case SYBASEIQ:
			return "TIMESTAMP NULL";
		case SQLSERVER:
			return "datetime2";
		default:
			return "TIMESTAMP";
		}
	}

	/**
	 * Splits only at the first dot and quotes each part when SqlQuirks.isQuotable accepts the
	 * type's value string. For example, "a.b.c" becomes quote("a") + "." + quote("b.c"). For types
	 * that are not quotable, the name is used exactly as given. A leading dot (pos 0) counts as
	 * having no schema.
	 */
	private static String quoteTableAndOptionalSchema(String schemaAndTableName, DBTYPE dbType) {
		StringBuffer result = new StringBuffer();
		int pos = schemaAndTableName.indexOf(".");
		if (pos > 0) {
			if (SqlQuirks.isQuotable(dbType.getValue())) {
				result.append(StringUtils.quote(schemaAndTableName.substring(0, pos))).append(".");
				result.append(StringUtils.quote(schemaAndTableName.substring(pos+1)));		
			} else {
				result.append(schemaAndTableName);
			}
		} else {
			result.append(SqlQuirks.isQuotable(dbType.getValue())?StringUtils.quote(schemaAndTableName):schemaAndTableName);		
		}
		return result.toString();
	}

	/**
	 * Returns the text before the first dot, or null when there is no dot or the name starts with
	 * one.
	 */
	private static String getSchemaNameFromTableName(String schemaAndTableName) {
		int pos = schemaAndTableName.indexOf(".");
		if (pos > 0) {
			return schemaAndTableName.substring(0, pos);
		}

		return null;
	}

	private static String getRealTableNameFromTableName(DatabaseMetaData databaseMetadata, String schemaAndTableName) {
		String tableName = schemaAndTableName;
		int pos = schemaAndTableName.indexOf(".");
		if (pos > 0) {
			tableName = schemaAndTableName.substring(pos + 1);
		}

		// PostgreSQL 8.0.2 is looked up with a lower case table name
		try {
			// If reading the product data fails, the table name is returned with its original
			// case.
			String databaseProductVersion = databaseMetadata.getDatabaseProductVersion();
			String databaseProductName = databaseMetadata.getDatabaseProductName();
			if (("8.0.2".equals(databaseProductVersion) || ("08.00.0002".equals(databaseProductVersion)))
					&& ("PostgreSQL".equals(databaseProductName))) {
				tableName = tableName.toLowerCase();
			}
		} catch (SQLException ignore) {
		}
		return tableName;
	}
}
