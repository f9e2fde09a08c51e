package com.qualara.ae.sql.function.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.strings.StringUtils;

public class SqlToUnicode extends SqlFunctionDef implements SqlFunctionDef.DBSpecialFunctionName {
	
	public String toSql() {
		// Only a string literal is converted here; a column or other expression has no SQL form.
		if (args.get(0).getOrgiginalSqlType() != SqlArgumentDef.SqlType.Str)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "toUnicode", "All Database"));
		String arg = args.get(0).toSql();
		// The literal's text inside its quotes is escaped and wrapped in single quotes again.
		return "'" + StringUtils.escapeChars(arg.substring(1, arg.length() - 1)) + "'";
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}
	
	@Override
	public String getName() {
		return "toUnicode";
	}
}
