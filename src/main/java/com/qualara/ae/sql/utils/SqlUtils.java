package com.qualara.ae.sql.utils;

import com.qualara.ae.sql.context.SqlRender;
import com.qualara.ae.sql.context.SqlRenderContext;

/** Rendering and quoting helpers of the SQL builder. */
public final class SqlUtils {

	private SqlUtils() {
	}

	/** The SQL text of the part. */
	public static String toSql(SqlRender render) {
		SqlRenderContext context = new SqlRenderContext();
		render.toSql(context);
		return context.getSql();
	}

	/** The name as a delimited identifier: in double quotes, inner quotes doubled. */
	public static String quotateString(String name) {
		// e.g. a"b gives "a""b".
		return '"' + name.replace("\"", "\"\"") + '"';
	}

	/** A table name, "schema.table" or "table", with each part delimited. */
	public static String quotateTableName(String name) {
		StringBuilder sb = new StringBuilder();
		// Splits on every dot, so a dot inside a part that is already quoted splits that part as
		// well.
		for (String part : name.split("\\.")) {
			if (sb.length() > 0) {
				sb.append('.');
			}
			// A part already in double quotes is kept as is; a lone quote character is quoted
			// anew.
			sb.append(part.startsWith("\"") && part.endsWith("\"") && part.length() > 1 ? part : quotateString(part));
		}
		return sb.toString();
	}

	/**
	 * A table name for a Big SQL (Hadoop) table: Big SQL keeps Hive's lower-case names, so each
	 * part is delimited in lower case.
	 */
	public static String quotateTableNameBigSQL(String name) {
		// Lower-cased before quoting, because delimited names keep their case.
		return quotateTableName(name.toLowerCase(java.util.Locale.ENGLISH));
	}
}
