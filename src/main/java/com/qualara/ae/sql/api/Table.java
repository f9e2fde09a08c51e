package com.qualara.ae.sql.api;

import com.qualara.ae.helpers.db.SqlQuirks;
import com.qualara.ae.sql.context.SqlRenderContext;
import com.qualara.ae.sql.utils.SqlUtils;

/**
 * A database table of a database type ("db2", "hive", ...), optionally under an alias. Its name
 * is quoted where the database quotes names. Tables are equal by name, alias and database type.
 */
public class Table implements TableLike {
	private final String name;
	private String alias;
	private final String databaseType;

	public Table(String name, String databaseType) {
		this(name, null, databaseType);
	}

	public Table(String name, String alias, String databaseType) {
		this.name = name;
		this.alias = alias;
		this.databaseType = databaseType;
	}

	public String getName() {
		return name;
	}

	public String getDatabaseType() {
		return databaseType;
	}

	@Override
	public String getAlias() {
		return alias;
	}

	@Override
	public void setAlias(String alias) {
		this.alias = alias;
	}

	/** A table is not made of other tables. */
	@Override
	public void addTableLike(TableLike like) {
		throw new UnsupportedOperationException("A table holds no sub-queries");
	}

	public Column getColumn(String columnName) {
		// Each call makes a new Column; columns of equal tables with the same name are equal.
		return new Column(this, columnName);
	}

	public Column getColumn(String columnName, String columnAlias) {
		return new Column(this, columnName, columnAlias);
	}

	/** The name to refer to the table's columns by: the alias, else the (quoted) table name. */
	public String getReference() {
		// The alias is used as given, unquoted.
		return alias != null ? alias : quotedName();
	}

	String quoteName(String n) {
		// Whether names are quoted depends only on the database type.
		return SqlQuirks.isQuotable(databaseType) ? SqlUtils.quotateString(n) : n;
	}

	private String quotedName() {
		return SqlQuirks.isQuotable(databaseType) ? SqlUtils.quotateTableName(name) : name;
	}

	@Override
	public void toSql(SqlRenderContext context) {
		context.append(quotedName());
		if (alias != null) {
			// The alias follows the name after a space, without AS. For a database that does not
			// quote, Table("orders", "o", type) gives "orders o".
			context.append(' ').append(alias);
		}
	}

	@Override
	public void toSqlWithoutAlias(SqlRenderContext context) {
		// Used where the alias is already written separately, as after a sub-query in
		// JoinSqlQuery.
		context.append(quotedName());
	}

	@Override
	public boolean equals(Object o) {
		// The alias can change and takes part in equals and hashCode. Do not change it while the
		// table sits in a hash set, such as the sets filled by addReferencedTablesTo, or lookups
		// will miss it.
		return o instanceof Table && java.util.Objects.equals(name, ((Table) o).name)
				&& java.util.Objects.equals(alias, ((Table) o).alias)
				&& java.util.Objects.equals(databaseType, ((Table) o).databaseType);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(name, alias, databaseType);
	}

	@Override
	public String toString() {
		return SqlUtils.toSql(this);
	}
}
