/*
 * Renders stripChar(char, string) as Netezza SQL that deletes every occurrence of one character
 * from a string, using translate with an empty replacement. toSql first checks that there are
 * exactly two arguments, the first typed Chr and the second Str, and otherwise throws
 * SqlFunctionException naming the failing position. The SQL yields NULL when the character
 * expression is not exactly one character long.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class NetezzaSqlStripChar extends SqlFunctionDef {
	/*
	 * [0]: character to remove
	 * [1]: column to remove from
	 */
	private static final String SQL_REPLICATE = "CASE WHEN LENGTH(%s) <> 1 THEN NULL ELSE translate(%s, %s, '') END";

	@Override
	public String toSql() {
		if (args == null || args.size() != 2) {
			throw new SqlFunctionException(new LocMsg (SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
		SqlArgumentDef.SqlType sqlType = args.get(0).getSqlType();
		if (sqlType != SqlArgumentDef.SqlType.Chr) {
			throw new SqlFunctionException(new LocMsg (SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Chr, sqlType, "1"));
		}
		sqlType = args.get(1).getSqlType();
		if (sqlType != SqlArgumentDef.SqlType.Str) {
			throw new SqlFunctionException(new LocMsg (SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, sqlType, "2"));
		}   
		// The local names run opposite to the list indexes: arg0 holds the string and arg1 the
		// character, matching the template's slot order.
		String arg0 = args.get(1).toSql();				
		String arg1 = args.get(0).toSql();		
    
		return String.format(SQL_REPLICATE, arg1, arg0, arg1);
	}
	
	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}
	
	@Override
	public String getName() {
		return "stripChar"; //$NON-NLS-1$
	}

}
