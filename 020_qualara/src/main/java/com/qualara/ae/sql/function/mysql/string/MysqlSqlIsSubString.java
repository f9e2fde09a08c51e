/*
 * Renders isSubString as MySQL text yielding an Int. With two arguments it is a position call
 * minus one. With three it is a lookup that starts past a literal offset and falls back to -1. Any
 * other argument count raises SqlFunctionException.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * 
 * MySQL function definition for isSubString
 * 
 */
public class MysqlSqlIsSubString extends SqlFunctionDef 
{
	private static final String SQL_ISSUBSTRING = "position(%s,%s)-1";
	private static final String SQL_ISSUBSTRING_WITHINDEX = " (position(SUBSTR(%s,%s,LENGTH(%s)-(%s)+1),%s))";
	private static final String CASE = "CASE WHEN";
	private static final String THEN = " THEN ";
	private static final String ELSE = " ELSE ";
	private static final String END = " END";
	
	public String toSql() 
	{
		String returnValue;
		int size=args.size();
		if(size==2)
		{
			String tempString=args.get(0).toSql();
			String str = args.get(1).toSql();
			// Argument 1 fills the first slot and argument 0 the second, so the operands reach
			// position in the reverse of argument order.
			returnValue = String.format(SQL_ISSUBSTRING,
					str,
					tempString);
		}
		else if(size==3)
		{
			// Argument 1 must render as a bare integer literal, or Integer.valueOf throws. For
			// example, "2" gives startIndex 3, so SUBSTR begins at character 3, and a hit gets
			// 3-2=1 added.
			int startIndex=Integer.valueOf(args.get(1).toSql())+1;
			String subString=args.get(0).toSql();
			String mainString=args.get(2).toSql();
			String replacedString=String.format(SQL_ISSUBSTRING_WITHINDEX,
					mainString,
					startIndex,
					mainString,
					startIndex,
					subString);
			
			returnValue =CASE
					+replacedString+"> 0 "
					+THEN
					+replacedString+"+"+(startIndex-2)
					+ELSE
					+" -1"
					+END;
		}
		else
		{
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
		}
		return returnValue;		
	}

	public SqlArgumentDef.SqlType getSqlType()
	{
		return SqlArgumentDef.SqlType.Int;
	}
	
	
	
	@Override
	public String getName() 
	{
		return "isSubString";
	}
}
