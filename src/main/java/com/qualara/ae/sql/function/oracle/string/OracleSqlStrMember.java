package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class OracleSqlStrMember extends
		SqlFunctionDef
{
	// the -1 is to transfer from 1-based to 0-based

	private static final String SQL_STRMEMBER = "(INSTR( %s,%s) - 1)";

	public String toSql()
	{
		// args[1] is string , args[0] is set
		return String.format(SQL_STRMEMBER, args.get(1).toSql(), args.get(0)
				.toSql());
	}

	public SqlType getSqlType()
	{
		return SqlType.Int;
	}

	@Override
	public String getName()
	{
		return "strMember";
	}
}
