package com.qualara.ae.sql.api;

import com.qualara.ae.sql.condition.Condition;
import com.qualara.ae.sql.condition.MatchCondition;
import com.qualara.ae.sql.context.SqlRenderContext;
import com.qualara.pushback.generators.Join.MatchField;
import com.qualara.utilities.functional.Tuple2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A join of named sub-queries (the substreams of a join push back). Each sub-query renders in
 * parentheses under its name, in the map's order; the selection refers to the sub-queries by name
 * (Table(name, dbtype) columns) and the match pairs become the join conditions.
 * <pre>
 * SELECT selection
 * FROM (q1) n1 JOINTYPE (q2) n2 ON (n2.f = n1.f AND ...) ...
 * [WHERE conditions] [ORDER BY orders]
 * </pre>
 */
public class JoinSqlQuery extends SqlQuery {

	public enum SqlJoinType {
		/**
		 * OUTER and FULL_OUTER render the same keyword.
		 */
		INNER(" INNER JOIN "), LEFT(" LEFT OUTER JOIN "), RIGHT(" RIGHT OUTER JOIN "), OUTER(" FULL OUTER JOIN "),
		FULL_OUTER(" FULL OUTER JOIN ");

		private final String keyword;

		SqlJoinType(String keyword) {
			this.keyword = keyword;
		}

		public String getKeyword() {
			return keyword;
		}
	}

	protected final SqlJoinType sqlJoinType;
	protected final Map<String, SqlQuery> queryMap;
	protected final Iterable<Tuple2<MatchField, MatchField>> match;
	protected final String dbtype;

	public JoinSqlQuery(SqlJoinType sqlJoinType, Map<String, SqlQuery> queryMap,
			Iterable<Tuple2<MatchField, MatchField>> match, String dbtype) {
		this.sqlJoinType = sqlJoinType;
		this.queryMap = queryMap;
		this.match = match;
		this.dbtype = dbtype;
	}

	/**
	 * An inner join is written in the comma form (the match conditions in WHERE), which every
	 * database reads; other joins with JOIN ... ON.
	 */
	@Override
	public void toSql(SqlRenderContext context) {
		innerToSql(context, sqlJoinType, false);
	}

	/**
	 * @param explicitJoin write every join, inner ones too, as JOIN ... ON
	 */
	protected void innerToSql(SqlRenderContext context, SqlJoinType joinType, boolean explicitJoin) {
		context.append("SELECT");
		if (isDistinct()) {
			context.append(" DISTINCT ");
		}
		if (topSelection != null) {
			topSelection.toSql(context);
		}
		context.appendln();
		appendIndentedList(context, selection, ",");

		// Only an inner join without explicitJoin takes the comma form.
		boolean commaForm = joinType == SqlJoinType.INNER && !explicitJoin;
		List<String> joinedTables = new ArrayList<String>();
		context.append(" FROM ");
		// The map's iteration order is the FROM order, and it also decides which tables count as
		// already joined.
		for (Map.Entry<String, SqlQuery> entry : queryMap.entrySet()) {
			String tableName = entry.getKey();
			if (!joinedTables.isEmpty()) {
				context.append(commaForm ? ", " : joinType.getKeyword());
			}
			context.append("(");
			entry.getValue().toSql(context);
			context.append(" ) ");
			// Each sub-query is aliased by its map key, quoted as the database requires.
			new Table(tableName, dbtype).toSqlWithoutAlias(context);
			// A pair is written on the later of its two tables. With n1, n2, n3, the pair (n3.f,
			// n1.f) goes into n3's ON.
			if (!commaForm && !joinedTables.isEmpty()) {
				generateJoinCondition(context, joinedTables, tableName);
			}
			joinedTables.add(tableName);
		}
		context.appendln();

		List<Condition> where = new ArrayList<Condition>();
		if (commaForm) {
			// In the comma form every valid pair goes into WHERE, ahead of the query's own
			// conditions.
			for (Tuple2<MatchField, MatchField> pair : match) {
				if (isValidMatch(pair)) {
					where.add(matchCondition(pair._1(), pair._2()));
				}
			}
		}
		where.addAll(condition);
		if (!where.isEmpty()) {
			context.appendln("WHERE");
			appendIndentedList(context, where, "AND");
		}
		if (!order.isEmpty()) {
			context.appendln("ORDER BY");
			// ORDER BY uses the bare expressions, not the select aliases.
			appendIndentedListWithoutAlias(context, order, ",");
		}
		if (fetchSelection != null) {
			fetchSelection.toSql(context);
		}
	}

	/**
	 * Writes " ON ( ... ) " with one equality per valid pair linking tableName to an already joined
	 * table; nothing when there is none.
	 */
	protected void generateJoinCondition(SqlRenderContext context, List<String> joinedTables, String tableName) {
		boolean isFirst = true;
		for (Tuple2<MatchField, MatchField> pair : match) {
			// Pairs with a null side, an unknown sub-query or a field the sub-query does not
			// select are skipped.
			if (!isValidMatch(pair)) {
				continue;
			}
			MatchField left;
			MatchField right;
			// The table being joined always goes on the left, giving "new = earlier".
			if (pair._1().getDataSource().equals(tableName) && joinedTables.contains(pair._2().getDataSource())) {
				left = pair._1();
				right = pair._2();
			} else if (pair._2().getDataSource().equals(tableName) && joinedTables.contains(pair._1().getDataSource())) {
				left = pair._2();
				right = pair._1();
			} else {
				// Pairs that do not link this table to an earlier one are left for another table,
				// or for none.
				continue;
			}
			context.append(isFirst ? " ON (" : " AND ");
			isFirst = false;
			matchCondition(left, right).toSql(context);
		}
		if (!isFirst) {
			context.append(" ) ");
		}
	}

	/**
	 * A pair is valid when both sides name a joined sub-query that selects the field.
	 */
	protected boolean isValidMatch(Tuple2<MatchField, MatchField> pair) {
		return pair != null && isValidField(pair._1()) && isValidField(pair._2());
	}

	private boolean isValidField(MatchField mf) {
		if (mf == null || mf.getDataSource() == null || mf.getField() == null) {
			return false;
		}
		SqlQuery query = queryMap.get(mf.getDataSource());
		return query != null && query.existSelection(mf.getField());
	}

	private MatchCondition matchCondition(MatchField left, MatchField right) {
		// Columns are qualified by the sub-query name, the alias given in FROM.
		return new MatchCondition(new Table(left.getDataSource(), dbtype).getColumn(left.getField()), "=",
				new Table(right.getDataSource(), dbtype).getColumn(right.getField()));
	}

	@Override
	public JoinSqlQuery copy() {
		// The copy shares queryMap and match, so changes to a sub-query show in both.
		JoinSqlQuery query = new JoinSqlQuery(sqlJoinType, queryMap, match, dbtype);
		copyTo(query);
		return query;
	}
}
