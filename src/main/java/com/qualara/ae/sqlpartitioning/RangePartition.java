package com.qualara.ae.sqlpartitioning;

import com.qualara.ae.sql.api.SqlQuery;
import com.qualara.ae.sql.condition.Condition;
import com.qualara.ae.sql.condition.MatchCondition;
import com.qualara.ae.sql.context.SqlRenderContext;
import com.qualara.ae.sql.expr.Expr;

import java.util.ArrayList;
import java.util.List;

/**
 * One range partition of a table: the rows whose partitioning expression lies between the low
 * and high bounds (each included or not). A null bound (MINVALUE, MAXVALUE) is open. Bounds are
 * SQL literals as the catalog gives them.
 */
public class RangePartition implements Partition {
	private final List<String> expressions;
	private final List<String> lowValues;
	private final boolean lowInclusive;
	private final List<String> highValues;
	private final boolean highInclusive;

	public RangePartition(List<String> expressions, List<String> lowValues, boolean lowInclusive, List<String> highValues,
			boolean highInclusive) {
		this.expressions = expressions;
		this.lowValues = lowValues;
		this.lowInclusive = lowInclusive;
		this.highValues = highValues;
		this.highInclusive = highInclusive;
	}

	/** The conditions of the bounds, one per bounded expression. */
	private List<Condition> conditions() {
		List<Condition> conditions = new ArrayList<Condition>();
		// Gives one condition for each bound that is present. A position past the end of a bound
		// list counts as open. Example: expressions [A], low ["10"] inclusive, high ["20"]
		// exclusive gives A >= 10 and A < 20.
		for (int i = 0; i < expressions.size(); i++) {
			if (i < lowValues.size() && lowValues.get(i) != null) {
				conditions.add(new MatchCondition(sql(expressions.get(i)), lowInclusive ? ">=" : ">", sql(lowValues.get(i))));
			}
			if (i < highValues.size() && highValues.get(i) != null) {
				conditions.add(new MatchCondition(sql(expressions.get(i)), highInclusive ? "<=" : "<", sql(highValues.get(i))));
			}
		}
		return conditions;
	}

	private static Expr sql(final String text) {
		return new Expr() {
			@Override
			public void toSql(SqlRenderContext context) {
				// The text is appended unchanged, so expressions and bounds must already be valid
				// SQL.
				context.append(text);
			}
		};
	}

	@Override
	public String getSimpleSelect(String schemaName, String tableName) {
		StringBuilder sb = new StringBuilder("SELECT * FROM ").append(GenericPartitionHelper.qualifiedName(schemaName, tableName));
		// With both bounds open there are no conditions, and the query is a plain SELECT with no
		// WHERE.
		String sep = " WHERE ";
		for (Condition c : conditions()) {
			sb.append(sep).append(com.qualara.ae.sql.utils.SqlUtils.toSql(c));
			sep = " AND ";
		}
		return sb.toString();
	}

	@Override
	public SqlQuery extendQuery(SqlQuery query) {
		// Changes the query it is given and returns that same query.
		for (Condition c : conditions()) {
			query.addCondition(c);
		}
		return query;
	}
}
