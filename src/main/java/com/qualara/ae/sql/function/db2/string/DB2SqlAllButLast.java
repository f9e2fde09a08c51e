package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import static com.qualara.ae.sql.function.SqlFuncdefMessages.*;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * allbutlast(n,expr)
 * 
 * The n, n≥1, last characters are removed from expr. If n is 0 then expr is returned unchanged.
 * If n is greater than length(expr) then an indication of an undefined value is returned.
 *
 * Number of arguments: 2
 * Type of arguments:
 * 1. Integer (position in characters)
 * 2. String (input string argument)
 *
 * Return type: String
 *
 */
public class DB2SqlAllButLast extends SqlFunctionDef {

   /**
    * A count longer than the string, or a negative count, gives NULL. Otherwise the substring
    * keeps length minus count code units. For example, "abcde" with count 2 gives "abc".
    */
   private static final String SQL_ALLBUTLAST="(CASE WHEN (CHARACTER_LENGTH(%s, CODEUNITS32) < %s OR (%s)<0) THEN NULL ELSE SUBSTRING(%s,1,CHARACTER_LENGTH(%s,CODEUNITS32)-(%s),CODEUNITS32) END)";
	@Override
	public String toSql() {
	    // Both the arity and each argument's type are checked before any SQL is produced.
	    if(args!=null&&args.size()==2){
            SqlType argType = args.get(0).getSqlType();
           
          
                
                if(argType != SqlType.Int){
                    throw new SqlFunctionException(new LocMsg(INVALID_ARG_TYPE,SqlType.Int,argType,"1")); 
                }
              
            
                argType = args.get(1).getSqlType();
            
             
            if (argType != SqlType.Str) {
              throw new SqlFunctionException(new LocMsg(INVALID_ARG_TYPE,SqlType.Str,argType,"2")); 
            }
             
	   }
        else
        {
            throw new SqlFunctionException(new LocMsg(INVALID_ARG_NUMBER));
        }
	     String argString2 = this.args.get(1).toSql();
         String argString1 = this.args.get(0).toSql();
        
         // Placeholder order: string, count, count, string, string, count. It must match the six
         // %s markers in SQL_ALLBUTLAST.
         return String.format(SQL_ALLBUTLAST,argString2, argString1,argString1,argString2,argString2,argString1);
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Str;
	}

	@Override
	public String getName() {
		return "allButLast";
	}
}
