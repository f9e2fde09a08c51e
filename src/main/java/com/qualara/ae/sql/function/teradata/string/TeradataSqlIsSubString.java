/*
 * Generates Teradata SQL that finds a substring and returns its zero-based position as an Int, or
 * -1 when it is absent. With two Str arguments the first is searched for in the second. With
 * three, the Int middle argument is a zero-based start offset into the third string. toSql picks
 * the template by argument count and checks the types for that form.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlIsSubString extends SqlFunctionDef{

    /**
     * POSITION is 1-based and returns 0 when nothing is found, so subtracting 1 gives a zero-based
     * offset or -1. For 'll' in 'hello' this is 3 - 1 = 2.
     */
    private final String SQL_ISSUBSTRING = "(POSITION(%s IN %s) - 1)";
    /**
     * Filled in the order haystack, num, needle, haystack, num, needle, num. The search runs on
     * the tail after num characters, and the hit is then shifted back by num. For 'l', 3 and
     * 'hello', INDEX('lo', 'l') - 1 is 0, so the result is 0 + 3 = 3.
     */
    private final String SQL_ISSUBSTRING_NUM = "CASE WHEN INDEX(SUBSTR(%s, %s + 1),%s) - 1 < 0 THEN -1 ELSE INDEX(SUBSTR(%s, %s + 1),%s) - 1 + (%s) END";
    
    public String toSql() {
        SqlType type;
        if (args == null || (args.size() != 2 && args.size() != 3)) {
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
        }
        if(args.size()==2){
            type = args.get(0).getSqlType();
            if (type != SqlType.Str) {
                throw new SqlFunctionException(new LocMsg(
                        SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{SqlType.Str, type, "1"}));
            }
            type = args.get(1).getSqlType();
            if (type != SqlType.Str) {
                throw new SqlFunctionException(new LocMsg(
                        SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{SqlType.Str, type, "2"}));
            }
    
            String arg = args.get(0).toSql();
            String arg1 = args.get(1).toSql();
            return String.format(SQL_ISSUBSTRING, arg, arg1);
        }else{
            type = args.get(0).getSqlType();
            if (type != SqlType.Str) {
                throw new SqlFunctionException(new LocMsg(
                        SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{SqlType.Str, type, "1"}));
            }
            type = args.get(1).getSqlType();
            if (type != SqlType.Int) {
                throw new SqlFunctionException(new LocMsg(
                        SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{SqlType.Int, type, "2"}));
            }
            type = args.get(2).getSqlType();
            if (type != SqlType.Str) {
                throw new SqlFunctionException(new LocMsg(
                        SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{SqlType.Str, type, "3"}));
            }
    
            String arg = args.get(0).toSql();
            String num = args.get(1).toSql();
            String arg2 = args.get(2).toSql();
            return String.format(SQL_ISSUBSTRING_NUM, arg2, num, arg, arg2, num, arg, num);
        }
    }

    public SqlType getSqlType() {
        return SqlType.Int;
    }

    @Override
    public String getName() {
        return "isSubString";
    }

}
