/*
 * Renders toString(value) as SQL text of Str type. String and character arguments pass through
 * unchanged, while an Int is concatenated with an empty string so that Netezza yields text.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class NetezzaSqlToString extends SqlFunctionDef {
	private static final String TO_STRING_INT = "((%s)||'')";

	@Override
	public String toSql() {
		if (args == null ) {
			throw new SqlFunctionException(new LocMsg (SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
		
		// The first argument's type and SQL are read before the count is checked.
		SqlArgumentDef.SqlType sqlType = args.get(0).getSqlType();
		String arg0 = args.get(0).toSql();
		if (args.size() == 1) {
			if (sqlType == SqlArgumentDef.SqlType.Str || sqlType == SqlArgumentDef.SqlType.Chr) {
				return arg0;
			} else if (sqlType == SqlArgumentDef.SqlType.Int) {
				return String.format(TO_STRING_INT, arg0);
			} else {
				// Types other than Str, Chr and Int are rejected with INVALID_ARG_TYPES.
				throw new SqlFunctionException(new LocMsg (SqlFuncdefMessages.INVALID_ARG_TYPES));
			}
		}
		
		// Reached when the list holds two or more arguments.
		throw new SqlFunctionException(new LocMsg (SqlFuncdefMessages.INVALID_ARG_NUMBER));
		
	}
	
	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}
	
	@Override
	public String getName() {
		return "toString"; //$NON-NLS-1$
	}

}
