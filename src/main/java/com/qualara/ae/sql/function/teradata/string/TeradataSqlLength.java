/*
 * Generates Teradata SQL that gives the character count of exactly one Str argument through
 * CHARACTERS, typed as Int. A null list, any other argument count, or a non-Str argument raises
 * SqlFunctionException.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlLength extends SqlFunctionDef {

    /**
     * CHARACTERS counts characters rather than bytes, so 'hello' gives 5. lengthInBytes is the
     * byte-counting counterpart that uses OCTET_LENGTH instead.
     */
    private final String SQL_LENGTH = "CHARACTERS(%s)";

    public String toSql() {
        SqlType type;
        if (args == null || args.size() != 1) {
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
        }

        type = args.get(0).getSqlType();
        if (type != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(
                    SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{SqlType.Str, type, "1"}));
        }

        return String.format(SQL_LENGTH, args.get(0).toSql());

    }

    public SqlType getSqlType() {
        return SqlType.Int;
    }

    @Override
    public String getName() {
        return "length";
    }
}
