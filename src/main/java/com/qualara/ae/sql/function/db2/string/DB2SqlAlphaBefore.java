package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import static com.qualara.ae.sql.function.SqlFuncdefMessages.*;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * alphabefore(string1, string2)
 * 
 *  Returns 1 if string1 would precede or be equal to string2 when using a
 * normal ASCII-order binary comparison. Returns 0 otherwise.
 * 
 * Number of arguments: 2 Type of arguments: 1. String (input string argument)
 * 2. String (input string argument)
 * 
 */
public class DB2SqlAlphaBefore extends SqlFunctionDef {

	/**
	 * Uses the DB2 comparison, so the ordering follows the column's collation. Equal strings yield
	 * true because the operator is <=.
	 */
	private static final String SQL_ALPHABEFORE = "(%s <= %s)";

	@Override
	public String toSql() {
        // Both arguments must be strings, and the index reported in the error message is
        // one-based.
        if(args!=null&&args.size()==2){
            SqlType argType = args.get(0).getSqlType();
         
            if (argType != SqlType.Str) {
              throw new SqlFunctionException(new LocMsg(INVALID_ARG_TYPE,SqlType.Str,argType,"1")); 
            }
           
              argType = args.get(1).getSqlType();
              if(argType != SqlType.Str){
                throw new SqlFunctionException(new LocMsg(INVALID_ARG_TYPE,SqlType.Str,argType,"2"));
              }
         }
         else{
          throw new SqlFunctionException(new LocMsg(INVALID_ARG_NUMBER));
         } 


         // The first argument goes on the left, so the result is true when it sorts before or
         // equal to the second.
         return String.format(SQL_ALPHABEFORE,args.get(0).toSql(),args.get(1).toSql());
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Bool;
	}

	@Override
	public String getName() {
		return "alphaBefore";
	}
}
