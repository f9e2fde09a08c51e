/*
 * Renders a non-null test on one value and passes on the tables that value reads.
 */
package com.qualara.ae.sql.condition;

import com.qualara.ae.sql.Matchable;
import com.qualara.ae.sql.api.Table;
import com.qualara.ae.sql.context.SqlRenderContext;

import java.util.Set;

/** "value IS NOT NULL". */
public class IsNotNullCondition implements Condition {
	private static final long serialVersionUID = 1L;

	private final Matchable value;

	public IsNotNullCondition(Matchable value) {
		this.value = value;
	}

	@Override
	public void toSql(SqlRenderContext context) {
		// The value is written without its alias and then the test, so a value rendering as X
		// gives "X IS NOT NULL".
		value.toSqlWithoutAlias(context);
		context.append(" IS NOT NULL");
	}

	@Override
	public void addReferencedTablesTo(Set<Table> tables) {
		value.addReferencedTablesTo(tables);
	}
}
