package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import static com.qualara.ae.sql.function.SqlFuncdefMessages.*;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * charAt(expr, n)
 * 
 * Returns the single character expression at character position n (0 is the first character) of
 * expr. If n is outside the range of characters in expr an indication of an undefined value is
 * returned.
 * 
 * Number of arguments: 2 Type of arguments: 1. String (input string argument) 2. Integer (position
 * in characters)
 * 
 *
 */
public class DB2SqlCharAt extends SqlFunctionDef {

	/**
	 * The position is zero-based and converted to SUBSTRING's one-based start by adding 1. For
	 * example, "abc" with position 2 gives "c", while position 3 or -1 gives NULL.
	 */
	private static final String SQL_CHARAT = "(CASE WHEN (%s)<0 OR CHARACTER_LENGTH(%s,CODEUNITS32)<=%s THEN NULL ELSE SUBSTRING(%s, %s+1, 1,CODEUNITS32) END)";

	@Override
	public String toSql() {
      if(args!=null&&args.size()==2){
		SqlType argType = args.get(0).getSqlType();
		if (argType != SqlType.Str) {
			throw new SqlFunctionException(new LocMsg(INVALID_ARG_TYPE,SqlType.Str,argType,"1"));
		}
		argType = args.get(1).getSqlType();
		if (argType != SqlType.Int) {
			throw new SqlFunctionException(new LocMsg(INVALID_ARG_TYPE,SqlType.Int,argType,"2"));
		}

        }
      else
    	  throw new SqlFunctionException(new LocMsg(INVALID_ARG_NUMBER));
        String argString11 = this.args.get(0).toSql();
        String argString2 = this.args.get(1).toSql();
        
        // Placeholder order: position, string, position, string, position. It must match the five
        // %s markers in SQL_CHARAT.
        return String.format(SQL_CHARAT,  argString2, argString11,argString2,argString11,argString2);
	}

	@Override
	public SqlType getSqlType() {
		// The result is typed Chr, not Str, even though SUBSTRING yields a one-character string.
		return SqlType.Chr;
	}

	@Override
	public String getName() {
		return "charAt";
	}
}
