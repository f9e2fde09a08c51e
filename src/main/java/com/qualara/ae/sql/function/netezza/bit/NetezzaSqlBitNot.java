package com.qualara.ae.sql.function.netezza.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class NetezzaSqlBitNot extends SqlFunctionDef {
	// ~x computed arithmetically as (x - 1) - 2 * x
	private final String SQL_BITNOT = "(%s - 1) -  ((%s) & (-1)) * 2";

	/**
	 * The operand's SQL appears twice. Example: x = 5 gives 4 - 10 = -6, which equals ~5.
	 */
	public String toSql() {		
		String value1 = args.get(0).toSql();
		return String.format(SQL_BITNOT,value1, value1);
	}

	public SqlArgumentDef.SqlType getSqlType() {
		SqlArgumentDef.SqlType type = args.get(0).getSqlType();
		
		// Num and Int are accepted. Any other type throws, and the message carries that type.
		if(type == SqlArgumentDef.SqlType.Num || type == SqlArgumentDef.SqlType.Int)
			return SqlArgumentDef.SqlType.Int;
		
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, type));
	}
	
	@Override
	public String getName() {
		return "bitNot";
	}

	}
