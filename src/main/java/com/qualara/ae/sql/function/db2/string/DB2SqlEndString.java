package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import static com.qualara.ae.sql.function.SqlFuncdefMessages.*;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * endstring(n,expr)
 * 
 * The last n; n≥0, characters of expr are returned. If n is 0 then a zero-length string is
 * returned.
 *
 * Number of arguments: 2
 * Type of arguments:
 * 1. Integer (position in characters)
 * 2. String (input string argument)
 * 
 *
 * Return type: String
 * 
 */
public class DB2SqlEndString extends SqlFunctionDef {

   /**
    * The start position is length + 1 - n, so "abcde" with n 2 starts at 4 and gives "de". With n
    * 0 the start is past the end, which gives an empty string.
    */
   private static final String SQL_ENDSTRING="SUBSTRING(%s,CHARACTER_LENGTH(%s,CODEUNITS32)+1-(%s),CODEUNITS32)";

	@Override
	public String toSql() {
	     if(args!=null&&args.size()==2){
	            SqlType argType = args.get(0).getSqlType();
	           
	                if(argType != SqlType.Int){
	                    throw new SqlFunctionException(new LocMsg(INVALID_ARG_TYPE,SqlType.Int,argType,"1")); 
	                }
	              
	            
	                argType = args.get(1).getSqlType();
	            
	             
	                if(argType != SqlType.Str){
	                    throw new SqlFunctionException(new LocMsg(INVALID_ARG_TYPE,SqlType.Str,argType,"2")); 
	            }
	             
		}
		else
		{
			throw new SqlFunctionException(new LocMsg(INVALID_ARG_NUMBER));
		}
         // The string argument's SQL is rendered twice and the count once. The order must match
         // the placeholders in SQL_ENDSTRING.
         return String.format(SQL_ENDSTRING,args.get(1).toSql(),args.get(1).toSql(),args.get(0).toSql());
		
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Str;
	}

	@Override
	public String getName() {
		return "endString";
	}
}
