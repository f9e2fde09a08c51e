/*
 * Renders SQL joins for Hive. An outer join is written as a full outer join. When a full outer
 * join brings a table into two or more tables that are already joined, each joining column of the
 * new table is compared with a CASE expression over all of its counterpart columns, not with a
 * single equality. In every other case, generateJoinCondition defers to the parent's condition.
 * The match pairs, query map and database type are held by the parent and passed on unchanged by
 * copy.
 */
package com.qualara.ae.sql.api;

import com.qualara.ae.sql.Matchable;
import com.qualara.ae.sql.condition.IsNotNullCondition;
import com.qualara.ae.sql.condition.MatchCondition;
import com.qualara.ae.sql.context.SqlRenderContext;
import com.qualara.pushback.generators.Join.MatchField;
import com.qualara.utilities.functional.Tuple2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Hive specific join. For a full outer join over more than one already joined table, a CASE expression
 * picks the first non-null matching column so that no records are lost.
 */
class HiveJoinSqlQuery extends JoinSqlQuery{


	public HiveJoinSqlQuery(SqlJoinType sqlJoinType,Map<String, SqlQuery> queryMap, Iterable<Tuple2<MatchField, MatchField>> match,
			String dbtype) {
		super(sqlJoinType, queryMap, match, dbtype);		
	}
	@Override
	public void toSql(SqlRenderContext context) {
		// an outer join is rendered as a full outer join for Hive
		if(sqlJoinType == SqlJoinType.OUTER){
			// OUTER is mapped to FULL_OUTER before rendering, so Hive receives the full outer join
			// form; every other join type is passed through as it is.
			innerToSql(context,SqlJoinType.FULL_OUTER,true);
		}else{
			innerToSql(context,sqlJoinType,true);
		}
	}

	@Override
	public JoinSqlQuery copy()
	{
		// The new instance gets the same join type, query map, match pairs and database type, and
		// copyTo then copies the inherited query parts into it.
		JoinSqlQuery query = new HiveJoinSqlQuery(sqlJoinType, queryMap, match, dbtype);
		super.copyTo(query);
		return query;
	}
	
	@Override
	protected void generateJoinCondition(SqlRenderContext context,List<String> joinedTables, String tableName){
		// For example, joinedTables [A, B] with tableName C and an OUTER join gives true; a single
		// joined table or an INNER join uses the parent's condition.
		boolean multipleTablesFullOuterJoin = joinedTables.size() > 1 && (sqlJoinType==SqlJoinType.OUTER||sqlJoinType==SqlJoinType.FULL_OUTER);
		if(!multipleTablesFullOuterJoin){
			super.generateJoinCondition(context, joinedTables, tableName);
		}else{
			// Keys are field names of the table being added, and each value lists that field's
			// matching fields in tables already joined.
			Map<String,List<MatchField>> mapping = new HashMap<String,List<MatchField>>();
			for(Tuple2<MatchField,MatchField> pair:match){
				if(!isValidMatch(pair)){
					continue;
				}
				// A pair can name the new table on either side, so both orientations are checked;
				// pairs that do not link tableName to an already joined table are ignored.
				if(pair._1().getDataSource().equals(tableName) && joinedTables.contains(pair._2().getDataSource())){
					addToMapping(mapping, pair._1().getField(), pair._2());
				}else if(pair._2().getDataSource().equals(tableName) && joinedTables.contains(pair._1().getDataSource())){
					addToMapping(mapping, pair._2().getField(), pair._1());
				}
			}
			// When no pair links the new table to a joined table, no ON clause is written at all.
			if(!mapping.isEmpty()){
				boolean isFirst = true;
				// A HashMap is iterated here, so the order of the AND-ed conditions does not
				// follow the order of the match pairs.
				Iterator<Entry<String,List<MatchField>>> it = mapping.entrySet().iterator();
				while(it.hasNext()){
					if(isFirst){
						context.append(" ON (");
						isFirst =false;
					}else{
						context.append(" AND ");
					}
					Entry<String,List<MatchField>> entry = it.next();
					Matchable left= new Table(tableName, dbtype).getColumn(entry.getKey());
					List<MatchField> rightFields = entry.getValue();
					// With one counterpart, a plain equality is enough.
					if(rightFields.size()==1){
						MatchField mf = rightFields.get(0);
						Matchable right = new Table(mf.getDataSource(),dbtype).getColumn(mf.getField());
						new  MatchCondition(left, "=", right).toSql(context);
					}else{
						// For example, C.id matched with A.id and B.id renders C.id = (CASE WHEN
						// A.id is not null THEN A.id WHEN B.id is not null THEN B.id END), so the
						// first non-null counterpart in match order is used.
						left.toSql(context);
						context.append(" = (CASE");
						for(MatchField rf : rightFields){
							context.append(" WHEN ");
							Matchable right = new Table(rf.getDataSource(),dbtype).getColumn(rf.getField());
							new IsNotNullCondition(right).toSql(context);
							context.append(" THEN ");
							right.toSql(context);
						}
						context.append(" END)");
					}	
				}
				context.append(" ) ");
			}
			
		}
	}
	
	/**
	 * Creates the list on the first use of a key; a repeated counterpart is appended again, not
	 * merged.
	 */
	private void addToMapping(Map<String,List<MatchField>> mapping, String key, MatchField value){
		if(!mapping.containsKey(key)){
			mapping.put(key,new LinkedList<MatchField>());
		}
		mapping.get(key).add(value);
	}

}
