package com.qualara.ae.sql.function.sybaseiq.math;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * DivWhole: (arg1,arg2) divides arg1 by arg2 and truncates the result to a whole number.
 * <p>
 * Null is returned if arg2 is zero or if the quotient is outside the supported range.
 * <p>
 * If either argument is numeric $sysmis, divWhole returns $sysmis.
 */
public class SybaseIQSqlDivWhole extends SqlFunctionDef {
	/**
	 * Placeholders are filled in order: divisor, then dividend/divisor pairs for the range checks
	 * and the final TRUNCNUM. The zero check on the divisor comes first, so the division branches
	 * are never reached for zero.
	 */
	private final String SQL_DIVWHOLE = "CASE WHEN %s = 0 THEN NULL " +
								   	    "WHEN ((%s)/(%s)) < -9223372036854775 OR  ((%s)/(%s)) - 9223372036854776 > 0.00000000000001 THEN NULL " +
								   	    "ELSE TRUNCNUM((%s)/(%s), 0) END";
	@Override
	public String toSql() {
		if (null == args || args.size() != 2) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}

		// Both arguments must be Int, Real or Num; the final string names the failing argument
		// position.
		SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
		if (argType != SqlArgumentDef.SqlType.Int &&
			argType != SqlArgumentDef.SqlType.Real &&
			argType != SqlArgumentDef.SqlType.Num) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Real|Int|Num", argType, "1"));
		}
		argType = args.get(1).getSqlType();
		if (argType != SqlArgumentDef.SqlType.Int &&
			argType != SqlArgumentDef.SqlType.Real &&
			argType != SqlArgumentDef.SqlType.Num) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Real|Int|Num", argType, "2"));
		}

		String part1 = args.get(0).toSql();
		String part2 = args.get(1).toSql();

		// Seven arguments must match the seven %s in SQL_DIVWHOLE; part2 leads because the first
		// placeholder is the divisor test. For example, 7 and 2 give TRUNCNUM(3.5, 0), which is 3.
		return (String.format(SQL_DIVWHOLE, part2, part1, part2, part1, part2, part1, part2));
	}

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		// The result is always reported as Int, even when both inputs are Real.
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() {
		return "divWhole";
	}

}
