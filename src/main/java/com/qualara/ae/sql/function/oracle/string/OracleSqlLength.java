/*
 * Renders length as Oracle LENGTH over the first argument's SQL text and reports an Int result,
 * without checking argument count or type.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class OracleSqlLength extends SqlFunctionDef
{
private static final String SQL_LENGTH = "LENGTH(%s)";
public String toSql() {
	return String.format(SQL_LENGTH, args.get(0).toSql());
}
public SqlType getSqlType () {
    return SqlType.Int ;
}
@Override
public String getName() {
return "length";
}
}
