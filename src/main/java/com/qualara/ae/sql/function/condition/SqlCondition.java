/*
 * Wraps the concatenated SQL of every argument in "(CASE " and " END)", and reports the result as
 * a CaseWhen type.
 */
package com.qualara.ae.sql.function.condition;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * The implemention of SQL function call &quot;toCondition&quot;.
 * 
 */
public class SqlCondition extends SqlFunctionDef {
	
	private static final String SQL_CONDITION_CASE="(CASE ";
	private static final String SQL_CONDITION_END=" END)";

	@Override
	public String toSql() {
		StringBuffer cql = new StringBuffer();
		cql.append(SQL_CONDITION_CASE);
		// Argument SQL is appended in order with no separator, so any spacing between the pieces
		// must come from the arguments' own SQL.
		for(SqlArgumentDef argument:args)
		{
			cql.append(argument.toSql());
		}
		cql.append(SQL_CONDITION_END);
		return cql.toString();
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.CaseWhen;
	}

	@Override
	public String getName() {
		return "toCondition";
	}

}
