/*
 * Renders lengthInBytes as MySQL LENGTH of one Str argument, typed Int, raising
 * SqlFunctionException for any other argument count or type.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * 
 * MySQL function definition for LengthInBytes
 * 
 */
public class MysqlSqlLengthInBytes extends SqlFunctionDef 
{
	private static final String SQL_LENGTH = "LENGTH(%s)";
	
	public String toSql() 
	{
		String returnValue;
		// A null argument list falls into the count error rather than failing on size().
		if(args!=null&&args.size()==1)
		{
			SqlArgumentDef.SqlType tempType = args.get(0).getSqlType();
			if (tempType != SqlArgumentDef.SqlType.Str) 
			{
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {SqlArgumentDef.SqlType.Str,tempType,"1"}));
			}
			// LENGTH counts bytes, so multibyte text differs from CHAR_LENGTH. For example, 'é'
			// stored as utf8mb4 gives 2 here but 1 from CHAR_LENGTH.
			returnValue = String.format(SQL_LENGTH, args.get(0).toSql());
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
		return "lengthInBytes";
	}
}
