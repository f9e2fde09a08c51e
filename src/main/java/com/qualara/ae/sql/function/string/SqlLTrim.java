/*
 * Renders the lTrim function as SQL LTRIM over exactly one string argument. Any other argument
 * count or type is rejected with a localized SqlFunctionException before any SQL is produced.
 */
package com.qualara.ae.sql.function.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlLTrim extends SqlFunctionDef{
	private static final String  SQL_LTRIM =  "LTRIM(%s)";
	
    /**
     * The count is checked first, then the type. A null list, or one whose size is not 1, gets
     * INVALID_ARG_NUMBER. A non-Str argument gets INVALID_ARG_TYPE, naming the expected Str, the
     * actual type and position "1".
     */
    public String toSql() {
        if (args != null && args.size() == 1) {
            SqlArgumentDef.SqlType type = args.get(0).getSqlType();
            if (type != SqlArgumentDef.SqlType.Str) {
                throw new SqlFunctionException(new LocMsg(
                		SqlFuncdefMessages.INVALID_ARG_TYPE,
                        SqlArgumentDef.SqlType.Str, type, "1"));
            }
            return String.format(SQL_LTRIM, args.get(0).toSql());
        }else{
            throw new SqlFunctionException(new LocMsg(
            		SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Str;
    }

	@Override
	public String getName() {
        return "lTrim";
	}
}
