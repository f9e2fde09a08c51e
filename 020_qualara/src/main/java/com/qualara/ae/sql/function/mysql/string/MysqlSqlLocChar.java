/*
 * Renders locChar as a MySQL CASE over a searched text, a start offset and a main text, giving
 * NULL, -1 or an offset-adjusted position.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * 
 * MySQL function definition for LocChar
 * 
 */
public class MysqlSqlLocChar extends SqlFunctionDef 
{
	private static final String SQL_LOCCHAR = "(CASE WHEN ((%s)> LENGTH(%s)-1 OR (%s)='') THEN NULL WHEN POSITION(SUBSTR(%s,%s+1),%s)<=0 THEN -1 ELSE POSITION(SUBSTR(%s,%s+1),%s)+(%s)-1 END)";
	
	public String toSql() 
	{
		String arg0=args.get(0).toSql();
		String arg1=args.get(1).toSql();
		String arg2=args.get(2).toSql();
		// Argument 1 is the offset and argument 2 the text. For example, offset 2 searches from
		// character 3 and adds 2-1=1 to a found position.
		return String.format(SQL_LOCCHAR,arg1,arg2,arg0,arg2,arg1,arg0,arg2,arg1,arg0,arg1);
	}
	public SqlArgumentDef.SqlType getSqlType() 
	{
		return SqlArgumentDef.SqlType.Int;
	}
	@Override
	public String getName() 
	{
		return "locChar";
	}

}
