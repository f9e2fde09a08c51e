/*
 * Renders lengthInBytes as Oracle LENGTHB, which counts bytes rather than characters, over the
 * first argument's SQL text, typed Int, with arguments unchecked.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class OracleSqlLengthInBytes extends SqlFunctionDef{
private static final String SQL_LENGTH = "LENGTHB(%s)";
public String toSql() {
	return String.format(SQL_LENGTH, args.get(0).toSql());
}
public SqlType getSqlType () {
    return SqlType.Int ;
}
@Override
public String getName() {
return "lengthInBytes";
}
}
