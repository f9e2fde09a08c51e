/*
 * Turns a single list argument into an SQL disjunction by rewriting the separators in the list's
 * rendered SQL text to OR. Any other argument count, or a non-list argument, raises
 * SqlFunctionException.
 */
package com.qualara.ae.sql.function.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * SQL invocation node for operators.<br>
 * The or closures.<br>
 */
public class SqlOr extends SqlBool {

    /**
     * Pattern string formatter for first case  ( OR )
     * Arguments are formatted as following:
     * - (#{0}) OR  (#{1})
     */
    private static final String SQL_PATTERN = " OR ";
    private static final String SQL_PATTERN_EXTENDED = ") OR (";

    /** {@inheritDoc} */
    @Override
    public String toSql() {
        if ( args.size() == 1 ){
            SqlArgumentDef.SqlType orgType = args.get(0).getOrgiginalSqlType();
            if (orgType == SqlArgumentDef.SqlType.List){
                String argVal = args.get(0).toSql();
                // If the text contains "),(", only those boundaries become ") OR (", so
                // "(a=1),(b=2)" becomes "(a=1) OR (b=2)". Otherwise every comma in the text
                // becomes " OR ", so "x,y" becomes "x OR y".
                if (argVal.contains("),(")){
                    return argVal.replace("),(", SQL_PATTERN_EXTENDED);
                }else {
                    return argVal.replace(",", SQL_PATTERN);
                }
            }else {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
            }
        }else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }

    @Override
    public String getName() {
        return "or";
    }
}
