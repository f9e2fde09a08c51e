/*
 * Rejects every call for today: toSql always throws a pushback-not-supported error, so no SQL is
 * produced. getSqlType still reports Str.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlToday extends SqlFunctionDef {

	public String toSql() {
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, new Object[] { "today", "Greenplum" }));
	}

	public SqlType getSqlType() {
		return SqlType.Str;
	}

	@Override
	public String getName() {
		return "today";
	}

}
