package com.qualara.ae.sql.function.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.utilities.strings.StringUtils;

public class SqlToUnicode extends SqlFunctionDef implements SqlFunctionDef.DBSpecialFunctionName {
	
	public String toSql() {
		String arg = args.get(0).toSql();
		// The rendered argument is escaped and wrapped in single quotes, so the result is a string
		// literal, not a column expression.
		return "'" + StringUtils.escapeChars(arg) + "'";
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}
	
	@Override
	public String getName() {
		return "toUnicode";
	}
}
