/*
 * Builds a DB2 SQL expression that tests whether the second string argument ends with the first.
 * It yields the 0-based index where that suffix starts, -1 when it does not match, or NULL when
 * either argument is NULL. toSql checks the count and types of the arguments, then places their
 * SQL text into one CASE template.
 */
package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlIsEndString extends SqlFunctionDef {
	
	/**
	 * The second argument is the full text and the first is the suffix, with lengths counted in
	 * CODEUNITS32 characters. For suffix 'lo' and text 'hello', the substring starts at 1+5-2=4
	 * and equals 'lo', so 5-2=3 is returned.
	 */
	private static final String SQL_ISENDSTRING = "(CASE WHEN ((%s IS NULL) OR (%s IS NULL)) THEN NULL ELSE (CASE WHEN (SUBSTRING(%s,1+CHARACTER_LENGTH(%s,CODEUNITS32)-CHARACTER_LENGTH(%s,CODEUNITS32),CHARACTER_LENGTH(%s,CODEUNITS32),CODEUNITS32)=%s) THEN (CHARACTER_LENGTH(%s,CODEUNITS32)-CHARACTER_LENGTH(%s,CODEUNITS32)) ELSE -1 END) END)";

	public DB2SqlIsEndString() {
		super();
	}

	@Override
	public String toSql() {
		
		// Rejects any count other than two before any argument is read, so the get calls below
		// stay in range.
		if((args == null) || (args.size() != 2))
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));

			
		SqlType type = args.get(0).getSqlType();
		if(type != SqlType.Str)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "1"));
		
		type = args.get(1).getSqlType();
		if(type != SqlType.Str)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "2"));
				
		// Each argument's SQL text appears several times in the result, in the order the nine
		// placeholders expect.
		return String.format(SQL_ISENDSTRING,	args.get(0).toSql(),args.get(1).toSql(), args.get(1).toSql(), args.get(1).toSql(),
										  		args.get(0).toSql(), args.get(0).toSql(), args.get(0).toSql(), args.get(1).toSql(),args.get(0).toSql());
		
	}

	@Override
	public String getName() {
		return "isEndString";
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
