package com.qualara.ae.sql.function.netezza.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 *
 * <p>
 * Netezza specific implementation of FuncDef
 * </p>
 * 
 *  <p>
 *  Returns the number of arguments that are not equal to the first argument.<br>
 *  e.g. countNotEqual(20.00,21.00,15.5,20.00) => 2
 *  </p><br>
 *  <p>
 *  Example Sql produced:<br>
 * 
	CASE WHEN (20.00) IS NULL THEN NULL ELSE 
	 CASE WHEN (21.00) IS NULL OR (21.00)<>(20.00) THEN 1 ELSE 0 END 
	 + CASE WHEN (15.5) IS NULL OR (15.5)<>(20.00) THEN 1 ELSE 0 END 
	 + CASE WHEN (20.00) IS NULL OR (20.00)<>(20.00) THEN 1 ELSE 0 END  
	 END<br>
 * </p>
 * 
 */
public class NetezzaSqlCountNotEqual extends SqlFunctionDef {

	private static final String SQL_COUNTNOTEQUAL_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
	/**
	 * A NULL element counts as not equal here, unlike the other comparisons, where an unknown
	 * result counts 0.
	 */
	private static final String SQL_COUNTNOTEQUAL_SUB_CASE = " CASE WHEN (%s) IS NULL OR (%s)<>(%s) THEN 1 ELSE 0 END  ";
	private static final String SQL_COUNTNOTEQUAL_PLUS = " + ";
	private static final String SQL_COUNTNOTEQUAL_END=" END ";  
    private static final String SQL_COUNTNOTEQUAL_NULL="CAST(%s AS INTEGER)";
	
	public String toSql() {
		
		//sanity check
		if (args == null || args.size() != 2)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
				
		/* return the null argument cast to integer if either argument is null */
		
		if (args.get(0).getSqlType()  == SqlArgumentDef.SqlType.Nothing) 
			return String.format(SQL_COUNTNOTEQUAL_NULL, args.get(0).toSql());
				
		// Either argument typed Nothing yields a NULL cast to INTEGER in place of the count.
		if (args.get(1).getSqlType()  == SqlArgumentDef.SqlType.Nothing) 
			return String.format(SQL_COUNTNOTEQUAL_NULL, args.get(1).toSql());	
		
		StringBuffer sql = new StringBuffer();
		
		String arg0 = args.get(0).toSql();
		sql.append(String.format(SQL_COUNTNOTEQUAL_MAIN_CASE, arg0));
		
		// The bracketed set is stripped and split on top-level commas, so commas inside an element's brackets or quotes are kept.
		String argn = args.get(1).toSql();
		
		//remove set brackets
		String[] args =ListSqlArgumentDef.splitTopLevel(argn.substring(1, argn.length()-1));
		
		for (int i=0; i<args.length; i++) {
			// Each element is substituted twice, for its NULL test and for the comparison; with
			// 21.00, 15.5 and 20.00 against 20.00 the sum is 2.
			sql.append(String.format(SQL_COUNTNOTEQUAL_SUB_CASE, args[i], args[i], arg0));
			
			if (i < args.length -1)  
				sql.append(SQL_COUNTNOTEQUAL_PLUS);
		
		}
		// Closes the outer CASE, so only a NULL first argument makes the result NULL.
		sql.append(SQL_COUNTNOTEQUAL_END);
		
		return sql.toString();
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}
	
	/*
	 * overrides the base function name
	 * @see com.qualara.ae.sql.function.SqlFunctionDef#getName()
	 */
	@Override
	public String getName() {
		return "countNotEqual";
	}
	

}
