package com.qualara.ae.sql.function.mysql.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * This class represents SQL count of equal numbers.
 * The generated sql is a sum of CASE expressions. SQL wise
 * It will be like this.
 * 
 * select CASE WHEN (arg0) IS NULL THEN NULL ELSE CASE WHEN (list[0])=(arg0) THEN 1 ELSE 0 END +
 *        CASE WHEN (list[1])=(arg0) THEN 1 ELSE 0 END +
 *        .
 *        .
 *        .
 *        CASE WHEN (list[n-1])=(arg0) THEN 1 ELSE 0 END END from Table
 */
public class MysqlSqlCountEqual extends SqlFunctionDef{
	
	// constants used in sql generation
	private static final String SQL_COUNTEQUAL_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
	private static final String SQL_COUNTEQUAL_SUB_CASE = " CASE WHEN (%s)=(%s) THEN 1 ELSE 0 END ";
	private static final String SQL_COUNTEQUAL_PLUS = " + ";
	private static final String SQL_COUNTEQUAL_END = " END ";
	/**
	 * The condition is always true, so this constant always yields NULL.
	 */
	private static final String SQL_COUNTEQUAL_LIST_IS_NULL = "(CASE WHEN 1=1 THEN NULL ELSE 0 END)";
	
	/**
	 * Expects at least two arguments with no count check; arg0 is the value and arg1 a list
	 * rendered as a bracketed, comma-separated string.
	 */
	public String toSql() {
		StringBuffer sb = new StringBuffer();
		SqlArgumentDef firstArg = args.get(0);
		sb.append(String.format(SQL_COUNTEQUAL_MAIN_CASE,firstArg.toSql()));
		// A Nothing list returns NULL directly, discarding the prefix already appended.
		if(args.get(1).getSqlType() == SqlArgumentDef.SqlType.Nothing){
			return SQL_COUNTEQUAL_LIST_IS_NULL;
		}
		String list = args.get(1).toSql();
		// Drops the first and last characters and splits on top-level commas, so "(1,2,3)" gives three
		// items; a comma inside an item's brackets or quotes does not split it.
		String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length()-1));
		for(int i=0; i< array.length; i++){
			// arg0 is rendered again for every list item.
			sb.append(String.format(SQL_COUNTEQUAL_SUB_CASE, array[i], firstArg.toSql()));
		    if(i<array.length-1){
		    	sb.append(SQL_COUNTEQUAL_PLUS);
		    }
		}
		// Closes the outer CASE opened by the IS NULL test on arg0.
		sb.append(SQL_COUNTEQUAL_END);
		return sb.toString();
		
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() {
		return "countEqual";
	}
}
