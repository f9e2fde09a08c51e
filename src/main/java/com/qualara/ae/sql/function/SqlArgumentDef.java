package com.qualara.ae.sql.function;

/**
 * One argument of a SQL function call: the SQL text that gives its value, the type of that value,
 * and the kind of term the argument came from (a field, a literal, a list, a nested call). A
 * function definition renders its call from its arguments' SQL and checks their types first.
 */
public class SqlArgumentDef {

	/**
	 * Types of SQL values. Field, Func, List and CaseWhen name the kind of term an argument came
	 * from (see {@link SqlArgumentDef#getOrgiginalSqlType()}); Unknown is a type not yet worked out.
	 */
	public enum SqlType {
		Nothing, Bool, Int, Real, Num, Chr, Str, Date, Time, Timestamp, List, Field, Func, CaseWhen, Unknown
	}

	private final String sql;
	private final SqlType sqlType;
	private final SqlType originalSqlType;

	/** For subclasses that render their own SQL and type. */
	protected SqlArgumentDef() {
		// The SQL is null here; such a subclass overrides toSql() and getSqlType() to supply its
		// own.
		this(null, SqlType.Unknown, SqlType.Unknown);
	}

	/** A literal or expression argument: its kind is its own type. */
	public SqlArgumentDef(String sql, SqlType sqlType) {
		// A literal's kind is its value type, e.g. Int for 42.
		this(sql, sqlType, sqlType);
	}

	/**
	 * @param sql the SQL that gives the argument's value
	 * @param sqlType the type of that value
	 * @param originalSqlType the kind of term it came from, e.g. Field for a column reference
	 */
	public SqlArgumentDef(String sql, SqlType sqlType, SqlType originalSqlType) {
		this.sql = sql;
		this.sqlType = sqlType;
		this.originalSqlType = originalSqlType;
	}

	/** A column reference of the given value type. */
	public static SqlArgumentDef field(String columnSql, SqlType sqlType) {
		// Kind Field lets a definition tell a column reference from a literal of the same value
		// type.
		return new SqlArgumentDef(columnSql, sqlType, SqlType.Field);
	}

	public String toSql() {
		return sql;
	}

	public SqlType getSqlType() {
		return sqlType;
	}

	/** The kind of term the argument came from (Field, List, Func, or its own type for a literal). */
	public SqlType getOrgiginalSqlType() {
		return originalSqlType;
	}

	@Override
	public String toString() {
		// Null for a subclass built by the no-argument constructor that doesn't override toSql().
		return toSql();
	}
}
