/*
 * Generates Teradata SQL that gives the storage size in bytes of exactly one Str argument through
 * OCTET_LENGTH, typed as Int. The argument checks are the same as in length, so a wrong count or
 * type raises SqlFunctionException.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlLengthInBytes extends SqlFunctionDef {

    /**
     * OCTET_LENGTH counts bytes, so under a multi-byte character set it can exceed the CHARACTERS
     * result that length produces for the same string.
     */
    private final String SQL_LENGTH = "OCTET_LENGTH(%s)";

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
        return "lengthInBytes";
    }
}
