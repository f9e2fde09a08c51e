package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import static com.qualara.ae.sql.function.SqlFuncdefMessages.*;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * allbutfirst(n,expr)
 * 
 * The n, n≥1, first characters are removed from expr. If n is 0 then expr is returned unchanged.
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
public class DB2SqlAllButFirst extends SqlFunctionDef {

   /**
    * The count is checked against the length in code units, and a negative count yields NULL. A
    * count of 0 starts SUBSTRING at position 1 and returns the whole string. A count equal to the
    * length returns an empty string.
    */
   private static final String SQL_ALLBUTFIRST="CASE WHEN (CHARACTER_LENGTH(%s, CODEUNITS32) < %s OR (%s)<0) THEN NULL ELSE SUBSTRING(%s,%s+1,CODEUNITS32) END";

	@Override
	public String toSql() {
	     // A null or wrong-sized argument list is rejected before any argument is rendered.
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
	     String argString2 = this.args.get(1).toSql();
         String argString1 = this.args.get(0).toSql();
        
         // Placeholder order: string, count, count, string, count. Each argument's SQL text is
         // repeated verbatim.
         return String.format(SQL_ALLBUTFIRST,argString2, argString1,argString1,argString2,argString1);
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Str;
	}

	@Override
	public String getName() {
		return "allButFirst";
	}


}
