/*
 * Translates concat into the SQL || operator after checking that it has exactly two Str arguments.
 * A null or wrongly sized argument list, or any non-Str argument, throws a SqlFunctionException
 * whose message names the expected type, the actual type and the argument position. getSqlType
 * reports Str for the result.
 */
package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import static com.qualara.ae.sql.function.SqlFuncdefMessages.*;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * concat(expr1, expr2)
 * 
 * Returns a string consisting of expr2 appended to expr1.
 * 
 * Number of arguments: 2 
 * Type of arguments: 
 * 1. String (input string argument) 
 * 2. String (input string argument)
 * 
 */
public class DB2SqlConcat extends SqlFunctionDef {

	private static final String SQL_CONCAT = "(%s || %s)";

	@Override
	public String toSql() {
      // The null check comes before size(), so a missing argument list reaches the invalid-count
      // error instead of a NullPointerException.
      if(args!=null&&args.size()==2){
		SqlType argType = args.get(0).getSqlType();
		if (argType != SqlType.Str) {
			throw new SqlFunctionException(new LocMsg(INVALID_ARG_TYPE,SqlType.Str,argType,"1"));
		}
		argType = args.get(1).getSqlType();
		if (argType != SqlType.Str) {
			throw new SqlFunctionException(new LocMsg(INVALID_ARG_TYPE,SqlType.Str,argType,"2"));
		}
      }
    else{
      throw new SqlFunctionException(new LocMsg(INVALID_ARG_NUMBER));
    } 


     // The parentheses keep the concatenation as one unit when this text is nested inside a larger
     // expression.
     return String.format(SQL_CONCAT,args.get(0).toSql(),args.get(1).toSql()); 
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Str;
	}

	@Override
	public String getName() {
		return "concat";
	}
}
