package com.qualara.ae.sql.function.netezza.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * <p>
 * Netezza specific implementation of FuncDef
 * </p>
 * 
 *  <p>
 *  Returns the number of arguments that are less than the first argument.<br>
 *  e.g. countLessThan(20.00,21.00,15.5,20.00) => 1
 *  </p><br>
 *  <p>
 *  Example Sql produced:<br>
 * 
 	CASE WHEN (20.00) IS NULL THEN NULL ELSE 
	  CASE WHEN (21.00)<(20.00) THEN 1 ELSE 0 END 
	+ CASE WHEN (15.5)<(20.00) THEN 1 ELSE 0 END 
    + CASE WHEN (20.00)<(20.00) THEN 1 ELSE 0 END 
    END<br>
 * </p>
 * 
 *
 */
public class NetezzaSqlCountLessThan extends SqlFunctionDef {

	private static final String SQL_COUNTLESSTHAN_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
	private static final String SQL_COUNTLESSTHAN_SUB_CASE = " CASE WHEN (%s)<(%s) THEN 1 ELSE 0 END ";
	private static final String SQL_COUNTLESSTHAN_PLUS = " + ";
	private static final String SQL_COUNTLESSTHAN_END=" END ";  
    private static final String SQL_COUNTLESSTHAN_NULL="CAST(%s AS INTEGER)";
    
	public String toSql() {
		
		//sanity check
		if (args == null || args.size() != 2)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
				
		/* return the null argument cast to integer if either argument is null */
		if (args.get(0).getSqlType()  == SqlArgumentDef.SqlType.Nothing) 
			return String.format(SQL_COUNTLESSTHAN_NULL, args.get(0).toSql());

		// Either argument typed Nothing yields a NULL cast to INTEGER; this keeps the integer
		// result type.
		if (args.get(1).getSqlType()  == SqlArgumentDef.SqlType.Nothing) 
			return String.format(SQL_COUNTLESSTHAN_NULL, args.get(1).toSql());	
		
		StringBuffer sql = new StringBuffer();
		
		// The first argument is repeated in the NULL test and in each comparison; with elements
		// 21.00, 15.5 and 20.00 against 20.00 the sum is 1.
		String arg0 = args.get(0).toSql();
		sql.append(String.format(SQL_COUNTLESSTHAN_MAIN_CASE, arg0));
		
		// The bracketed set has its outer characters stripped and is split on top-level commas,
		// not on those inside an element's brackets or quotes.
		String argn = args.get(1).toSql();
		
		//remove set brackets
		String[] args =ListSqlArgumentDef.splitTopLevel(argn.substring(1, argn.length()-1));
		
		// A NULL element makes the comparison unknown, so its CASE gives 0 rather than NULL.
		for (int i=0; i<args.length; i++) {
			sql.append(String.format(SQL_COUNTLESSTHAN_SUB_CASE, args[i], arg0));
			
			if (i < args.length -1) 
				sql.append(SQL_COUNTLESSTHAN_PLUS);			
		}
		// Closes the outer CASE, so a NULL first argument yields NULL rather than 0.
		sql.append(SQL_COUNTLESSTHAN_END); 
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
		return "countLessThan";
	}
	

}
