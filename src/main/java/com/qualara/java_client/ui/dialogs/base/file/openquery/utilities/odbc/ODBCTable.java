/*
 * Holds the qualifier, owner, name, type and description of one table as the server reported them.
 * Its unquoted qualified name is the key ODBC uses for its table and column caches. The quoted
 * forms go to the server calls.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc;

/**
 * Encapsulates an ODBC relational database table.
 */
public class ODBCTable
{
	private String name;
	private String qualifier;
	private String type;
	private String owner;
	private String description;

	/**
	 * ODBCColumn uses this to join a table's qualified name to a column name.
	 */
	public static final String separator = ".";
	public static final String TYPE_USER = "User";
	public static final String TYPE_VIEW = "View";
	public static final String TYPE_SYNONYM = "Synonym";
	public static final String TYPE_SYSTEM = "System";

	/**
	 * The parameters come in the order qualifier, owner, name, type, description, which differs
	 * from the field order.
	 */
	public ODBCTable(String strQualifier, String strOwner, String strName, String strType,
			String strDescription) {
		qualifier = strQualifier;
		owner = strOwner;
		name = strName;
		description = strDescription;
		type = strType;
	}

	public String getQualifier() {
		return qualifier;
	}

	public String getQuotedQualifier() {
		return ODBCUtil.getODBCUtil().quoteName(qualifier);
	}

	public String getOwner() {
		return owner;
	}

	public String getQuotedOwner() {
		return ODBCUtil.getODBCUtil().quoteName(owner);
	}

	public String getName() {
		return name;
	}

	public String getQuotedName() {
		return ODBCUtil.getODBCUtil().quoteName(name);
	}

	public String getDescription() {
		return description;
	}

	public String getQualifiedName(boolean useQuotes) {
		return ODBCUtil.qualifyName(qualifier, owner, name, useQuotes);
	}

	public String getQualifiedName() {
		return getQualifiedName(false);
	}

	public String getType() {
		return type;
	}

	/**
	 * These checks match exact, case-sensitive upper-case type strings, so "table" in lower case
	 * is not a user type. A null type throws.
	 */
	public boolean isUserType() {
		// user tables:
		// TABLE
		// TEMPORARY
		return type.equals("TABLE") ||
			   type.equals("GLOBAL TEMPORARY") || 
			   type.equals("LOCAL TEMPORARY");
	}

	public boolean isViewType() {
		return type.equals("VIEW");
	}

	public boolean isSynonymType() {
		return type.equals("SYNONYM") || 
			   type.equals("ALIAS") ||
			   type.equals("NICKNAME");
	}

	public boolean isSystemType() {
		return type.equals("SYSTEM TABLE");
	}

}
