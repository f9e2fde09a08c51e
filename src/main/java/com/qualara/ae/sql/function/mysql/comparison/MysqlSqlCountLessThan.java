package com.qualara.ae.sql.function.mysql.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * This class represents SQL count of less than numbers.
 * The generated sql is a sum of CASE expressions. SQL wise
 * It will be like this.
 * 
 * select CASE WHEN (arg0) IS NULL THEN NULL ELSE CASE WHEN (list[0])<(arg0) THEN 1 ELSE 0 END +
 *        CASE WHEN (list[1])<(arg0) THEN 1 ELSE 0 END +
 *        .
 *        .
 *        .
 *        CASE WHEN (list[n-1])<(arg0) THEN 1 ELSE 0 END END from Table
 */
public class MysqlSqlCountLessThan extends SqlFunctionDef{
	
	// constants used in sql generation
	private static final String SQL_COUNTLESSTHAN_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
	private static final String SQL_COUNTLESSTHAN_SUB_CASE = " CASE WHEN (%s)<(%s) THEN 1 ELSE 0 END ";
	private static final String SQL_COUNTLESSTHAN_PLUS = " + ";
	private static final String SQL_COUNTLESSTHAN_END = " END ";
	/**
	 * The condition is always true, so this constant always yields NULL.
	 */
	private static final String SQL_COUNTLESSTHAN_LIST_IS_NULL = "(CASE WHEN 1=1 THEN NULL ELSE 0 END)";
	
	/**
	 * Counts list items less than arg0. It expects at least two arguments with no count check, and
	 * a NULL arg0 gives NULL.
	 */
	public String toSql() {
		    StringBuffer sb = new StringBuffer();
			SqlArgumentDef firstArg = args.get(0);
			sb.append(String.format(SQL_COUNTLESSTHAN_MAIN_CASE,firstArg.toSql()));
		    // A Nothing list returns NULL directly, discarding the prefix already appended.
		    if(args.get(1).getSqlType()== SqlArgumentDef.SqlType.Nothing){
		    	return SQL_COUNTLESSTHAN_LIST_IS_NULL;
		    }
			String list = args.get(1).toSql();
			// Strips the enclosing brackets and splits on top-level commas, so "(4,5)" gives items 4 and 5.
			String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length()-1));
			for(int i=0; i< array.length; i++){
				sb.append(String.format(SQL_COUNTLESSTHAN_SUB_CASE, array[i], firstArg.toSql()));
			    if(i<array.length-1){
			    	sb.append(SQL_COUNTLESSTHAN_PLUS);
			    }
			}
			// Closes the outer CASE opened by the IS NULL test on arg0.
			sb.append(SQL_COUNTLESSTHAN_END);
			return sb.toString();
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() {
		return "countLessThan";
	}
}
