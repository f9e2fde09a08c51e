package com.qualara.ae.transform.sql;

import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.transform.sql.reader.SqlLocInfo;
import com.qualara.ae.transform.sql.utils.SqlUtils;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.datamodel.DataModel;
import com.qualara.pushback.FallbackPushGenerator;
import com.qualara.pushback.PushBackGenerator;
import com.qualara.pushback.PushBackGeneratorBuilder;
import com.qualara.pushback.code.PushBack;
import com.qualara.pushback.exceptions.PushBackGenerationException;
import com.qualara.utilities.i18n.LocMsg;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class SqlPushBackGenerator implements FallbackPushGenerator,
PushBackGenerator, PushBackGeneratorBuilder {
	protected static final Logger log = Logger.getLogger(SqlPushBackGenerator.class);

	protected SqlPushBack pPushBack;
	protected SqlPushBack sqlPushBack;

	protected String name = null;

	public SqlPushBackGenerator(String name)
	{
		this.name = name;
	}

	/**
	 * Store the input push back, taking it from the previous generator when
	 * none is given.
	 * 
	 *  @return the input push back
	 */
	protected SqlPushBack generateSqlPushBack(SqlPushBackGenerator previous, SqlPushBack pPushBack) {
		if(pPushBack ==null && previous!=null)
		{
			pPushBack = previous.getSqlPushBack();
		}

		this.pPushBack = pPushBack;
		return this.pPushBack;
	}

	/**
	 * Validation happens only for an SQL predecessor and only while this generator has no result;
	 * a non-SQL predecessor leaves the generator unchanged.
	 */
	public SqlPushBackGenerator validate(PushBackGenerator previous)
	{
		if(sqlPushBack==null && previous instanceof SqlPushBackGenerator)
		{
			generateSqlPushBack((SqlPushBackGenerator)previous, null);
			validateSql();

		}

		return this;

	}

	// prepare the query against the database to check it
	protected boolean validateSql()
	{
		boolean bValidate = false;
		if(sqlPushBack!=null&&sqlPushBack.getQuery()!=null)
		{
			ConnectionFactory factory = null;
			Connection conn = null;			
			PreparedStatement prePareStat = null;
			try{
				String sql = sqlPushBack.getQuery().asSql();
				factory = ConnectionFactory.getConnectionFactory(sqlPushBack.getDatabaseInfo().getProperties());
				conn = factory.getConnection();
				prePareStat = conn.prepareStatement(sql);
				ResultSetMetaData metaData = prePareStat.getMetaData();
				//maybe can not get metadata for netezza or sybase iq
				if(metaData==null){
					String dbType = SqlUtils
							.getDBType(sqlPushBack);
					if(dbType.equalsIgnoreCase("netezza")||dbType.equalsIgnoreCase("sybaseiq"))
					{  
						bValidate = prePareStat.execute();
					}
				}
				else
				{
					int iCols = metaData.getColumnCount();
					if(iCols > 0){
						bValidate = true;
					}					
				}

			}catch(SQLException e){
				throw new PushBackGenerationException(new LocMsg(
						SqlMessages.ANALYTIC_VALIDATION_SQL_FAILED, new Object[]{e.getMessage()}));
			}catch(Throwable t){
				throw new PushBackGenerationException(new LocMsg(
						SqlMessages.ANALYTIC_VALIDATION_SQL_FAILED, new Object[]{t.getMessage()}));
			}finally{
				// The connection goes back through the factory that gave it out instead of being
				// closed directly.
				if (conn != null && factory != null) {
					factory.release(conn);
				}

				if (prePareStat != null) {
					try {
						prePareStat.close();
					} catch (SQLException e) {
					}
				}
			}
		}
		return bValidate;
	}
	/**
	 * Caches only the input push back; what is returned is this generator's own result, which may
	 * be null.
	 */
	@Override
	public PushBack generate(PushBack previous) {
		if(sqlPushBack == null)
			generateSqlPushBack(null, (SqlPushBack) previous);

		return this.sqlPushBack;	
	}

	@Override
	public PushBackGenerator assimilate(PushBackGenerator other) {
		return null;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getEnvironmentName() {
		return "sql";
	}

	/**
	 * Return the sqlPushBack, generating the input push back first when no
	 * sqlPushBack is present.
	 * 
	 * @return the sqlPushBack or null
	 */
	public SqlPushBack getSqlPushBack() {
		if (sqlPushBack == null) {
			generateSqlPushBack(null, this.pPushBack);
		}
		return sqlPushBack;
	}

	/**
	 * Return a database read StreamComponent for the input query. Null will be
	 * returned if the query or the database properties are missing.
	 * 
	 * @return null or the StreamComponent
	 */
	public StreamComponent generateReadComponent()
	{
		StreamComponent rt = null;
		// Fewer than three database properties counts as too little to build a read component.
		if(pPushBack==null||pPushBack.getQuery()==null
				||pPushBack.getDatabaseInfo()==null
				||pPushBack.getDatabaseInfo().getProperties()==null
				||pPushBack.getDatabaseInfo().getProperties().size() < 3)
		{
			return rt;
		}

		if(log.isEnabledFor(Level.INFO))
		{
			log.info(pPushBack.getQuery().asSql());
		}
		rt = new StreamComponent(){
			{
				id = "sqlpusback";
				moduleId = "dbcomponent";
				componentId = "dbcomponent";
				parameters = createParameters();				
			}

			private Parameters createParameters()
			{
				ConnectionFactory factory = ConnectionFactory.getConnectionFactory(pPushBack.getDatabaseInfo().getProperties());
				String driverClass = factory.getConnectionProperties().getDriverClassName();
				String driverUrl = factory.getConnectionProperties().getUrl();
				List<Parameter> params = new ArrayList<Parameter>();
				params.add(Parameter.makeStringParam("driver",driverClass));
				params.add(Parameter.makeStringParam("connection",driverUrl));
				params.add(Parameter.makeStringParam("sqlStatement",pPushBack.getQuery().asSql()));
				
				String strParam = pPushBack.getDatabaseInfo().getProperty("startRecord");
				// -1 marks a missing or non-numeric value and leaves the parameter out, so an
				// explicit -1 is dropped as well.
				int value = parseInt(strParam);
				if(value != -1)
				    params.add(Parameter.makeIntParam("startRecord",value));
				
				strParam = pPushBack.getDatabaseInfo().getProperty("maxRecordsCount");
				value = parseInt(strParam);
                if(value != -1)
                    params.add(Parameter.makeIntParam("maxRecordsCount",value));
				
				
				Parameters parameters = new Parameters(params);
				return parameters;
			}
		};


		return rt;
	}
	
	/**
	 * A null string or bad number also gives -1, because the NullPointerException from trim is
	 * caught too.
	 */
	private int parseInt(String strParam){
		try{
			return Integer.parseInt(strParam.trim());
		}catch(Exception e){
		}
		return -1;
	}
	
	/**
	 * Selects the first of the input push back's {@linkplain DataModel}s as
	 * the input {@linkplain DataModel} for further processing.
	 * @return the input data model or null
	 */
	public DataModel getInputDataModel(){
		if(pPushBack==null)
			return null;
		Collection<DataModel> dataModels= pPushBack.getDataModel();
		// Data models have no fixed order beyond the collection's iterator, so "first" depends on
		// the collection type.
		if(dataModels==null||dataModels.size()<=0)
			return null;
		
		return dataModels.iterator().next();
	}

	/**
	 * Return a suggested locations for lineage and security.
	 * 
	 * @return null or a singleton
	 */
	@Override
	public Collection<LocInfo> getInputLocations() {
		if (pPushBack == null || pPushBack.getDatabaseInfo() == null  || pPushBack.getDatabaseInfo().getProperties() == null) {
			return null;
		}
		LocInfo locInfo = new SqlLocInfo(pPushBack.getDatabaseInfo().getProperties());
		if(pPushBack!=null&&pPushBack.getQuery()!=null){
			String sql =pPushBack.getQuery().asSql(); 
			// The SQL is attached only when it is non-empty, so that lineage is not given a blank
			// fallback query.
			if(sql!=null && !sql.isEmpty())
				locInfo.addAttribute("db.fallback.sql", pPushBack.getQuery().asSql());
		}
		
		return Collections.singleton(locInfo); 
	}

	/**
	 * Checks whether the push back's database differs from any of the given
	 * databases.
	 * 
	 *  @return true pbts are not consanguinity
	 */
	public boolean isNotConsanguinity(SqlPushBack pbt, List<DatabaseInfo> dbTypeList) {
		boolean rt = false;
		for (DatabaseInfo item : dbTypeList) {
			if (!pbt.getDatabaseInfo().equals(item)) {
				return true;
			}
		}
		return rt;		
	}
}
