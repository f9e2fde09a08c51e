/*
 * Builds a single SQL join query out of several sub-pipelines. Each named joinee's generator chain
 * is run to produce a subquery, and the subqueries, database info snapshots and data models are
 * collected in joinee order. Only inner joins are converted; other join types, and inputs failing
 * isNotConsanguinity, raise PushBackGenerationException. The output fields then become columns of
 * a JoinSqlQuery, and the joinee models are merged into one output model. init and setSubstreams
 * must both be called before validate, which generates the pushback once and caches it in
 * sqlPushBack.
 */
package com.qualara.ae.transform.sql.impl;

import com.qualara.ae.sql.api.JoinSqlQuery;
import com.qualara.ae.sql.api.SqlQuery;
import com.qualara.ae.sql.api.Table;
import com.qualara.ae.transform.sql.DatabaseInfo;
import com.qualara.ae.transform.sql.SqlMessages;
import com.qualara.ae.transform.sql.SqlPushBack;
import com.qualara.ae.transform.sql.SqlPushBackGenerator;
import com.qualara.ae.transform.sql.utils.DMMergeUtils;
import com.qualara.ae.transform.sql.utils.SqlUtils;
import com.qualara.datamodel.DataModel;
import com.qualara.pushback.DataReadAware;
import com.qualara.pushback.PushBackGenerator;
import com.qualara.pushback.exceptions.PushBackGenerationException;
import com.qualara.pushback.generators.Join;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.i18n.LocMsg;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SqlJoin extends SqlPushBackGenerator implements Join, DataReadAware {

	/**
	 * Pairs of fields that join one data source to another; handed unchanged to JoinSqlQuery.
	 */
	private Iterable<Tuple2<Join.MatchField, Join.MatchField>> match;
	private Iterable<Join.OutputField> outputs;
	/**
	 * One entry per joinee: its name, which keys its subquery and the output data sources, and the
	 * generator chain that builds it; null until setSubstreams is called.
	 */
	private List<Tuple2<String, List<PushBackGenerator>>> joinees;
	private Join.JoinType joinType;

	public SqlJoin() {
		super("join");
	}

	@Override
	public void init(final Iterable<Tuple2<Join.MatchField, Join.MatchField>> match, final Iterable<Join.OutputField> outputs, final Join.JoinType joinType) {
		this.match = match;
		this.outputs = outputs;
		this.joinType = joinType;
	}


	@Override
	protected SqlPushBack generateSqlPushBack(final SqlPushBackGenerator previous, SqlPushBack pPushBack) {
		pPushBack = super.generateSqlPushBack(previous, pPushBack);

		// One cloned database info per joinee, taken after its chain has run, so each snapshot is
		// independent of later changes to the live info.
		final List<DatabaseInfo> dbInfos = new ArrayList<DatabaseInfo>();
		final DatabaseInfo dbInfo = SqlUtils.getDatabaseInfo(pPushBack);
		// Starting pushback for the first chain; because pbt is reassigned in place, each later
		// chain starts from the pushback the previous chain returned.
		SqlPushBack pbt = new SqlPushBack("init", dbInfo);
		// Insertion-ordered set, so a data model shared by several joinees is kept once, in
		// first-seen order.
		final Set<DataModel> dataModels = new LinkedHashSet<DataModel>();
		// Keyed by joinee name in joinee order; JoinSqlQuery receives this map and output columns
		// are checked against it.
		final LinkedHashMap<String, SqlQuery> queryMap = new LinkedHashMap<String, SqlQuery>();

		for (final Tuple2<String, List<PushBackGenerator>> entry : joinees) {
			final String name = entry._1();
			// Tags the info with the current joinee name under the property "NO" before its chain
			// runs.
			pbt.getDatabaseInfo().setProperty("NO", name);

			final List<PushBackGenerator> generators = entry._2();

			for (PushBackGenerator gen : generators) {
				pbt = (SqlPushBack) gen.generate(pbt);
			}

			dbInfos.add(pbt.getDatabaseInfo().clone());

			final SqlQuery query = (SqlQuery) pbt.getQuery();

			queryMap.put(name, query);

			if (pbt != null) {
				dataModels.addAll(pbt.getDataModel());
			}
		}

		final Map<String, List<String>> criteria = new HashMap<String, List<String>>();

		for (final Tuple2<MatchField, MatchField> pair : match) {
			final MatchField first = pair._1();
			final MatchField second = pair._2();

			final String dataSource1 = first.getDataSource();
			final String dataSource2 = second.getDataSource();

			List<String> list1 = criteria.get(dataSource1);

			if (list1 == null) {
				list1 = new ArrayList<String>();
				criteria.put(dataSource1, list1);
			}

			List<String> list2 = criteria.get(dataSource2);

			if (list2 == null) {
				list2 = new ArrayList<String>();
				criteria.put(dataSource2, list2);
			}
		}
		
		// Checked against the last joinee's pushback and all snapshots; a failure stops the
		// conversion before any join query is built.
		if (isNotConsanguinity(pbt, dbInfos)) {
			throw new PushBackGenerationException(new LocMsg(SqlMessages.CANNOT_CONVVERT));
		}
		
		// Only INNER gets past this, so getSqlJoinType below is always given INNER here.
		if(joinType != JoinType.INNER) {
			throw new PushBackGenerationException(new LocMsg(SqlMessages.CONVVERT_FAILURE, "Could not support left/right/full outer join."));
		}

		final String dbtype = SqlUtils.getDBType(pbt);
		final JoinSqlQuery joinSqlQuery = new JoinSqlQuery(getSqlJoinType(joinType), queryMap, match, dbtype);

		// Each output data source must be a joinee name, since its subquery is looked up in
		// queryMap; a field the subquery does not select is skipped. Example: source "a" with
		// fields x and y, where subquery a selects only x, adds just column x aliased x.
		for (final OutputField out : outputs) {
			final String ds = out.getDataSource();
			final Table table = new Table(ds, (pPushBack != null) ? SqlUtils.getDBType(pPushBack) : SqlUtils.getDBType(pbt));

			for (String field : out.getFields()) {
				if(queryMap.get(ds).existSelection(field)) {
					joinSqlQuery.addColumn(table, field, field);
				}
			}
		}
		
		// The result keeps the last joinee's database info and a single merged data model.
		this.sqlPushBack = new SqlPushBack("join", pbt.getDatabaseInfo(), joinSqlQuery, mergeDataModels(outputs, dataModels));

		return this.sqlPushBack;
	}

	@Override
	@SuppressWarnings("unchecked")
	public SqlPushBackGenerator validate(@SuppressWarnings("rawtypes") final PushBackGenerator previous) {
		if(sqlPushBack == null) {
			generateSqlPushBack((SqlPushBackGenerator)previous, null);
			validateSql();
		}

		return this;
	}

	/**
	 * Maps each pipeline join type one to one onto the SQL join type, falling back to INNER for
	 * any other value.
	 */
	private JoinSqlQuery.SqlJoinType getSqlJoinType(Join.JoinType type) {
		if(type == Join.JoinType.INNER) {
			return JoinSqlQuery.SqlJoinType.INNER;
		} else if(type == Join.JoinType.LEFT) {
			return JoinSqlQuery.SqlJoinType.LEFT;
		} else if(type == Join.JoinType.RIGHT) {
			return JoinSqlQuery.SqlJoinType.RIGHT;
		} else if(type == Join.JoinType.OUTER) {
			return JoinSqlQuery.SqlJoinType.OUTER;
		} else {
			return JoinSqlQuery.SqlJoinType.INNER;
		}
	}

	public void setSubstreams(final List<Tuple2<String, List<PushBackGenerator>>> substreams) {
		joinees    = substreams;
	}

	@Override
	public PushBackGenerator build() {
		return new SqlJoin();
	}

	/**
	 * Wraps the model that DMMergeUtils derives from the output fields and all joinee models in a
	 * one-element list.
	 */
	private Collection<DataModel> mergeDataModels(final Iterable<OutputField> outputs, final Collection<DataModel> dataModels) {
		final List<DataModel> outDataModels = new ArrayList<DataModel>();

		outDataModels.add(DMMergeUtils.getOutputDataModel(outputs, dataModels));

		return outDataModels;
	}

}
