package com.qualara.ae.sql.function;

import java.util.ArrayList;
import java.util.List;

/**
 * Definition of one ASL function as SQL. A subclass names the function ({@link #getName()}),
 * gives its result type and renders a call from the arguments set on it, throwing a
 * SqlFunctionException when the number or types of the arguments don't fit or the database can't
 * run it. Generic definitions live in com.qualara.ae.sql.function.&lt;group&gt;; a database's own
 * versions in com.qualara.ae.sql.function.&lt;database&gt;.&lt;group&gt; (see SqlFunctionRegistrar).
 * A call is itself an argument (of kind Func) of an enclosing call.
 */
public abstract class SqlFunctionDef extends SqlArgumentDef {

	/**
	 * Marks a definition whose SQL differs from database to database, so the registrar uses it
	 * only where no database-specific definition of the same name stands.
	 */
	public interface DBSpecialFunctionName {
	}

	/** The arguments of the call, in order. */
	protected List<SqlArgumentDef> args = new ArrayList<SqlArgumentDef>();

	/** Sets the arguments of the call; returns this definition. */
	public SqlFunctionDef setArgs(List<? extends SqlArgumentDef> arguments) {
		// The list is copied, so later changes to the caller's list don't reach the call; null
		// leaves the call with no argument list.
		this.args = arguments == null ? null : new ArrayList<SqlArgumentDef>(arguments);
		return this;
	}

	public List<SqlArgumentDef> getArgs() {
		return args;
	}

	/** The ASL name of the function, e.g. "mean". */
	public abstract String getName();

	/**
	 * Abstract again, so each definition must render its own call instead of the base class's null
	 * SQL.
	 */
	@Override
	public abstract String toSql();

	@Override
	public abstract SqlType getSqlType();

	@Override
	public SqlType getOrgiginalSqlType() {
		// A call is of kind Func whatever its result type, when used as an argument of another
		// call.
		return SqlType.Func;
	}
}
