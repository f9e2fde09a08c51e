/*
 * Renders a test that one value lies in a fixed integer range, and passes on the tables that value
 * reads.
 */
package com.qualara.ae.sql.condition;

import com.qualara.ae.sql.Matchable;
import com.qualara.ae.sql.api.Table;
import com.qualara.ae.sql.context.SqlRenderContext;

import java.util.Set;

/** "value BETWEEN low AND high", both bounds included. */
public class BetweenCondition implements Condition {
	private static final long serialVersionUID = 1L;

	private final Matchable value;
	private final long low;
	private final long high;

	public BetweenCondition(Matchable value, long low, long high) {
		this.value = value;
		this.low = low;
		this.high = high;
	}

	@Override
	public void toSql(SqlRenderContext context) {
		value.toSqlWithoutAlias(context);
		// The bounds are written as decimal literals in the order given, so low 1 and high 10
		// append " BETWEEN 1 AND 10".
		context.append(" BETWEEN ").append(Long.toString(low)).append(" AND ").append(Long.toString(high));
	}

	@Override
	public void addReferencedTablesTo(Set<Table> tables) {
		value.addReferencedTablesTo(tables);
	}
}
