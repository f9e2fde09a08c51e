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
 *  Returns the number of arguments that are equal to the first argument.<br>
 *  e.g. countEqual(20.00,21.00,15.5,20.00) => 1
 *  </p><br>
 *  <p>
 *  Example Sql produced:<br>
 * 
 	CASE WHEN (20.00) IS NULL THEN NULL ELSE 
 	   CASE WHEN (21.00)=(20.00) THEN 1 ELSE 0 END 
     + CASE WHEN (15.5)=(20.00) THEN 1 ELSE 0 END 
     + CASE WHEN (20.00)=(20.00) THEN 1 ELSE 0 END 
     END<br>
 * </p>
 * 
 *
 */
public class NetezzaSqlCountEqual extends SqlFunctionDef {

	private static final String SQL_COUNTEQUAL_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
	private static final String SQL_COUNTEQUAL_SUB_CASE = " CASE WHEN (%s)=(%s) THEN 1 ELSE 0 END ";
	private static final String SQL_COUNTEQUAL_PLUS = " + ";
	private static final String SQL_COUNTEQUAL_END=" END "; 
    private static final String SQL_COUNTEQUAL_NULL="CAST(%s AS INTEGER)";
    
	public String toSql() {
		
		//sanity check
		if (args == null || args.size() != 2)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
				
		/* return the null argument cast to integer if either argument is null */
		
		if (args.get(0).getSqlType()  == SqlArgumentDef.SqlType.Nothing) 
			return String.format(SQL_COUNTEQUAL_NULL, args.get(0).toSql());
				
		// A Nothing-typed argument short-circuits the whole expression to a NULL cast to INTEGER,
		// which keeps the result type consistent with getSqlType.
		if (args.get(1).getSqlType()  == SqlArgumentDef.SqlType.Nothing) 
			return String.format(SQL_COUNTEQUAL_NULL, args.get(1).toSql());	
		
		StringBuffer sql = new StringBuffer();
		
		// The first argument's SQL is substituted into the outer NULL test and into every
		// comparison, so it is evaluated once per set element plus once for the NULL test.
		String arg0 = args.get(0).toSql();
		sql.append(String.format(SQL_COUNTEQUAL_MAIN_CASE, arg0));
		
		// The second argument must render as a bracketed, comma-separated list; the first and last
		// characters are dropped before splitting.
		String argn = args.get(1).toSql();
		
		//remove set brackets
		String[] args =ListSqlArgumentDef.splitTopLevel(argn.substring(1, argn.length()-1));
		
		// Elements are split on top-level commas, so an element whose own SQL holds a comma
		// inside brackets or quotes stays whole.
		for (int i=0; i<args.length; i++) {
			sql.append(String.format(SQL_COUNTEQUAL_SUB_CASE, args[i], arg0));
			
			// A plus sign goes only between terms; for a single element the result is one CASE
			// with no addition.
			if (i < args.length -1) 
				sql.append(SQL_COUNTEQUAL_PLUS);			
		}
		// Closes the outer CASE opened by the NULL test on the first argument.
		sql.append(SQL_COUNTEQUAL_END); 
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
		return "countEqual";
	}


}
