/*
 * Translates daysDifference into Teradata SQL giving the whole days from the first Date or
 * Timestamp argument to the second, as an INTEGER. Exactly two arguments are required, and each is
 * type-checked, with the failing position named in the message.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlDaysDifference  extends SqlFunctionDef{
	private final String SQL_DAYSDIFFERENCE = "CAST((CAST(%s AS DATE) - CAST(%s AS DATE)) AS INTEGER)";
	public String toSql() {
		if(this.args == null || this.args.size() != 2){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
		
		String resultStr;
		
		SqlType sqlType1 = this.args.get(0).getSqlType();
		if(sqlType1 != SqlType.Date && sqlType1 != SqlType.Timestamp){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Date|Timestamp", sqlType1, "1"}));
		}
		
		SqlType sqlType2 = this.args.get(1).getSqlType();
		if(sqlType2 != SqlType.Date && sqlType2 != SqlType.Timestamp){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Date|Timestamp", sqlType2, "2"}));
		}
		
		// The second argument comes first in the subtraction. A first argument of 2024-01-01 and a
		// second of 2024-01-10 give 9, and swapping them gives -9. Casting to DATE ignores any
		// time of day.
		resultStr = String.format(SQL_DAYSDIFFERENCE, this.args.get(1).toSql(), this.args.get(0).toSql());
		
		return resultStr;
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}
	@Override
	public String getName() {
		return "daysDifference";
	}
}
