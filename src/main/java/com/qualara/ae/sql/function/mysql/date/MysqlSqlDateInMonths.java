/*
 * Renders dateInMonths as the day count from the template's base date multiplied by a constant
 * factor, reported as Real.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class MysqlSqlDateInMonths extends SqlFunctionDef
{

    /**
     * 365 days times 0.032854209445585216 gives about 11.99, and 100 days gives about 3.285.
     */
    private static String FORMATTER =
	"  datediff(%s,'1970-01-01')*0.032854209445585216 ";

    public String toSql()
    {
	List<SqlArgumentDef> args = this.args;
	return String.format(FORMATTER, args.get(0).toSql());
    }

    @Override
    public String getName()
    {
	return "dateInMonths";
    }

    public SqlType getSqlType()
    {
	return SqlType.Real;
    }
}
