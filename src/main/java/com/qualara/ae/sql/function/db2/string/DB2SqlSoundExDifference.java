package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

//"Returns a value between 0 and 4 indicating how similar the results of the SQL SOUNDEX function are for the two specified character strings"
//It is acceptable to pass in NULL values however the result will always be NULL
public class DB2SqlSoundExDifference extends SqlFunctionDef {

	/**
	 * Both arguments are passed straight to DIFFERENCE. Null handling is left to the database, and
	 * the result is an Int.
	 */
	private static final String SQL_SOUNDEXDIFFERENCE = "DIFFERENCE(%s, %s)";

	@Override
	public String toSql() {
		
		if((args == null) || (args.size() != 2))
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));

			
		SqlType type = args.get(0).getSqlType();
		if(type != SqlType.Str)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "1"));
		
		type = args.get(1).getSqlType();
		if(type != SqlType.Str)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "2"));
				
		// Argument order is kept as given; the similarity score does not depend on which string
		// comes first.
		return String.format(SQL_SOUNDEXDIFFERENCE,	args.get(0).toSql(),args.get(1).toSql());
		
	}

	@Override
	public String getName() {
		return "soundExDifference";
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
