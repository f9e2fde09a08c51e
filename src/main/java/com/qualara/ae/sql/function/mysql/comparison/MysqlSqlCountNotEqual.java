package com.qualara.ae.sql.function.mysql.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * This class represents SQL count of not equal numbers.
 * The generated sql is a sum of CASE expressions. SQL wise
 * It will be like this.
 * 
 * select CASE WHEN (arg0) IS NULL THEN NULL ELSE CASE WHEN (list[0]) IS NULL OR (list[0])<>(arg0) THEN 1 ELSE 0 END +
 *        CASE WHEN (list[1]) IS NULL OR (list[1])<>(arg0) THEN 1 ELSE 0 END +
 *        .
 *        .
 *        .
 *        CASE WHEN (list[n-1]) IS NULL OR (list[n-1])<>(arg0) THEN 1 ELSE 0 END END from Table
 */
public class MysqlSqlCountNotEqual extends SqlFunctionDef{
	
	private static final String SQL_COUNTNOTEQUAL_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
	/**
	 * A NULL item counts as not equal, because a bare <> comparison with NULL would never be true.
	 */
	private static final String SQL_COUNTNOTEQUAL_SUB_CASE = " CASE WHEN (%s) IS NULL OR (%s)<>(%s) THEN 1 ELSE 0 END ";
	private static final String SQL_COUNTNOTEQUAL_PLUS = " + ";
	private static final String SQL_COUNTNOTEQUAL_END = " END ";
	/**
	 * The condition is always true, so this constant always yields NULL.
	 */
	private static final String SQL_COUNTNOTEQUAL_LIST_IS_NULL = "(CASE WHEN 1=1 THEN NULL ELSE 0 END)";
	
	/**
	 * Expects at least two arguments with no count check; a NULL arg0 makes the whole result NULL.
	 */
	public String toSql() {
		StringBuffer sb = new StringBuffer();
		SqlArgumentDef firstArg = args.get(0);
		sb.append(String.format(SQL_COUNTNOTEQUAL_MAIN_CASE,firstArg.toSql()));
		// A Nothing list returns NULL directly, discarding the prefix already appended.
		if(args.get(1).getSqlType() == SqlArgumentDef.SqlType.Nothing){
			return SQL_COUNTNOTEQUAL_LIST_IS_NULL;
		}
		String list = args.get(1).toSql();
		String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length()-1));
		for(int i=0; i< array.length; i++){
			// Each item fills two slots, the IS NULL test and the comparison.
			sb.append(String.format(SQL_COUNTNOTEQUAL_SUB_CASE, array[i], array[i], firstArg.toSql()));
		    if(i<array.length-1){
		    	sb.append(SQL_COUNTNOTEQUAL_PLUS);
		    }
		}
		// Closes the outer CASE opened by the IS NULL test on arg0.
		sb.append(SQL_COUNTNOTEQUAL_END);
		return sb.toString();
		
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() {
		return "countNotEqual";
	}
}
