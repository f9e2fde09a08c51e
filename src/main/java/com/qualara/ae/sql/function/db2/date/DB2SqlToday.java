/*
 * Gives the DB2 definition of today() a name and a result type, while leaving its translation to
 * fail with an exception.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import static com.qualara.ae.sql.function.SqlFuncdefMessages.*;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * toSql always throws, so today() is never pushed back to DB2.
 */
public class DB2SqlToday extends SqlFunctionDef {

	@Override
	public String toSql() {
		// No argument count or type is checked before this throws.
		throw new SqlFunctionException(new LocMsg(COULD_NOT_SUPPORT_STRING));
	}

	@Override
	public SqlType getSqlType() {
		// The result is typed Str rather than a date type.
		return SqlType.Str;
	}

	@Override
	public String getName() {
		return "today";
	}
}
