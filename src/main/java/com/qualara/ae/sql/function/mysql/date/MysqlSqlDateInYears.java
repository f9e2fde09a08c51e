/*
 * Renders dateInYears as the day count from the template's base date multiplied by a constant
 * factor, reported as Real.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class MysqlSqlDateInYears extends SqlFunctionDef
{

    /**
     * 730 days times 0.002737850787132101 gives about 1.9986, and 365 days about 0.9993.
     */
    private static String FORMATTER =
	" datediff(%s, '1970-01-01') * 0.002737850787132101 ";

    public String toSql()
    {
	List<SqlArgumentDef> args = this.args;
	String value = args.get(0).toSql();
	return String.format(FORMATTER, value);
    }

    @Override
    public String getName()
    {
	return "dateInYears";
    }

    public SqlType getSqlType()
    {
	return SqlType.Real;
    }

}
