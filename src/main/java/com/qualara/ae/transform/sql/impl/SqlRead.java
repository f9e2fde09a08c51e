/*
 * Turns a data source description into a SQL SELECT over one table. The table name comes from the
 * first location, which must be a SqlLocInfo; that location's attributes are merged into the
 * database info, and every field of the source data model becomes a column aliased to its own
 * name. The query gets a generated alias and, through SqlUtils, a top-rows condition from the
 * location's maxRecordsCount attribute.
 */
package com.qualara.ae.transform.sql.impl;

import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.sql.api.SqlQuery;
import com.qualara.ae.sql.api.Table;
import com.qualara.ae.transform.sql.DatabaseInfo;
import com.qualara.ae.transform.sql.SqlMessages;
import com.qualara.ae.transform.sql.SqlPushBack;
import com.qualara.ae.transform.sql.SqlPushBackGenerator;
import com.qualara.ae.transform.sql.reader.SqlLocInfo;
import com.qualara.ae.transform.sql.utils.SqlUtils;
import com.qualara.datamodel.Fields;
import com.qualara.pushback.DataReadAware;
import com.qualara.pushback.PushBackGenerator;
import com.qualara.pushback.generators.Source;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.strings.StringUtils;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * A pushback generator that reads data using SQL.
 *
 */
public class SqlRead extends SqlPushBackGenerator implements Source, DataReadAware {

	private final static Logger log = Logger.getLogger(SqlRead.class);
	/**
	 * Source description set by init; read on every generation and exposed through the returned
	 * pushback.
	 */
	private Source.SourceInfo conf;

	public SqlRead() {
		super("read");
	}

	@Override
	public void init(final Source.SourceInfo conf) {
		this.conf = conf;
	}

	public Source.SourceInfo getSourceInfo() {
		return conf;
	}

	@Override
	protected SqlPushBack generateSqlPushBack(final SqlPushBackGenerator previous, SqlPushBack pPushBack) {
		pPushBack = super.generateSqlPushBack(previous, pPushBack);
		final String aliasName = SqlUtils.generateSeqNumber(pPushBack);
		// Runs before the location is cast and read below, so a null conf, a missing or an empty
		// location list fails here with NO_TABLE_NAME instead.
		final String tableName = getTableName();
		final DatabaseInfo dbInfo = SqlUtils.getDatabaseInfo(pPushBack);
		dbInfo.putAll(((LocInfo)conf.getLocations().iterator().next()).getAttributes());

		final String dbType = dbInfo.getProperty("db.databasetype");
		final SqlQuery query = new SqlQuery();
		final Table table = new Table(tableName, aliasName, dbType);
		final Fields fields = conf.getDataModel().getFields();

		for (int i = 0; i < fields.getNumberOfFields(); i++) {
			final String name = fields.getField(i).getName();
			query.addColumn(table, name, name);
		}

		query.setAlias(aliasName);
		// The anonymous subclass answers getSourceInfo from this generator's current conf, so a
		// later init changes what it reports.
		sqlPushBack = new SqlReadPushBack("read", dbInfo, query, conf.getDataModel()) {
			public Source.SourceInfo getSourceInfo() {
				return SqlRead.this.conf;
			}
		};

		final long maxRecordsCount = getMaxRecordsCount();
		SqlUtils.addTopRowsCondition(query, maxRecordsCount, dbType);
		return sqlPushBack;
	}

	@Override
	protected boolean validateSql() {
		return true;
	}
	
	private String getTableName() {
		String tableName = null;

		if( (this.conf != null) &&
				(this.conf.getLocations() != null) &&
				(this.conf.getLocations().iterator().hasNext())) { 
			tableName = ((SqlLocInfo)this.conf.getLocations().iterator().next()).getTableName();
		} else {
			throw new EvaluationException(new LocMsg(SqlMessages.NO_TABLE_NAME));
		}

		return tableName;
	}

	/**
	 * Any failure while reading the attribute, such as no locations, a location that is not a
	 * LocInfo or a null attribute map, is logged at debug and yields 0. Example: attribute "500"
	 * gives 500.
	 */
	private long getMaxRecordsCount() {
		try {
			String str = ((LocInfo)conf.getLocations().iterator().next()).getAttributes().get("maxRecordsCount");
			return StringUtils.toInt(str, 0);
		} catch (Exception e) {
			if(log.isEnabledFor(Level.DEBUG))
				log.debug("No setting the maxRecordsCount");
		}
		return 0;
	}

	@Override
	public PushBackGenerator build() {
		return new SqlRead();
	}
}
