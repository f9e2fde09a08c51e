/*
 * Turns a chain of pushback generators into an SQL program and runs its "write" insert, sending
 * the rows either into a database table or into a file. execute drives the flow: generateCode
 * builds the program, outputPushbackSqlHistory records the SQL text, and then the DB or file path
 * runs the insert's query. The fields program, dataModel, progress and isCanceled are set during
 * execute and read later by the anonymous transaction scopes, the record iterator and the returned
 * result. init must be called before execute, because the history entry and the stream execution
 * context both read the stored context.
 */
package com.qualara.ae.transform.sql;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.helpers.DateTimeHelper;
import com.qualara.ae.helpers.db.DBStoreOperation;
import com.qualara.ae.helpers.db.SqlProgress;
import com.qualara.ae.iodata.IODataService;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.orchestrator.commands.impl.PushbackExecutionContext;
import com.qualara.ae.orchestrator.shell.local.LocalExecutionConfig;
import com.qualara.ae.persistence.Store;
import com.qualara.ae.persistence.StoreProvider;
import com.qualara.ae.persistence.Transaction;
import com.qualara.ae.persistence.TxScope;
import com.qualara.ae.sharedobjectmodel.locations.DataModelFileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.sql.api.SqlInsert;
import com.qualara.ae.sql.api.SqlQuery;
import com.qualara.ae.sql.api.SqlStatement;
import com.qualara.ae.transform.sql.impl.SqlReadPushBack;
import com.qualara.ae.transform.sql.utils.SqlUtils;
import com.qualara.ae.transform.sql.utils.WriteUtils;
import com.qualara.ae.transform.sql.utils.tz.TZAdjustar;
import com.qualara.ae.transform.sql.utils.tz.TZAdjustarFactory;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.datamodel.BaseFieldContent;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.DecimalSymbol;
import com.qualara.datamodel.DecoratedFormat;
import com.qualara.datamodel.DecoratedFormatType;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.FieldFormat;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.FormatAlignmentType;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.NumberGroupingSymbol;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DateVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.datarecord.TimeVal;
import com.qualara.datarecord.TimestampVal;
import com.qualara.pushback.PushBackGenerator;
import com.qualara.pushback.PushBackProgress;
import com.qualara.pushback.PushBackResult;
import com.qualara.pushback.PushBackRunner;
import com.qualara.pushback.generators.Destination;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.io.FileUtils;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.strings.StringUtils;
import com.qualara.utilities.thread.ThreadScope;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class SqlRunner implements PushBackRunner {
	private static final Logger log = Logger.getLogger(SqlRunner.class);
	/**
	 * Set by cancel. It is checked only before the history entry is added, before the insert runs,
	 * and after output finishes, where it makes execute return null. A query or write that is
	 * already running is not interrupted.
	 */
	private boolean isCanceled = false;
	/**
	 * Built from the insert's result-set metadata during output and handed out by the result's
	 * getDataModel. The DB path only rebuilds it when a data-model destination is set; otherwise
	 * it keeps whatever value it had before.
	 */
	private DataModel dataModel;
	/**
	 * Assigned at the start of execute and read by every output method and by the returned
	 * result's getLocations.
	 */
	private SqlProgram program;
	/**
	 * Supplied by init. It receives the SQL history entry and provides the execution id and seed
	 * for the file-writing stream.
	 */
	private RunnerContext context;
	/**
	 * Destination attribute that names the batch-failure action for the cross-database write. When
	 * it is absent, "ignore" is used.
	 */
	public static final String ACTIONONBATCHFAIL_PARAMETER = "actionOnBatchFail";
	private PushBackProgress progress;
	@Override
	public void init(RunnerContext context) {
		this.context = context;
	}

	@Override
	public void cancel() {
		isCanceled = true;
	}

	/**
	 * Runs generation inside a NamesTypesScope bound to a fresh map, so name and type bookkeeping
	 * starts empty on each call. Each generator receives the SqlPushBack produced by the previous
	 * one, so the order of transforms matters. The program's source info, destination info and
	 * data models are filled from whichever pushbacks carry them.
	 */
	public SqlProgram generateCode(final Iterable<PushBackGenerator> transforms) {
		return NamesTypesScope.get().doWith(new HashMap<>(),
				new ThreadScope.Scope<SqlProgram>() {

					@Override
					public SqlProgram apply() {
						LinkedHashMap<String, SqlStatement> map = new LinkedHashMap<String, SqlStatement>();
						SqlProgram program = new SqlProgram();
						SqlPushBack spb = null;
						for (PushBackGenerator pb : transforms) {
							// The first generator receives null. Every later generator builds on
							// the previous result, and each result is cast to SqlPushBack.
							spb = (SqlPushBack) pb.generate(spb);
							if (spb instanceof SqlReadPushBack) {
								// The source attributes come from the first location of the read
								// pushback's source info.
								program.sourceInfo = ((SqlReadPushBack) spb)
										.getSourceInfo().getLocations()
										.iterator().next().getAttributes();
							} else {
								if (spb instanceof SqlWriteTransform) {
									program.destinationInfo = ((SqlWriteTransform) spb)
											.getDestinationInfo();
									program.dataModels = spb.getDataModel();
								}
							}

							// When no read pushback has supplied source info by this point, the
							// current pushback's database properties are used instead.
							if (program.sourceInfo == null) {
								program.sourceInfo = spb.getDatabaseInfo()
										.getProperties();
							}

							// Statements are keyed by pushback name in insertion order. A
							// duplicate name replaces the earlier statement but keeps its original
							// position in the map.
							map.put(spb.getName(), spb.getQuery());
						}
						program.statements = map;
						return program;
					}
				});
	}

	@Override
	public PushBackResult execute(final Iterable<PushBackGenerator> pushBacks,
			final PushBackProgress progress) {
		// Stored so the row-level SqlProgress callbacks can forward to the same listener.
		this.progress = progress;
		/**
		 * initialized progress
		 */
		progress.onProgress(0);
		this.program = generateCode(pushBacks);
		outputPushbackSqlHistory();
		// Only the statement registered under the name "write" is executed. Without it, nothing is
		// output, but progress still reaches 100 and a result is still returned.
		SqlInsert sqlInsert = (SqlInsert) program.getSqlStatement().get("write");
		if (sqlInsert != null && !isCanceled){
			if (log.isEnabledFor(Level.INFO)){
				log.info(sqlInsert.getSqlQuery().asSql());
			}
  			/**
			 * Output the result of pushbacks to files or DB 
			 */
			if (program.getDestinationInfo().getType().equals("sql")) {
				outputPushbackResultIntoDB(sqlInsert);
			} else {
				outputPushbackResultIntoFile(sqlInsert);
			}
		}
		/**
		 * complete progress
		 */
		progress.onProgress(100);
		// A canceled run reports full progress but returns no result.
		if (isCanceled){
			return null;
		}
		// The locations are computed each time getLocations is called, from the program's
		// destination info at that moment.
		return new PushBackResult() {
			@Override
			public LocInfo[] getLocations() {
				List<LocInfo> locs = new ArrayList<LocInfo>();
				FileLocInfo locInfo = null;
				if (program.getDestinationInfo().getDestination() instanceof FileLocInfo){
					locInfo = (FileLocInfo) program.getDestinationInfo().getDestination();
					Properties props = locInfo.getReadProps();
					// When the read properties carry no parser, one is derived. The default is the
					// built-in class and name; the file's "type" attribute is tried first and the
					// path's extension second. A name is used only if the IODataService can create
					// a parser for it, and in that case the parser's class replaces the default
					// class.
					if ( props.get("parser") == null){
						String defaultParserClass = "com.qualara.ae.asbfparser.AsbfParser";
						String defaultParserName = "asbf";
						String parserName = locInfo.getAttributes().get("type");
						
						if ( parserName == null || parserName.isEmpty() ){
							parserName = FileUtils.getNameAndExtension(locInfo.getPath().lastPart())._2(); 
						}
						
						if ( parserName != null && !parserName.isEmpty() ){
							Parser parser = ServiceRegistrar.get().getService(IODataService.class).createParser(parserName);
							if ( parser != null ){
								defaultParserName = parserName;
								defaultParserClass = parser.getClass().getCanonicalName();
							}
						}
						
						Properties config = new Properties();
						config.setProperty("class", defaultParserClass);
						config.setProperty("name", defaultParserName);
						// Sequence-file output also needs a decompressor entry alongside the
						// parser in the read properties.
						if ( defaultParserClass.equals("com.qualara.ae.seqparser.SeqParser") ){
							Properties decompressor = new Properties();
							decompressor.put("name", "seq");
							decompressor.put("class", "com.qualara.ae.datacompressor.codec.SequenceFileCompressor");
							props.put("decompressor", decompressor);
						}
						props.put("parser", config);
						
					}
					// The location is rebuilt with an absolute path and with the read properties
					// adjusted above.
					locs.add(new FileLocInfo(locInfo.getPath().asAbsolute(),locInfo.getAttributes(),props));
				}else {
					locs.add(program.getDestinationInfo().getDestination());
				}
				// A file-based data-model destination is returned as a DataModelFileLocInfo; any
				// other non-null data-model destination is returned unchanged.
				if (program.getDestinationInfo().getDataModelDestination() instanceof FileLocInfo){
					locInfo  = (FileLocInfo) program.getDestinationInfo().getDataModelDestination();
					locs.add(new DataModelFileLocInfo(locInfo.getPath().asAbsolute(),locInfo.getAttributes(),locInfo.getReadProps()));
				}else if( program.getDestinationInfo().getDataModelDestination() != null){
					locs.add(program.getDestinationInfo().getDataModelDestination());
				}
				return locs.toArray(new LocInfo[locs.size()]);
			}

			@Override
			public DataModel getDataModel() {
				return dataModel;
			}
		};
	}
	
	/**
	 * Joins every generated SQL string with newlines and stores the text as a UTF-8 "sql" history
	 * entry. Failures are only logged as warnings, so a history problem never stops the run.
	 */
	private void outputPushbackSqlHistory() {
		List<String> pushbackScripts = program.toSqls();
		if (pushbackScripts != null && pushbackScripts.size() > 0) {
			try {
				StringBuilder sb = new StringBuilder();
				int i = 0;
				for (String sql : pushbackScripts) {
					if (i > 0) {
						sb.append("\n");
					}
					sb.append(sql);
					i++;
				}
				if (!isCanceled) {
					context.addHistoryEntry("sql", new ByteArrayInputStream((sb
							.toString()).getBytes("UTF-8")));
				}
			} catch (Exception e) {
				if (log.isEnabledFor(Level.WARN)) {
					log.warn("Unable to commit pushback scripts to history", e);
				}
			}
		}
	}
	
	/**
	 * Runs inside a store transaction in two phases. The first runs the insert's query to read its
	 * metadata and optionally write the data model. The second creates the destination table's
	 * contents. When source and destination are the same database, the SELECT text itself is
	 * passed to the writer; otherwise the open ResultSet is streamed across.
	 */
	private void outputPushbackResultIntoDB(final SqlInsert sqlInsert){
		 Transaction<Boolean> tx = ServiceRegistrar.get()
					.getService(StoreProvider.class).getTransaction();
			tx.run(new TxScope<Boolean>() {
				@Override
				public Boolean wrap(Store storage) {
					ResultSet rs = null;
					Connection connection = null;
					Statement statement = null;
					// Sameness is decided before any connection is opened, and it controls which
					// finally block closes the JDBC resources.
					boolean isSameDb = isSameDBInfo();
					SqlQuery query = sqlInsert.getSqlQuery();
					int totalRowCount = 0;
					boolean streaming = false;
					try {
						connection = program.getConnectionFactory().getConnection();
						statement = connection.createStatement();
						rs = statement.executeQuery(query.asSql());
						ResultSetMetaData rsm = rs.getMetaData();
						// The data model is built and stored only when a data-model destination
						// exists.
						if (program.destinationInfo.getDataModelDestination() != null){
							dataModel = makeMetaData(rsm,program.dataModels);
							storeDataModel(dataModel);
						}									
						// Used as the denominator for progress; see getFetchedSize.
						totalRowCount = getFetchedSize(rs);
						// Set only after the query succeeds. On the cross-database path this keeps
						// the connection, statement and ResultSet open for the second phase; if
						// the query fails, the first finally still releases the connection.
						streaming = !isSameDb;
					} catch (LocException le){
						throw le;
					}catch (Exception e) {
						if(log.isEnabledFor(Level.ERROR)){
							log.error("Cannot write the data info file, messsage:" + e.getMessage());
						}
						throw new LocException(
								SqlMessages.ANALYTIC_EXECUTION_SQL_FAILED, e);
					}finally{
						if (!streaming) {
							program.getConnectionFactory().release(connection);
						}
						// On the same-database path the ResultSet is no longer needed, because the
						// writer re-runs the query text itself.
						if (isSameDb) {
							if (rs != null) {
								try {
									rs.close();
								} catch (SQLException e) {
									if (log.isEnabledFor(Level.DEBUG)) {
										log.debug("Error on close the ResultSet");
									}
								}
							}
							if (statement != null) {
								try {
									statement.close();
								} catch (SQLException e) {
									if (log.isEnabledFor(Level.DEBUG)) {
										log.debug("Error on close the statement");
									}
								}
							}
						}
					}
					
					Map<String, String> dataSoucreAttributes = program.destinationInfo.getDestination().getAttributes();
					DBStoreOperation dbStoreOperation = new DBStoreOperation(dataSoucreAttributes);
					try {
						Collection<DataModel> dataModels = program.dataModels;
						// Boolean.valueOf is true only for "true" ignoring case; an absent
						// attribute gives false. The existing table is dropped only when both the
						// flag is true and the table is present.
						Boolean overwrite =  Boolean.valueOf(dataSoucreAttributes.get("overwrite"));
						if (overwrite && dbStoreOperation.isExistTable()) {
							dbStoreOperation.dropTable();
						}
						if (isSameDb) {
							dbStoreOperation.writeToTable(dataModels, query.asSql());
						} else {
							String batchActionValue = dataSoucreAttributes.get(ACTIONONBATCHFAIL_PARAMETER);
							// The value may be quoted in the attributes and is unquoted before
							// use. For example, a stored value of "stop" with surrounding quotes
							// becomes stop.
							batchActionValue = batchActionValue != null ? batchActionValue : "ignore";  // default value
							String batchAction = StringUtils.unquote(batchActionValue);
							final int tmpCount = totalRowCount;
							// The progress callback reports rows written divided by tmpCount as a
							// fraction. For example, 50 rows with tmpCount 100 gives 0.5.
							dbStoreOperation.writeToTable(dataModels, rs, batchAction, new SqlProgress() {
								@Override
								public void onProgress(long prgs) {
									progress.onProgress((float)prgs/tmpCount);								
								}
							});
						}
					} catch (LocException le){
						throw le;
					}catch (Exception e) {
						if(log.isEnabledFor(Level.ERROR)){
							log.error("Cannot write the data info file, messsage:" + e.getMessage());
						}
						throw new LocException(
								SqlMessages.ANALYTIC_EXECUTION_SQL_FAILED, e);
					}finally{
						// The resources kept open for streaming are closed here, after the write
						// finishes or fails. The store operation is released in every case.
						if (!isSameDb) {
							if (rs != null) {
								try {
									rs.close();
								} catch (SQLException e) {
									if (log.isEnabledFor(Level.DEBUG)) {
										log.debug("Error on close the ResultSet");
									}
								}
							}
							if (statement != null) {
								try {
									statement.close();
								} catch (SQLException e) {
									if (log.isEnabledFor(Level.DEBUG)) {
										log.debug("Error on close the statement");
									}
								}
							}
							program.getConnectionFactory().release(connection);
						}
						dbStoreOperation.release();
					}	
					return true;
				}

				private void storeDataModel(DataModel outputDataModel)
						throws XMLStreamException, FactoryConfigurationError {
					FileSystemProvider fs = ServiceRegistrar.get()
							.getService(FileSystemProvider.class);
					OutputStream out = new BufferedOutputStream(fs.createFile(
							((DataModelFileLocInfo) program.destinationInfo
									.getDataModelDestination()).getPath(), true));
					XMLStreamWriter stream = XMLOutputFactory.newInstance()
							.createXMLStreamWriter(out);
					try {
						outputDataModel.write(stream);
						stream.flush();
					} finally {
						IOUtils.close(out);
					}
				}
				
				// Two databases count as the same only when the type, server, port and database
				// name attributes all match.
				private boolean isSameDBInfo() {
					Map<String, String> sourceInfo = program.sourceInfo;
					Destination.DestinationInfo destinationInfo = program.destinationInfo;
					LocInfo destinationLocInfo = destinationInfo.getDestination();
					Map<String, String> destinationAttributes = destinationLocInfo.getAttributes();
					
					String sourceDbType = sourceInfo.get("db.databasetype");
					String sourceDbServer = sourceInfo.get("db.servername");
					String sourceDbPort = sourceInfo.get("db.serverport");
					String sourceDbName = sourceInfo.get("db.databasename");
					
					String destinationDbType = destinationAttributes.get("db.databasetype");
					String destinationDbServer = destinationAttributes.get("db.servername");
					String destinationDbPort = destinationAttributes.get("db.serverport");
					String destinationDbName = destinationAttributes.get("db.databasename");
					
					return sourceDbType.equals(destinationDbType)  
						&& sourceDbServer.equals(destinationDbServer)
						&& sourceDbPort.equals(destinationDbPort)
						&& sourceDbName.equals(destinationDbName);
				}
			});
	}

	/**
	 * Runs the insert's query inside a transaction, builds the data model from its metadata, and
	 * streams each row through a write component. Timestamps are adjusted for the source table's
	 * database type.
	 */
	private void outputPushbackResultIntoFile(final SqlInsert state) {

		final SqlQuery query = state.getSqlQuery();
		final String dbType = state.getTable().getDatabaseType();
		Transaction<Boolean> tx = ServiceRegistrar.get()
				.getService(StoreProvider.class).getTransaction();
		tx.run(new TxScope<Boolean>() {
			@Override
			public Boolean wrap(Store storage) {
				Connection connection = null;
				ResultSet rs = null;
				Statement statement = null;
				try {
					connection = program.getConnectionFactory().getConnection();
					statement = connection.createStatement();
					rs = statement.executeQuery(query.asSql());
					ResultSetMetaData rsm = rs.getMetaData();
					// Progress is reported as rows read divided by this value, which comes from
					// the driver's fetch size.
					final long totalRowCount = getFetchedSize(rs);

					dataModel = makeMetaData(rsm,program.dataModels);
					outputPushbackData(rs, dataModel,
							TZAdjustarFactory.getTZAdjustar(dbType), new SqlProgress() {
								@Override
								public void onProgress(long prgs) {
									progress.onProgress((float)prgs/totalRowCount);
								}
							});
				} catch (LocException le){
					throw le;
				}catch (Exception e) {
					throw new LocException(
							SqlMessages.ANALYTIC_EXECUTION_SQL_FAILED, e);
				}finally{
					// The connection, ResultSet and statement are released on both success and
					// failure. Close errors are only logged at debug level.
					program.getConnectionFactory().release(connection);
					if (rs != null) {
						try {
							rs.close();
						} catch (SQLException e) {
							if (log.isEnabledFor(Level.DEBUG)) {
								log.debug("Error on close the ResultSet");
							}
						}
					}
					if (statement != null) {
						try {
							statement.close();
						} catch (SQLException e) {
							if (log.isEnabledFor(Level.DEBUG)) {
								log.debug("Error on close the statement");
							}
						}
					}
				}
				return true;
			}
		});
	}

	/**
	 * Builds one field per result column, using the column label as its name. A field with the
	 * same name in the supplied models is reused as is; otherwise one is derived from the JDBC
	 * type, scale and currency flag. Non-field model parts are copied from the first supplied
	 * model.
	 */
	private DataModel makeMetaData(final ResultSetMetaData metaData,
				final Collection<DataModel> dataModels)
			throws SQLException {
		final int columnsCount = metaData.getColumnCount();

		Fields field = new Fields() {
			{
				for (int i = 0; i < columnsCount; i++) {
					final int index = i;
					final String fieldName = metaData
							.getColumnLabel(index + 1);
					// A matched field keeps its own storage and format, so the JDBC type is
					// ignored for that column.
					Field field = SqlUtils.getField(dataModels, fieldName);
					if ( field != null ){
						addField(field);
					}else {					
						addField(new Field() {
							{
								name = fieldName;
								role = Role.INPUT;
								Storage sto = null;
								int sqlColumnType = metaData
										.getColumnType(index + 1);
								// Scale matters only for DECIMAL and NUMERIC. For example,
								// NUMERIC(10,2) has scale 2 and becomes REAL, while NUMERIC(10,0)
								// becomes INT.
								int scale = metaData.getScale(index + 1);              
								switch (sqlColumnType) {
								case Types.TIME:
									sto = Storage.TIME;
									break;
								case Types.DATE:
									sto = Storage.DATE;
									break;
								case Types.TIMESTAMP:
									sto = Storage.TIMESTAMP;
									break;
								case Types.CHAR:
								case Types.NCHAR:
								case Types.LONGVARCHAR:
								case Types.LONGNVARCHAR:
								case Types.VARCHAR:
								case Types.NVARCHAR:
									sto = Storage.STRING;
									break;
								case Types.DECIMAL:
								case Types.NUMERIC:
									// numbers without fraction digits are stored as integers
									sto = scale == 0 ? Storage.INT : Storage.REAL;
									break;
								case Types.FLOAT:
								case Types.DOUBLE:
								case Types.REAL:
								case 100: // vendor-specific floating point types
								case 101:
									sto = Storage.REAL;
									break;
								case Types.BIT:
								case Types.TINYINT:
								case Types.SMALLINT:
								case Types.INTEGER:
								case Types.BIGINT:
									sto = Storage.INT;
									break;
								default:
									sto = Storage.UNKNOWN;
								}
								storage = sto;
								// Only string storage is discrete; every other storage, including
								// UNKNOWN, is continuous.
								measure = Storage.STRING == sto ? Measure.DISCRETE
										: Measure.CONTINUOUS;
								baseFieldContent = SqlRunner.getFieldFormat(
										metaData, index + 1);
							}
						});				
					}
				}
			}
		};

		return new DataModel() {
			{
				fields = field;
				// With an empty model collection, the result holds only the fields.
				if (!dataModels.isEmpty() ){
					DataModel dm = dataModels.iterator().next();
					if ( dm != null ){
						dataSummaries = dm.getDataSummaries();
						fieldFormats = dm.getFieldFormats();
						fieldGroups = dm.getFieldGroups();
						recordCounts = dm.getRecordCounts();
					}
				}				
			}
		};
	}

	/**
	 * Returns a currency decorated format for currency columns and null for all others. The index
	 * is the 1-based JDBC column index.
	 */
	private static BaseFieldContent getFieldFormat(
			final ResultSetMetaData resultSetMetaData, final int index)
			throws SQLException {
		BaseFieldContent baseFieldContent = null;
		if (resultSetMetaData.isCurrency(index)) {
			baseFieldContent = new BaseFieldContent() {
				{
					fieldFormat = new FieldFormat() {
						{
							decoratedFormat = new DecoratedFormat() {
								{
									// The name uses the 0-based position, so JDBC column 3 gets
									// the name "DEC2".
									name = "DEC" + (index - 1);
									formatType = DecoratedFormatType.CURRENCY;
									// The absolute value of the scale is used, so a scale of -2
									// still gives 2 decimal places.
									decimalPlaces = Math
											.abs(resultSetMetaData
													.getScale(index));
									width = -1;
									decimalSymbol = DecimalSymbol.LOCAL;
									groupingSymbol = NumberGroupingSymbol.LOCAL;
									alignment = FormatAlignmentType.AUTO;
								}
							};
						}
					};
				}
			};
		}
		return baseFieldContent;
	}

	/**
	 * Wraps the open ResultSet as a single record channel and hands it to externalizeData. Rows
	 * are converted lazily as the write component pulls them.
	 */
	private void outputPushbackData(final ResultSet rs,
			final DataModel dataMod,
			final TZAdjustar tzAdjustar, final SqlProgress sqlProgress) {
		externalizeData(new RecordChannel() {
			@Override
			public String getName() {
				return "sql.data";
			}

			@Override
			public RecordIterator getRecordIterator() {
				return new RecordIterator() {
					Record current = null;
					// consumed is true when no row is buffered. hasNext reads one row ahead and
					// marks it unconsumed, so repeated hasNext calls never skip a row.
					boolean consumed = true;
					long readRows = 0;

					@Override
					public boolean hasNext() {
						try {
							// An already buffered row is reported without advancing the cursor.
							if (!consumed) {
								return true;
							}
							if (rs.next()) {
								current = formatDBOutput(rs, dataMod,
										tzAdjustar);
								consumed = false;
								return true;
							}
							return false;
						} catch (SQLException e) {
							if (log.isEnabledFor(Level.ERROR)) {
								log.error("SQlException ", e);
							}
							throw new LocException(
									SqlMessages.ANALYTIC_EXECUTION_SQL_FAILED,
									e);
						}
					}

					@Override
					public Record next() {
						try {
							// When next is called without a preceding hasNext, it advances the
							// cursor itself and returns null once the rows are exhausted.
							if (consumed) {
								if (rs.next()) {
									current = formatDBOutput(rs, dataMod, tzAdjustar);
								} else {
									current = null;
									return current;
								}
							}
							consumed = true;
							// Progress is counted only when a row is handed out, so the first row
							// reports 1.
							sqlProgress.onProgress(++readRows);
							return current;
						} catch (SQLException e) {
							throw new LocException(
									SqlMessages.ANALYTIC_EXECUTION_SQL_FAILED,
									e);
						}
					}

					@Override
					public float getProgress() {
						// The iterator gives no progress of its own; progress flows through
						// sqlProgress instead.
						return 0;
					}
				};
			}

			@Override
			public DataModel getDataModel() {
				return dataMod;
			}
		});
	}

	/**
	 * Builds a one-component stream whose component with id "0" writes the destination format,
	 * connects it to "application", and feeds the channel into the start node before running it to
	 * completion.
	 */
	private void externalizeData(RecordChannel channel) {
		try {
			Destination.DestinationInfo destinationInfo = program.destinationInfo;
			if (destinationInfo != null) {
				Map<String, String> destinationAttributes = program.destinationInfo.getDestination().getAttributes();
				// The destination must be a FileLocInfo and any data-model destination must be a
				// DataModelFileLocInfo. A mismatch throws ClassCastException, which the generic
				// catch wraps as a LocException.
				StreamComponent writeComponent = WriteUtils
						.getWriteComponentFromMimetype(
								destinationInfo.getType(),
								"0",
								((FileLocInfo) destinationInfo
										.getDestination()).getPath()
										.asAbsolute(),
								destinationInfo.getDataModelDestination() == null ? null
										: ((DataModelFileLocInfo) destinationInfo
												.getDataModelDestination())
												.getPath().asAbsolute(),
												destinationAttributes);
				final ExecutionStream exec = new ExecutionStream(new Components(
						writeComponent), new DataConnections().connect("0",
								"application"), null);
				final String startId = exec.getDataConnections()
						.getStartNodes().iterator().next();

				// Copies the stream and maps its start node to a builder over the single channel.
				StreamExecutor executor = StreamExecutor.newExecutor(
						new ExecutionStream(exec) {
							{
								this.applicationInputData = new IdMapping<TraversableBuilder<RecordChannel>>() {
									{
										final List<RecordChannel> set = new ArrayList<RecordChannel>();
										set.add(channel);
										mapId(startId,
												AFUtils.toTraversableBuilder(set));
									}
								};
							}
						}, new PushbackExecutionContext(context
								.getExecutionId(), null, context
								.getContextSeed()),
						new LocalExecutionConfig());
				// Blocks until the write component has consumed every record.
				executor.executeAndTerminate();
			} else {
				if (log.isEnabledFor(Level.WARN)) {
					log.warn("No pushback destinationInfo set");
				}
			}
		} catch (LocException le) {
			// LocExceptions pass through unchanged; any other exception is logged and wrapped.
			throw le;
		} catch (Exception e) {
			if ( log.isEnabledFor(Level.ERROR) ){
				log.error("Exception received on writing data",e);
			}
			throw new LocException(
					ApplicationCode.ANALYTIC_EXECUTION_FAILED, e);
		}
	}

	/**
	 * Converts the cursor's current row into a record by pairing JDBC column i with data-model
	 * field i-1 and reading the value by that field's storage. SQL NULL becomes the storage's null
	 * value.
	 */
	private Record formatDBOutput(final ResultSet rs, final DataModel dataModel,
			final TZAdjustar tzAdjustar) throws SQLException {
		final List<DataVal> fields = new ArrayList<DataVal>();
		final ResultSetMetaData meta = rs.getMetaData();
		final int numFields = meta.getColumnCount();
		final Fields dmFields = dataModel.getFields();
		final DateTimeHelper dtHelper = DateTimeHelper.getInstance();
		for (int index = 1; index <= numFields; index++) {
			// The mapping is positional, so the model's fields must be in the same order as the
			// result columns.
			final Field field = dmFields.getField(index - 1);
			final Storage storage = field != null ? field.getStorage() : null;
			switch (storage) {
			case UNKNOWN:
				String unknown = rs.getString(index);
				if (!rs.wasNull()) {
					fields.add(new StringVal(unknown));
				} else {
					fields.add(StringVal.makeNull());
				}
				break;
			case INT:
				long longValue = rs.getLong(index);
				if (!rs.wasNull()) {
					fields.add(new IntVal(longValue));
				} else {
					fields.add(IntVal.makeNull());
				}
				break;
			case STRING:
				String stringValue = rs.getString(index);
				if (!rs.wasNull()) {
					fields.add(new StringVal(stringValue));
				} else {
					fields.add(StringVal.makeNull());
				}
				break;
			case REAL:
				// getObject is used to keep the driver's own number, which is then parsed through
				// its text form. For example, a decimal 12.50 becomes 12.5.
				Number number = rs.getObject(index) == null ? Double.valueOf(rs
						.getDouble(index)) : (Number) rs.getObject(index);
				if (!rs.wasNull()) {
					fields.add(new RealVal(Double.parseDouble(number
							.toString())));
				} else {
					fields.add(RealVal.makeNull());
				}
				break;
			case DATE:
				// Dates, timestamps and times are read with a UTC calendar. They are then shifted
				// by the database-specific adjuster before being converted to the internal date or
				// time value.
				java.sql.Date date = rs.getDate(index,
						Calendar.getInstance(TimeZone.getTimeZone("UTC")));
				if (!rs.wasNull()) {
					fields.add(new DateVal(dtHelper
							.convertToCFDate(Long.valueOf(
									tzAdjustar.adjustDate(date.getTime()))
									.doubleValue())));
				} else {
					fields.add(DateVal.makeNull());
				}
				break;
			case TIMESTAMP:
				Timestamp timestamp = rs.getTimestamp(index,
						Calendar.getInstance(TimeZone.getTimeZone("UTC")));
				if (!rs.wasNull()) {
					fields.add(new TimestampVal(dtHelper
							.convertToCFTimeTimestamp(Long.valueOf(
									tzAdjustar.adjust(timestamp.getTime()))
									.doubleValue())));
				} else {
					fields.add(TimestampVal.makeNull());
				}
				break;
			case TIME:
				Time time = rs.getTime(index,
						Calendar.getInstance(TimeZone.getTimeZone("UTC")));
				if (!rs.wasNull()) {
					fields.add(new TimeVal(dtHelper
							.convertToCFTimeTimestamp(Long.valueOf(
									tzAdjustar.adjust(time.getTime()))
									.doubleValue())));
				} else {
					fields.add(TimeVal.makeNull());
				}
			}
		};
		// The record is backed by the list built above, and positions are 0-based.
		return new Record() {

			@Override
			public DataVal getField(int pos) {
				return fields.get(pos);
			}

			@Override
			public int getNumFields() {
				return numFields;
			}
		};
	}

	/**
	 * Uses the driver's fetch size as the row total for progress. Zero or negative values become
	 * 1, so progress is never divided by zero. Any exception gives Integer.MAX_VALUE.
	 */
	private int getFetchedSize(ResultSet resultSet) {
		try {
			int row = resultSet.getFetchSize();
			if (row <= 0) {
				row = 1;
			}
			return row;
		} catch (Exception e) {
			return Integer.MAX_VALUE;
		}
	}
}
