/*
 * Renders dateBefore as a SQL less-than comparison of its first two arguments, kept in argument
 * order, and reports a Bool result.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class MysqlSqlDateBefore extends SqlFunctionDef
{

    private static String FORMATTER =
	"%s < %s";

    public String toSql()
    {
	List<SqlArgumentDef> args = this.args;
	String value0 = args.get(0).toSql();
	String value1 = args.get(1).toSql();

	// True only when the first value is earlier, so equal values give false.
	return String.format(FORMATTER, value0, value1);
    }

    public SqlType getSqlType()
    {
	return SqlType.Bool;
    }

    @Override
    public String getName()
    {
	return "dateBefore";
    }

}
