/*
 * Renders a database function call, NAME(args), with each argument written without its alias. In a
 * select list the call is followed by " AS " and the quoted alias. Column extends it, overriding
 * the name, alias and rendering to act as a bare column reference.
 */
package com.qualara.ae.sql.api;

import com.qualara.ae.sql.Matchable;
import com.qualara.ae.sql.Selectable;
import com.qualara.ae.sql.context.SqlRenderContext;
import com.qualara.ae.sql.utils.SqlUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * A call of a database function, NAME(arg1, arg2, ...); in a select list it is named by its
 * column name: "NAME(...) AS "column"".
 */
public class SqlFunction implements Matchable {
	private final String name;
	private final List<Selectable> args;
	private String columnName;

	public SqlFunction(String name, Selectable... args) {
		this.name = name;
		// Arrays.asList wraps the varargs array in a fixed-size list; with no arguments the call
		// renders as "NAME()".
		this.args = Arrays.asList(args);
	}

	public String getName() {
		return name;
	}

	public List<Selectable> getArgs() {
		return args;
	}

	/** The name of the result column, or null. */
	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	@Override
	public String getAlias() {
		return getColumnName();
	}

	@Override
	public void toSqlWithoutAlias(SqlRenderContext context) {
		context.append(name).append('(');
		for (int i = 0; i < args.size(); i++) {
			if (i > 0) {
				context.append(", ");
			}
			// Arguments are written without their aliases, so an aliased column inside a call does
			// not produce "AS" inside the parentheses.
			args.get(i).toSqlWithoutAlias(context);
		}
		context.append(')');
	}

	@Override
	public void toSql(SqlRenderContext context) {
		toSqlWithoutAlias(context);
		// With no column name, the bare call is written.
		if (getAlias() != null) {
			context.append(" AS ").append(SqlUtils.quotateString(getAlias()));
		}
	}

	@Override
	public void addReferencedTablesTo(Set<Table> tables) {
		// Tables are gathered from the arguments one by one, so a call without arguments adds
		// none.
		for (Selectable s : args) {
			s.addReferencedTablesTo(tables);
		}
	}

	@Override
	public String toString() {
		return SqlUtils.toSql(this);
	}
}
