/*
 * Renders minutesDifference as MySQL arithmetic over the hour, minute and second fields of two
 * values. The result is the second minus the first in fractional minutes, reported as Real. A call
 * with three arguments throws a pushback-not-supported error instead.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

import java.util.List;

public class MysqlSqlMinutesDifference extends SqlFunctionDef
{

    private static String FORMATTER_NORMAL =
	"(HOUR(%s) -  HOUR(%s)) * 60 + (MINUTE(%s) -  MINUTE(%s)) "
	+ " + ((SECOND(%s) -  SECOND(%s)) * 0.016666666666666667)";


    public String toSql()
    {
	List<SqlArgumentDef> args = this.args;
	// The rollover form with a third argument has no MySQL template.
	if (this.args.size() == 3 && this.args.size() == 3)
        {
	    throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "minutesDifference(Time1, Time2, Rollover)", "All Database"));
        }
        else
        {
            String value0 = args.get(0).toSql();
            String value1 = args.get(1).toSql();
            // Each field difference is second minus first. From 10:50:30 to 12:10:00 gives 2*60 -
            // 40 - 30*0.016666666666666667 = 79.5. Only clock fields are read, so 23:00 to 01:00
            // gives -1320.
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
	return "minutesDifference";
    }

    public SqlType getSqlType()
    {
	return SqlType.Real;
    }
}
