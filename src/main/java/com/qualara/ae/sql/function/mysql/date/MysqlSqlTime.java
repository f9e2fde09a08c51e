/*
 * Renders time as MySQL TIME of a Timestamp or Time argument, or as MAKETIME of hour, minute and
 * second values, and reports a Time result. A single numeric argument, three strings, and a single
 * argument of another type each throw a different message. Any count other than one or three
 * throws an argument-number error.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class MysqlSqlTime extends SqlFunctionDef
{

    private final String SQL_TIME = "time(%s)";
    private final String SQL_TIME_HMS = "(maketime(%s,%s,%s))";

    public String toSql()
    {
	if (args.size() == 1)
	{
	    // Int, Real and Num are refused with a number-specific message before the Timestamp and
	    // Time check.
	    if (args.get(0).getSqlType() == SqlType.Int || args.get(0).getSqlType() == SqlType.Real
		    || args.get(0).getSqlType() == SqlType.Num)
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER));
	    if (args.get(0).getSqlType() == SqlType.Timestamp || args.get(0).getSqlType() == SqlType.Time)
		return String.format(SQL_TIME, args.get(0).toSql());
	    throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));

	}
	else if (args.size() == 3)
	{
	    // Only the all-string case is rejected. Any other mix, including one or two strings, goes
	    // to MAKETIME, so 13, 5 and 9 give 13:05:09.
	    if (args.get(0).getSqlType() == SqlType.Str && args.get(1).getSqlType() == SqlType.Str
	            && args.get(2).getSqlType() == SqlType.Str)
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING));
	    else
		return String.format(SQL_TIME_HMS, args.get(0).toSql(),
		        args.get(1).toSql(),args.get(2).toSql());
	}
	else
	    throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }

    public SqlType getSqlType()
    {
	return SqlType.Time;
    }

    @Override
    public String getName()
    {
	return "time";
    }
}
