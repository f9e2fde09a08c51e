package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * <pre>
Note:  This function assumes that week starts from Sunday and ends at Saturday and the result set represent this assumption.
 * </pre>
 */
public class OracleSqlDayOfWeek extends SqlFunctionDef {
	/**
	 * 'J' is the Julian day number. Adding 1, taking MOD 7 and then adding 1 maps every date into
	 * 1 to 7, so consecutive dates step through 1 to 7 and wrap.
	 */
	private static String FORMATTER = "(MOD(TO_NUMBER(TO_CHAR(%s, 'J'))+1,7)+1)"; 
	@Override
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String value0 = args.get(0).toSql();
		return String.format(FORMATTER, value0);		
	}

	
	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

	/**
	 * Returns the name of this function.
	 * 
	 * @return The name of the current function.
	 */
	@Override
	public String getName() {
		return "dayOfWeek";
	}
	


}
