/*
 * Translates isSubString into Netezza SQL that gives the 0-based position of a substring in a
 * string, or -1 when it is absent. With two arguments it subtracts one from STRPOS. With three, it
 * searches only the tail that starts at the given index and shifts the match back to a position in
 * the whole string.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class NetezzaSqlIsSubString extends SqlFunctionDef {
	private static final String SQL_ISSUBSTRING = "(STRPOS(%s,%s)-1)";
	private static final String SQL_ISSUBSTRING_WITHINDEX = " (STRPOS(SUBSTR(%s,%s,LENGTH(%s)-(%s)+1),%s))";
	private static final String CASE = "CASE WHEN";
	private static final String THEN = " THEN ";
	private static final String ELSE = " ELSE ";
	private static final String END = " END";
	
	@Override
	public String toSql() {
        // supports 2 or 3 arguments
        int size = args.size();

        if (size == 2) {
            // {substring, string}
            String value0 = args.get(0).toSql();
            String value1 = args.get(1).toSql();
            // The template takes the string first and the substring second, so arguments 1 and 0
            // are swapped. A miss gives STRPOS 0, so the result is -1.
            return String.format(SQL_ISSUBSTRING, value1, value0);
        }else if (size==3) {
			// {substring, index, string}; the 0-based index becomes a 1-based SUBSTR position
			int startIndex = Integer.valueOf(args.get(1).toSql()) + 1 ;
			String subString = args.get(0).toSql();
			String string = args.get(2).toSql(); 
			
			String replacedString = String.format(SQL_ISSUBSTRING_WITHINDEX,
					string, startIndex, string, startIndex, subString);
			
			StringBuilder sqlSb = new StringBuilder();
			sqlSb.append(CASE).append(replacedString).append("> 0 ");
			// The offset startIndex-2 turns a 1-based tail position into a 0-based whole-string
			// one. Example: index 2 gives startIndex 3, and a match at tail position 1 gives 1+3-2
			// = 2.
			sqlSb.append(THEN).append(replacedString).append("+").append(startIndex-2).append(ELSE).append(" -1").append(END);
			
			return sqlSb.toString();			
        }
        // Any argument count other than 2 or 3 is rejected.
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }

    /*
     * Return the Type of the expression. The datatype is Int.
     */
    public SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "isSubString"; //$NON-NLS-1$
    }

}
