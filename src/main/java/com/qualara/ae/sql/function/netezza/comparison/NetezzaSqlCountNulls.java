package com.qualara.ae.sql.function.netezza.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Netezza specific implementation of FuncDef
 * 
 *  <p>
 *  Returns the number of arguments that are null.<br>
 *  e.g. countNulls(20.00,21.00,15.5,20.00) => 0
 *  </p><br>
 *  <p>
 *  Example Sql produced:<br>
 * 
	CASE WHEN (NULL-NULL) IS NULL THEN 1 ELSE 0 END 
	+ CASE WHEN (1) IS NULL THEN 1 ELSE 0 END 
	+ CASE WHEN (1+0) IS NULL THEN 1 ELSE 0 END 
	+ CASE WHEN (NULL-NULL) IS NULL THEN 1 ELSE 0 END
	
 * </p>
 * 
 *
 */
public class NetezzaSqlCountNulls extends SqlFunctionDef {

	/**
	 * Each element contributes 1 when NULL; the sum has no outer CASE, so it is 0 when no element
	 * is NULL.
	 */
	private final String SQL_COUNTNULLS_CASE = "CASE WHEN (%s) IS NULL THEN 1 ELSE 0 END";
	private final String SQL_COUNTNULLS_PLUS = " + ";
	private static final String SQL_COUNTNULLS_NULL="CAST(%s AS INTEGER)";
	
	public String toSql() {
		
		//sanity check
		if (args == null || args.size() != 1)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
				
		// If the set argument itself is typed Nothing, a NULL cast to INTEGER is returned instead
		// of a count.
		if (args.get(0).getSqlType()  == SqlArgumentDef.SqlType.Nothing) 
			return String.format(SQL_COUNTNULLS_NULL, args.get(0).toSql());	
		
		StringBuffer sql = new StringBuffer();
		
		// The bracketed set is stripped of its outer characters and split on top-level commas into
		// element expressions.
		String argn = args.get(0).toSql();
		
		//remove set brackets
		String[] args =ListSqlArgumentDef.splitTopLevel(argn.substring(1, argn.length()-1));
		
		for (int i=0; i<args.length; i++) {
			sql.append(String.format(SQL_COUNTNULLS_CASE, args[i]));

			if (i < args.length -1)  
				sql.append(SQL_COUNTNULLS_PLUS);
		}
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
		return "countNulls";
	}

}
