/*
 * Renders secondsDifference as MySQL arithmetic over the hour, minute and second fields of two
 * values, reported as Real. The result is the second value minus the first in seconds, and a call
 * with three arguments throws a pushback-not-supported error.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

import java.util.List;

public class MysqlSqlSecondsDifference extends SqlFunctionDef
{

    private static String FORMATTER_NORMAL =
	"(((HOUR(%s) -  HOUR(%s)) * 3600 + (MINUTE(%s) -  MINUTE(%s)) * 60 + (SECOND(%s) -  SECOND(%s))))";

    public String toSql()
    {
	List<SqlArgumentDef> args = this.args;
	// The rollover form with a third argument has no MySQL template, so it throws before any
	// argument is rendered.
	if (this.args.size() == 3)
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "secondsDifference(Time1, Time2, Rollover)", "All Database"));
        }
        else
        {
            String value0 = args.get(0).toSql();
            String value1 = args.get(1).toSql();
            // Each field difference is second minus first, so 10:00:00 to 10:01:30 gives 0*3600 +
            // 1*60 + 30 = 90. Date parts are ignored, and crossing midnight gives a negative
            // count.
            return String.format(FORMATTER_NORMAL,
                    value1,
                    value0,
                    value1,
                    value0,
                    value1,
                    value0);
        }
    }


    @Override
    public String getName()
    {
	return "secondsDifference";
    }

    public SqlType getSqlType()
    {
	return SqlType.Real;
    }
}
