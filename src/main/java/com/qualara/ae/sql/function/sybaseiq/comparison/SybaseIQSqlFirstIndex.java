/*
 * Builds a Sybase IQ CASE expression giving the zero-based position of a value's first match in a
 * list, or -1 when nothing matches. It takes exactly two arguments, the value and the list. The
 * list is split into items, and a WHEN branch is emitted per item in ascending order. CASE takes
 * the first true branch, so the lowest matching position wins.
 */
package com.qualara.ae.sql.function.sybaseiq.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlFirstIndex extends SqlFunctionDef {
    private final String CASE = "CASE";
    private final String WHEN = " WHEN (%s) = (%s) THEN ";
    private final String ELSEEND = " ELSE -1 END";
    private final String SQL_NULL_LIST = "CAST(%s AS INTEGER)";

    public String toSql() {
        if (args == null || args.size() != 2) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
        }
        // Only the list is tested for Nothing; a value typed Nothing still goes into the WHEN
        // tests, where comparing with NULL is never true, giving -1.
        if (args.get(1).getSqlType() == SqlArgumentDef.SqlType.Nothing) {
            return String.format(SQL_NULL_LIST, args.get(1).toSql());
        }
        StringBuilder sb = new StringBuilder();
        String value = args.get(0).toSql();
        String listSet = args.get(1).toSql();
        sb.append(CASE);
        // The list SQL must be at least two characters long, because one character is stripped
        // from each end before splitting.
        Object[] values = ListSqlArgumentDef.splitTopLevel(listSet.substring(1, listSet.length() - 1));
        for (int i = 0; i < values.length; i++) {
            // For value v and list "(a,b,a)" this gives "CASE WHEN (v) = (a) THEN 0  WHEN (v) =
            // (b) THEN 1  WHEN (v) = (a) THEN 2  ELSE -1 END", so v = a yields 0.
            sb.append(String.format(WHEN, value, values[i])).append(i).append(" ");
        }
        sb.append(ELSEEND);
        return sb.toString();
    }

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "firstIndex";
    }
}
