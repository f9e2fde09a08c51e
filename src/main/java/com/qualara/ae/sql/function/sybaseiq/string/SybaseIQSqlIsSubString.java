/*
 * Builds Sybase IQ SQL for the zero-based position of subStr within str, with -1 when it is
 * absent. With two arguments (subStr, str) it searches the whole string. With three arguments
 * (subStr, n, str) it searches from index n and still reports a position in the full string. Any
 * other argument count throws SqlFunctionException. getSqlType reports an integer result.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Sybase IQ form of isSubString(subStr, str) and isSubString(subStr, n, str):
 * the zero-based position of subStr in str, searching from index n in the
 * three-argument form.
 */
public class SybaseIQSqlIsSubString extends SqlFunctionDef {

    /**
     * LOCATE takes the searched string first and returns a 1-based position, or 0 when the text is
     * not found. Subtracting 1 gives the zero-based index, or -1 when absent. For example,
     * LOCATE('hello', 'll') = 3 gives 2.
     */
    final private String SQL_ISSUBSTRING = "LOCATE(%s, %s) - 1";

    /**
     * The template cuts str from index n, searches the remainder, and adds n back. For example,
     * str 'abcabc', subStr 'bc' and n = 2 search 'cabc' and find it at 3, so the result is 3 - 1 +
     * 2 = 4. The explicit 0 test keeps a miss at -1 rather than n - 1.
     */
    final private String SQL_ISSUBSTRING_NUM = "CASE " +
            "WHEN LOCATE(SUBSTRING(%s, (%s) + 1), %s) = 0 " +
            "THEN -1 " +
            "ELSE LOCATE(SUBSTRING(%s,(%s) + 1), %s) - 1 + (%s) " +
            "END";

    @Override
    public String getName() {
        return "isSubString";
    }

    public String toSql() {
        SqlType argType;


        if (args != null && args.size() == 2) {
            argType = args.get(0).getSqlType();
            if(argType != SqlType.Str) {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                        SqlType.Str, argType, "1"));
            }

            argType = args.get(1).getSqlType();
            if (argType != SqlType.Str) {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                        SqlType.Str, argType, "2"));
            }

            // str (args[1]) goes first because LOCATE expects the searched string before the text
            // it looks for.
            return String.format(SQL_ISSUBSTRING, args.get(1).toSql(), args.get(0).toSql());

        } else if (args.size() == 3) {
            // The three-argument form checks its types in order: Str, Int, Str.
            argType = args.get(0).getSqlType();
            if(argType != SqlType.Str) {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                        SqlType.Str, argType, "1"));
            }

            argType = args.get(1).getSqlType();
            if(argType != SqlType.Int) {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                        SqlType.Int, argType, "2"));
            }

            argType = args.get(2).getSqlType();
            if (argType != SqlType.Str) {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                        SqlType.Str, argType, "3"));
            }

            final String arg1 = args.get(0).toSql();
            final String arg2 = args.get(1).toSql();
            final String arg3 = args.get(2).toSql();
            // The placeholders are filled as str, n, subStr, str, n, subStr, n. The LOCATE
            // expression is therefore emitted twice.
            return String.format(SQL_ISSUBSTRING_NUM, arg3, arg2, arg1, arg3, arg2, arg1, arg2);

        } else {
            // Reached for any argument list whose size is neither 2 nor 3.
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

    }

    public SqlType getSqlType() {
        return SqlType.Int;
    }
}
