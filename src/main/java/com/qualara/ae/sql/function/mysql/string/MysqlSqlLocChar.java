package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * SQL invocation node for string function locChar.<br>
 * locChar(character, index, string)= The position of the first occurrence of character within string beginning at the position index.
 * Returns $SYSMIS if index is not within bounds of string or if character is an empty string; -1 if a position is not found. 
 * The first position in string is position 0. 
 */ 
public class MysqlSqlLocChar extends SqlFunctionDef {

    /**
     * Gives NULL when the start index is past the last 0-based position or the character is empty.
     * Gives -1 when there is no hit. Otherwise a hit at 1-based p in the tail from index + 1 maps
     * to p + index - 1; with index 2 and p = 1 that is 2.
     */
    private static final String SQL_LOCCHAR =
        "(CASE WHEN ((%s)> LENGTH(%s)-1 OR (%s)='') THEN NULL " +
        "WHEN POSITION(%s IN SUBSTR(%s,%s+1))<=0 THEN -1 " +
        "ELSE POSITION(%s IN SUBSTR(%s,%s+1))+(%s)-1 END)";

    @Override
    public String toSql() {
        String res = "";

        String arg1 = args.get(0).toSql();
        String arg2 = args.get(1).toSql();
        String arg3 = args.get(2).toSql();

        // Arguments are character, index, string, in that order. The slot order must follow the
        // placeholders, and each argument is repeated to fill every one of them.
        res = String.format(SQL_LOCCHAR, arg2, arg3, arg1, arg1, arg3, arg2, arg1, arg3, arg2, arg2);

        return res;
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "locChar";
    }
}
