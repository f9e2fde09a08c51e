package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * SQL invocation node for string function isSubString.<br>
 * isSubString(string1, string2)= The position of string1 within string2, or -1 if string1 is not in string2 
 * isSubString(string1, index, string2)= The position of string1 within string2, or -1 if string1 is not in string2 beginning at the position index.
 * The first position in string2 is position 0. 
 */ 
public class MysqlSqlIsSubString extends SqlFunctionDef {

    /**
     * MySQL position is 1-based and returns 0 when the string is absent. Subtracting 1 gives the
     * 0-based position, and a miss becomes -1.
     */
    private static final String SQL_ISSUBSTRING = "position(%s IN %s)-1";

    /**
     * Searches only the tail of the second string, starting at the 1-based offset. The offset
     * appears twice because it also shortens the length argument.
     */
    private static final String SQL_ISSUBSTRING_WITHINDEX = " (position(%s IN SUBSTR(%s,%s,LENGTH(%s)-(%s)+1)))";

    private static final String CASE = "CASE WHEN";

    private static final String THEN = " THEN ";

    private static final String ELSE = " ELSE ";

    private static final String END = " END";


    @Override
    public String toSql() {
        String res = "";

        // Only two or three arguments are accepted; any other count throws.
        int size = args.size();
        if (size == 2) {
            String arg1 = args.get(0).toSql();
            String arg2 = args.get(1).toSql();

            // The first argument is the string searched for and the second is the string searched
            // in.
            res = String.format(SQL_ISSUBSTRING, arg1, arg2);
        } else if (size == 3) {
            //adding 1 because mysql position STARTS counting index from 1 (and spss from 0)
            int index = Integer.valueOf(args.get(1).toSql())+1;

            // In the three-argument form the start index sits in the middle argument, so the
            // searched string is the third argument.
            String arg1 = args.get(0).toSql();
            String arg2 = args.get(2).toSql();

            String subresult = String.format(SQL_ISSUBSTRING_WITHINDEX, arg1, arg2, index, arg2, index);
            // A hit at p inside the tail is at 0-based p + index - 2 in the whole string. For a
            // start of 2, index is 3, so a hit at p = 1 maps to 2. A miss, where position gives 0,
            // yields -1.
            res = CASE + subresult + "> 0 " + THEN + subresult + "+" + (index-2) + ELSE + " -1" + END;

        } else {
            // invalid argument number
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        return res;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SqlArgumentDef.SqlType getSqlType() {
            return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "isSubString";
    }
}
