package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class represents Teradata's implementation of the metasql replicate function.
 */
public class TeradataSqlReplicate extends SqlFunctionDef {

    /**
     * This always throws, so a replicate expression is never pushed back to Teradata.
     */
    @Override
    public String toSql() {
        // Pushback of replicate is not supported for Teradata
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "replicate", "Teradata"));
    }

    /**
     * The result type is still reported so type checking of enclosing expressions can proceed.
     */
    @Override
    public SqlType getSqlType() {
        return SqlType.Str;
    }

    @Override
    public String getName() {
        return "replicate";
    }
}
