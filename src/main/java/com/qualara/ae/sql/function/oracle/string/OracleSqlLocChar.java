/*
 * Translates locChar into an Oracle CASE expression that searches a string for a character at or
 * after a 0-based position and yields its 0-based index. toSql requires exactly three arguments of
 * types Chr, Int and Str, checked in that order, then splices their SQL text into SQL_LOCCHAR.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class OracleSqlLocChar extends SqlFunctionDef{
/**
 * The position is 0-based: adding 1 gives INSTR's 1-based start, and subtracting 1 turns INSTR's
 * result back into a 0-based index; a position past the last index gives NULL. For 'c', 1, 'abc':
 * LENGTH 3 minus 1 is 2, not below 1, so INSTR('abc','c',2) - 1 = 2.
 */
private static final String SQL_LOCCHAR = "CASE WHEN LENGTH(%s) - 1 < %s THEN NULL ELSE (INSTR( %s, %s, %s + 1) - 1) END";
/**
 * The first Arg is chr. The second Arg is int position. The third Arg is string string value. locChar('b','2','abc')
 */
public String toSql() {
	if (args != null && args.size() == 3) {
        SqlType type = args.get(0).getSqlType();
        if (type != SqlType.Chr) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {
                SqlType.Chr, type, "1" }));
        }
        type = args.get(1).getSqlType();
        if (type != SqlType.Int) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {
                SqlType.Int, type, "2" }));
        }
        type = args.get(2).getSqlType();
        if (type != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {
                SqlType.Str, type, "3" }));
        }
        String chrArg = args.get(0).toSql();

        String intArg = args.get(1).toSql();
        String strArg = args.get(2).toSql();

        // Slot order differs from call order: the string fills slots 1 and 3, the position slots 2
        // and 5, the character slot 4.
        return String.format(SQL_LOCCHAR, strArg, intArg, strArg, chrArg, intArg);
    }
    throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
}
public SqlType getSqlType () {
    return SqlType.Int ;
}
@Override
public String getName() {
return "locChar";
}
}
