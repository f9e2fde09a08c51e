package com.qualara.ae.sql.function.netezza.stat;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Builds the smallest non-null value of a list as a chain of CASE branches; the result is NULL
 * only when every element is NULL.
 */
public class NetezzaSqlMinN extends SqlFunctionDef{
	
	private final String SQL_MIN_N_START = "CASE";
	private final String SQL_MIN_N_WHEN = " WHEN (%s) IS NOT NULL";
	private final String SQL_MIN_N_AND= " AND ((%s) IS NULL OR (%s)<=(%s))";
	private final String SQL_MIN_N_THEN= " THEN (%s)";
	private final String SQL_MIN_N_END= " ELSE NULL END";
	
	//[1,2,3] becomes
	// CASE WHEN (1) IS NOT NULL AND ((2) IS NULL OR (1)<= (2)) AND ((3) IS NULL OR (1)<= (3)) THEN (1) 
	//WHEN (2) IS NOT NULL AND ((3) IS NULL OR (2)<= (3)) THEN (2) 
	//WHEN (3) IS NOT NULL THEN (3) ELSE NULL END
	
	public String toSql() {
		StringBuffer sb = new StringBuffer();
		String listSet = args.get(0).toSql();
		//strip the braces
		listSet = listSet.substring(1, listSet.length()-1);
		// Splitting on top-level commas keeps an element whose own SQL holds a comma inside
		// brackets or quotes whole.
		String [] array = ListSqlArgumentDef.splitTopLevel(listSet);
		sb.append(SQL_MIN_N_START);
		for (int i = 0; i < array.length; i++) {
			sb.append(String.format(SQL_MIN_N_WHEN, array[i]));
			// Element i is chosen only if it is at most every later non-null element; earlier
			// elements already lost, so n elements yield n(n-1)/2 comparisons.
			for (int j = i+1; j < array.length; j++){
				sb.append(String.format(SQL_MIN_N_AND, array[j], array[i], array[j]));
			}
			sb.append(String.format(SQL_MIN_N_THEN, array[i]));
		}
		sb.append(SQL_MIN_N_END);
		return sb.toString();
	}

	public SqlArgumentDef.SqlType getSqlType() {
		SqlArgumentDef.SqlType type = args.get(0).getSqlType();
		// Only a Str-typed list argument is accepted, and the result is always reported as Real.
		if(type == SqlArgumentDef.SqlType.Str){
			return SqlArgumentDef.SqlType.Real;
		}else{
			throw new SqlFunctionException(
					new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
							new Object[] {  type }));
		}
	}

	@Override
	public String getName() {
		return "minN";
	}
	
	

}
