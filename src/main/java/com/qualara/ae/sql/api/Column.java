package com.qualara.ae.sql.api;

import com.qualara.ae.sql.context.SqlRenderContext;

import java.util.Set;

/**
 * A column of a table, "table"."column", under an alias in a select list
 * ("table"."column" AS "alias"); without an alias it is named by its name. A column is the
 * identity function of its value, so it sorts and selects like a function result.
 */
public class Column extends SqlFunction {
	private final Table table;
	private final String columnName;

	public Column(Table table, String name) {
		this(table, name, null);
	}

	public Column(Table table, String name, String alias) {
		// The function name is the column name and there are no arguments.
		super(name);
		this.table = table;
		this.columnName = name;
		// The alias is kept as SqlFunction's column name; null means the column is named by its
		// own name.
		setColumnName(alias);
	}

	@Override
	public String getName() {
		return columnName;
	}

	public Table getTable() {
		return table;
	}

	@Override
	public String getAlias() {
		// Never null when the name is not null, so the column always has a result name.
		return super.getColumnName() != null ? super.getColumnName() : columnName;
	}

	@Override
	public String getColumnName() {
		return getAlias();
	}

	@Override
	public void toSqlWithoutAlias(SqlRenderContext context) {
		// Columns are qualified by the table's alias when it has one, else by its quoted name.
		context.append(table.getReference()).append('.').append(table.quoteName(columnName));
	}

	@Override
	public void toSql(SqlRenderContext context) {
		toSqlWithoutAlias(context);
		// AS is written only when the alias differs; Column(t, "a", "a") renders without it.
		if (!getAlias().equals(columnName)) {
			context.append(" AS ").append(table.quoteName(getAlias()));
		}
	}

	@Override
	public void addReferencedTablesTo(Set<Table> tables) {
		tables.add(table);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Column && table.equals(((Column) o).table) && columnName.equals(((Column) o).columnName)
				&& getAlias().equals(((Column) o).getAlias());
	}

	@Override
	public int hashCode() {
		// Leaves out the alias, which still fits equals: equal columns share table and name.
		return table.hashCode() * 31 + columnName.hashCode();
	}
}
