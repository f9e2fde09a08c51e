/*
 * Prepares and completes a write of job output into a named data source. It loads the data
 * source's stored attributes and layers the job's JSON configuration over them. From the result it
 * decides the format, compression, overwrite mode and destination, checks that an append fits the
 * existing data, and builds the parameters for the stream component that performs the write.
 * configure must run first, because it fills the shared fields that getOutputDataComponent,
 * getDestination and getFormat later read. After the write, configureDataSource registers the
 * written path and a converter spec with the data source, stores the data model when needed, and
 * links the data source to projects; when no data model is known up front, that step is deferred
 * to a post-execution action.
 */
package com.qualara.ae.aslfunctionsprovider.datawrite;

import static com.qualara.utilities.mimetype.MimeType.APPLICATION_VND_HADOOP_SEQUENCE_FILE;
import static com.qualara.utilities.mimetype.MimeType.TEXT_CSV;
import static org.apache.log4j.Level.DEBUG;
import static org.apache.log4j.Level.ERROR;
import static org.apache.log4j.Level.WARN;

import com.qualara.ae.asl.compiler.AslParams;
import com.qualara.ae.asl.compiler.parsers.JsonParser;
import com.qualara.ae.asl.compiler.terms.json.JArray;
import com.qualara.ae.asl.compiler.terms.json.JObject;
import com.qualara.ae.asl.compiler.terms.json.JValue;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.aslcodegen.OutputDataComponent;
import com.qualara.ae.aslfunctionsprovider.AslFunctionsProviderMessages;
import com.qualara.ae.aslfunctionsprovider.dataread.CompressorProvider;
import com.qualara.ae.aslfunctionsprovider.dataread.DataReadConfigurationHelper;
import com.qualara.ae.aslfunctionsprovider.utils.Commons;
import com.qualara.ae.aslfunctionsprovider.utils.DataModelHelpers;
import com.qualara.ae.aslfunctionsprovider.utils.DbWriterExpectedParams;
import com.qualara.ae.combparser.FailureCollector;
import com.qualara.ae.combparser.ParseResult;
import com.qualara.ae.combparser.StringInput;
import com.qualara.ae.encryption.provider.EncryptionProvider;
import com.qualara.ae.executionshelldef.ExecutionResults;
import com.qualara.ae.executionshelldef.PostExecutionActions;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.FsInputStream;
import com.qualara.ae.filesystem.exception.FileSystemException;
import com.qualara.ae.helpers.db.DBStoreOperation;
import com.qualara.ae.iodata.IODataService;
import com.qualara.ae.iodatadef.writer.Writer;
import com.qualara.ae.pathservice.Operation;
import com.qualara.ae.pathservice.PathService;
import com.qualara.ae.pathservice.resolvers.ProjectFileResolver;
import com.qualara.ae.persistence.DataSourcesStore;
import com.qualara.ae.persistence.ProjectsStore;
import com.qualara.ae.persistence.Store;
import com.qualara.ae.persistence.StoreProvider;
import com.qualara.ae.persistence.Transaction;
import com.qualara.ae.persistence.TxScope;
import com.qualara.ae.persistence.data.DataSource;
import com.qualara.ae.persistence.data.Project;
import com.qualara.ae.security.Consumer;
import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.aslafconversions.AslAfConvert;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.functional.Tuple3;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

import org.apache.log4j.Logger;

/**
 * One instance serves one write: its fields are filled step by step by configure and read later,
 * so an instance should not be reused for a different data source or execution.
 */
public class DataSourceWriteHelper {

	/**
	 * File name extensions chosen by getFileExtension; csv is the fallback for any format that
	 * matches none of the others.
	 */
	private static final String FILE_EXTENSION_CSV = ".csv";

	private static final String FILE_EXTENSION_ASBF = ".asbf";

	private static final String FILE_EXTENSION_SAV = ".sav";

	private static final String FILE_EXTENSION_SEQ = ".seq";

	/**
	 * Job configuration object, read by parseConfiguration and passed whole to the parameter
	 * builders.
	 */
	private JObject conf;

	String dataSource;

	
	/**
	 * Either a mime type string or "sql"; it starts from the data source's outputType, is
	 * overridden by the job's "type", defaults to csv or sequence file, and is forced to "sql" for
	 * database data sources.
	 */
	String format;
	
	/**
	 * Compressor name; a value ending in "none" means no compression, and null means none was
	 * configured.
	 */
	String compressFormat;

	boolean isSequenceFile = false;
	
	
	// DB related config
	int maxStringLength = -1;
	
	/**
	 * Column names from metadata.key_fields, joined with commas into db.primarykeys for database
	 * writes.
	 */
	List<String> key_fields = new ArrayList<String>();
	
	// end DB related config

	boolean overwrite=true;
	
	/**
	 * Decides whether configureDataSource stores the new data model; it is set when overwriting or
	 * when the data source has no model yet.
	 */
	boolean updateDataModel=false;

	/**
	 * Base location of the write: the data source's dataDestination, replaced by the job's
	 * outputFolder (made project-absolute) and then by the job's dataDestination, which takes
	 * precedence.
	 */
	String outputFolder;
	
	boolean backslashEscape=false;

	/**
	 * Replaced by the stored attributes in extractDSAttributes, then extended with the final write
	 * settings; getDbDestinationAttributes hands out this same map.
	 */
	Map<String, String> dsAttributes = new HashMap<String, String>();

	String module;

	String component;

	Parameters parameters;

	/**
	 * Resolved path of the data file for file writes; for database writes it only wraps the data
	 * source name.
	 */
	Path absoluteDataDestination;
	
	/**
	 * Set only when the execution must write the data model itself; it stays null otherwise, and
	 * getDataModelPostExecution then returns null.
	 */
	Path absoluteDataModelDestination;
	

	String logicalDataDestination;


	User user;

	String project;
	
	/**
	 * Used in generated file names, so separate executions writing to the same folder get distinct
	 * names.
	 */
	String executionId;
	
	

	

	/**
	 * Only stores its arguments; no store or file system access happens until configure.
	 */
	public DataSourceWriteHelper(String executionId,User user,String project,JObject conf) {
		this.executionId=executionId;
		this.user=user;
		this.project=project;
		this.conf=conf;
	}

	public void configure(DataModel inputDataModel, AslParams compCtx)  {
	
		// The data source name is the lookup key for extractDSAttributes, so it must be read
		// before anything else.
		dataSource = conf.getString("dataSource");
		
		// To get the Data Source info
		if (log.isEnabledFor(DEBUG)) {
			log.debug("extract DS attributes");
		}

		// Stored attributes are loaded first so that parseConfiguration can override them with job
		// settings; reversing the two would let the data source defaults win.
		extractDSAttributes();
		
		// To get the configuration info
		if (log.isEnabledFor(DEBUG)) {
			log.debug("parseConfiguration");
		}

		parseConfiguration();
		
		// Initialization phase, this is a preliminary analysis of the configuration and the data source
		if (log.isEnabledFor(DEBUG)) {
			log.debug("analyzeDataSource");
		}

		// Needs the final overwrite and format values, since it may drop a database table and
		// writes those values back into dsAttributes.
		analyzeDataSource();
		
		// We validate the new data model (against the existing one if appending) and the data source settings
		if( inputDataModel != null ) {
			if (log.isEnabledFor(DEBUG)) {
				log.debug("checkDataModel");
			}

			checkDataModel(inputDataModel);
		}

		if (log.isEnabledFor(DEBUG)) {
			log.debug("checkDataSource");
		}

		// Runs after parseConfiguration because the append check depends on the final format and
		// mode.
		checkDataSource();
		
		// We build the parameters for the concrete component
		if (log.isEnabledFor(DEBUG)) {
			log.debug("buildParameters");
		}

		// With no input data model the writer is asked to produce one, which adds a
		// dataModelDestination parameter and sets absoluteDataModelDestination.
		buildParameters(inputDataModel ==null);
		
		if( inputDataModel != null ) {
			// Configure the data source to expose the result path and data model
			if (log.isEnabledFor(DEBUG)) {
				log.debug("configureDataSource");
			}

			// With a known model the path, model and project links are registered right away,
			// before execution.
			configureDataSource(inputDataModel);
		} else {
			// No data model yet, so we provide a post action to be run once the execution is finished.
			PostExecutionActions postActions = compCtx.getRef(PostExecutionActions.class);

			// If the context has no PostExecutionActions, no action is registered and
			// configureDataSource is not run for this write.
			if( postActions != null ) {
				postActions.setAction("write", new PostWrite(this));
			}
		}
	}
	
	
	/**
	 * Completes a deferred write: the model written by the execution is read from
	 * absoluteDataModelDestination, validated against the mode, and registered exactly as
	 * configure would have done with a known model.
	 */
	public void runPostExecutionAction(ExecutionResults t) {
		// Read the output data model written by the execution
		DataModel dataModel = getDataModelPostExecution(t);
		
		// Check data model to see if it is ok with assigned value for overwrite
		checkDataModel(dataModel);
		
		configureDataSource(dataModel);
	}
	

	/**
	 * Returns null when no model destination was planned. Otherwise it first tries the destination
	 * as a single file; if that read fails, it treats it as a folder and returns the first file
	 * that parses to a model with at least one field.
	 */
	private DataModel getDataModelPostExecution(ExecutionResults t) {
		if( absoluteDataModelDestination == null )  {

			return null;
		}

		FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class)
				.createWithUser(user);	
		FsInputStream fis;
		try {
			// Try to read output data model from a file
			fis = fs.readFile(absoluteDataModelDestination);

			return readDataModelFromInputStream(fis);
		} catch (FileSystemException ex) {
			// Probably there are several files in the output folder
			List<Path> paths = fs.readFolder(absoluteDataModelDestination);


			// Files are tried in the order readFolder returns them; a failing file is skipped, and
			// empty models are passed over in favour of a later one.
			for( int i=0;i<paths.size();i++ ) {
				try {
					fis = fs.readFile(absoluteDataModelDestination.appendPart(paths.get(i).lastPart()));

					DataModel dm = readDataModelFromInputStream(fis);

					if( dm != null && dm.getFields().getNumberOfFields() > 0) {
						return dm;
					}
				} catch(Exception lex) {
				}

			}

			// Falling through returns null, which checkDataModel then rejects with an internal
			// error.
			if( log.isEnabledFor(ERROR) ) {
				log.error("reading output data model from:" + absoluteDataModelDestination.asUri());
			} 
			
		}
		
		return null;
	}

	/**
	 * Parses an XML data model with a StAX reader and closes the stream afterwards; on an XML or
	 * factory error it logs, closes the stream and returns null instead of throwing.
	 */
	private DataModel readDataModelFromInputStream(InputStream is) {
		DataModel dm = new DataModel();

		try {
			XMLInputFactory factory = XMLInputFactory.newInstance();
			// DTD support and external entities are switched off so the parser never loads
			// resources named inside the document.
			factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			dm.read(factory.createXMLStreamReader(new BufferedInputStream(is)));			
		} catch (XMLStreamException e) {
			if( log.isEnabledFor(ERROR) ) {
				log.error("error parsing data model", e);
			}

			// Unable to parse provided data model
			try {
				is.close();
			} catch (IOException e1) {
				
			}
			return null;
		} catch (FactoryConfigurationError e) {
			if( log.isEnabledFor(ERROR) ) {
				log.error("error parsing data model", e);
			}

			// Unable to parse provided data model
			try {
				is.close();
			} catch (IOException e1) {
				
			}
			return null;
		}

		try {
			is.close();
		} catch (IOException e1) {
			
		}

		return dm;
	}

	/**
	 * Obtain attributes for selected data sources
	 */
	private void extractDSAttributes() {

		// Attributes are fetched for the user's consumer; getDataSourceAttributes returns null on
		// any lookup failure, which is reported here as an invalid data source.
		dsAttributes = getDataSourceAttributes(dataSource, user.getConsumer().getName());
		
		if (dsAttributes == null) {
			throw new EvaluationException(new LocMsg(
					AslFunctionsProviderMessages.WRITE_DATA_SOURCE_INVALID_DATASOURCE, dataSource));
		}

		String mode = dsAttributes.get("outputMode");
		
		// Only the exact value "overwrite" selects overwrite mode; a missing value or any other
		// value means append.
		overwrite = (mode != null && mode.equals("overwrite"));


		if ( log.isEnabledFor(DEBUG) ) {
			log.debug("DS is overwrite " + overwrite);
		}

		
		outputFolder = dsAttributes.get("dataDestination");
		
		compressFormat = dsAttributes.get("compressFormat");
		// Boolean.parseBoolean gives true only for "true" in any letter case, so a missing
		// attribute means not a sequence file.
		isSequenceFile = Boolean.parseBoolean(dsAttributes.get("sequenceFile"));
		
		
		format = dsAttributes.get("outputType");
		
		backslashEscape=Boolean.parseBoolean(dsAttributes.get("backslashEscape"));
		
	}

	/**
	 * Overrides the data source defaults with job settings, fills in defaults for format and
	 * compression, and collects database metadata.
	 */
	private void parseConfiguration() {

		
		String mode = conf.getString("mode");
		if (mode != null) {
			
			
			// Only "overwrite" and "append" are accepted; any other value fails, while an absent
			// mode keeps the data source's own setting.
			if(mode.equals("overwrite") || mode.equals("append")) {
			
				overwrite = mode.equals("overwrite");

				if ( log.isEnabledFor(DEBUG) ) {
					log.debug("DS is overwrite " + overwrite);
				}
			} else {

				if ( log.isEnabledFor(ERROR) ) {
					log.error("invalid mode parameter for write");
				}
				
				throw new EvaluationException(new LocMsg(
						AslFunctionsProviderMessages.WRITE_DATA_SOURCE_INVALID_MODE,dataSource)
				);
				
			}
			
			
			
		}

		
		// A relative folder is placed under the project, so folder "out" in project "p" becomes
		// "/p/out".
		if (conf.getString("outputFolder") != null) {
			String folder = conf.getString("outputFolder");
			
			// Convert to absolute path
			outputFolder = "/" + project + "/" + folder;
		}

		// Checked after outputFolder, so a job's dataDestination wins when both are given.
		if (conf.getString("dataDestination") != null) {
			outputFolder =conf.getString("dataDestination");


			Path path = new Path(outputFolder);

			// Only absolute paths are checked against the user's access; relative ones are
			// resolved later by PathService.
			if( path.isAbsolute() ) {
				Commons.validateAbsolutePath(user,path);
			}
		}
		
		if (conf.getString("compressFormat") != null) {
			
			compressFormat = conf.getString("compressFormat");
		}
		
		if (conf.getBoolean("isSequenceFile") != null) {
			
			isSequenceFile = conf.getBoolean("isSequenceFile");
		}
		
		if (conf.getString("type") != null) {
			format = conf.getString("type");
		}
		
		// With no format from either source, the format becomes the sequence file type when
		// sequenceFile is set, and csv otherwise.
		if (format == null) {
			// Default format is csv, or sequence file if requested
			if(isSequenceFile) {
				format = APPLICATION_VND_HADOOP_SEQUENCE_FILE.getMimeType();
			} else {
				format = TEXT_CSV.getMimeType();
			}
		}
		
		if (format.equals(APPLICATION_VND_HADOOP_SEQUENCE_FILE.getMimeType()) || 
				format.equals(TEXT_CSV.getMimeType())) {
			// A sequence file with no compression, or one ending in "none", gets "gz"; an
			// explicitly named compressor is kept unchanged.
			if(isSequenceFile && (compressFormat == null || compressFormat.endsWith("none"))) {
				// Sequence files are compressed with "gz" unless a compression is given
				compressFormat = "gz";
			}
		}
		
		// Metadata only affects database writes, through toDbWriteStructParams.
		JObject metadata = conf.getObject("metadata");
		
		if (metadata != null) {
			
			Integer i = metadata.getInt("maximum_string_length");
			if(i != null) {
				maxStringLength = i;
			}
			
			JArray keys = metadata.getArray("key_fields");
			
			if(keys != null) {
				for(int k=0;k<keys.getSize();k++) {
					key_fields.add(keys.getString(k));
				}
			}
			
		} 
	}


	/**
	 * Checks the writable attribute, switches database data sources to the sql path, records
	 * whether the model must be replaced, and writes the final settings back into dsAttributes.
	 */
	private void analyzeDataSource() {

		// The attribute must read "true"; a missing attribute counts as not writable.
		if (!Boolean.parseBoolean(dsAttributes.get("writable"))) {

			// The data source is not allowed for write
			throw new EvaluationException(new LocMsg(
					AslFunctionsProviderMessages.WRITE_DATA_SOURCE_NOT_CONFIGURED_FOR_WRITE, dataSource));
		}

		// In case of DB source, we need to change the format used to read the datasource
		if(dsAttributes.containsKey("db.databasetype")) {
			// "sql" makes toComponent select the database writer and makes toParser return null,
			// so no file path is registered later.
			format = "sql";
			
			DataReadConfigurationHelper.injectJDBCConfiguration(dsAttributes);
			
			// Must come after the overwrite mode is final, since an overwrite drops the existing
			// table.
			prepareDbResources();
		} 
		
		
		if(overwrite) {
			updateDataModel = true;
		}
		
		// Written back so that the database parameters and getDbDestinationAttributes see the
		// final values; for example, outputFolder "/p/out" gives dataModelDestination
		// "/p/out.xml".
		dsAttributes.put("overwrite", Boolean.toString(overwrite));
		dsAttributes.put("outputType", format);
		dsAttributes.put("dataDestination", outputFolder);
		dsAttributes.put("dataModelDestination", outputFolder + ".xml");
		dsAttributes.put("compressFormat", compressFormat);
		dsAttributes.put("sequenceFile", Boolean.toString(isSequenceFile));
	}
	
	
	/**
	 * A null model is an internal error. In overwrite mode any model is accepted. When appending,
	 * the new model must match the stored one field by field; when no stored model exists,
	 * updateDataModel is set so the new one gets saved.
	 */
	private void checkDataModel(DataModel newDataModel) {

		if (newDataModel == null) {

			if( log.isEnabledFor(ERROR) ) {
				log.error("error checking new data model, no data model provided");
			}

			throw new EvaluationException(new LocMsg(
					AslFunctionsProviderMessages.WRITE_DATA_SOURCE_INTERNAL, dataSource));
		}
		
		
		if( overwrite ) {
			// Nothing to check, we are overwriting original content 
			return;
		}

		// We have to read the current data model to be able to compare the resulting model with the DS model
		try {

			DataModel existingDataModel=null;

			// A failure to read the stored model is only logged and treated like an absent model,
			// so the new model gets stored.
			try {
				existingDataModel = DataModelHelpers.getDataModel(dataSource,user);
			} catch (Exception ex) {
				if( log.isEnabledFor(ERROR) ) {
					log.error("error obtaining existing data model for data source " + dataSource,ex);
				}
			}


			if( existingDataModel == null || existingDataModel.getFields().getNumberOfFields() == 0) {
				// DataModel doesn't exist yet
				updateDataModel = true;

				return;
			}



			// we check that our result data model is "compatible" with the already existing one
			Fields newFields = newDataModel.getFields();
			Fields oldFields = existingDataModel.getFields();
			


			int nrFields = oldFields.getNumberOfFields();

			// For example, appending three fields to a data source whose model has four fails
			// here, before names are compared.
			if( newFields.getNumberOfFields() != nrFields ) {
				throw new EvaluationException(new LocMsg(
						AslFunctionsProviderMessages.APPEND_DATA_MODEL_MISMATCH_NR_FIELDS, 
						""+newFields.getNumberOfFields(),
						""+oldFields.getNumberOfFields()));
			}

			// Fields are compared by position, so the same fields in a different order fail on the
			// name check.
			for(int f=0;f<nrFields;f++) {
				Field oldField = oldFields.getField(f);
				Field newField = newFields.getField(f);

				if( !oldField.getName().equals(newField.getName())) {
					throw new EvaluationException(new LocMsg(
							AslFunctionsProviderMessages.APPEND_DATA_MODEL_MISMATCH_FIELD_TYPE, 
							oldField.getName(),
							oldField.getStorage().name(),
							newField.getName(),
							newField.getStorage().name()));
				}

				if( oldField.getStorage() != newField.getStorage() ) {
					throw new EvaluationException(new LocMsg(
							AslFunctionsProviderMessages.APPEND_DATA_MODEL_MISMATCH_FIELD_TYPE, 
							oldField.getName(),
							oldField.getStorage().name(),
							newField.getName(),
							newField.getStorage().name()));
				}
			}


		} catch(Exception ex) {
			if( log.isEnabledFor(ERROR)) {
				log.error("error checking data model", ex);
			}
			
			throw new EvaluationException(new LocMsg(AslFunctionsProviderMessages.WRITE_DATA_SOURCE_INTERNAL,dataSource));
		}

	}
	
	/**
	 * Only an append to csv is checked: the data source's existing converter specs must describe
	 * plain csv that this writer produces, otherwise the write is refused.
	 */
	private void checkDataSource() {
		
		if( overwrite ) {
			return;
		}
		
		
		// When appending csv files, we look into the input specifications of the datasource
		// to see if the existing files are compatible with the written ones

		
		// check the current data source type, only csv files are checked
		if(!format.equals(TEXT_CSV.getMimeType())) {
			return;
		}
		
		
		// Check input specifications read by executor 
		StoreProvider storage = ServiceRegistrar.get().getService(StoreProvider.class).createForConsumer(new Consumer(user.getConsumer().getName()));
		
		Transaction<Boolean> tx = storage.getTransaction();
		
		// A false result from the transaction, from a failing spec or a lookup error, becomes the
		// incompatible-format error.
		if(!tx.run(new TxScope<Boolean>() {
			@Override
			public Boolean wrap(Store store) {
				DataSourcesStore dStorage = store.getDataSourceStore();
				
				
				try {
					// get current datasource
					DataSource currentDS = dStorage.getDataSource(dataSource);
					
					Map<String, String> converters  = dStorage.getDataSourceConverters(currentDS);
				      
					Collection<String> specs = converters.values();
					
					// check to see if datasource converters exist
					if(specs.size() > 0) {
						// get the input specifications
						JsonParser jsonParser = new JsonParser();
						
						if ( log.isEnabledFor(DEBUG) ) {
							log.debug("Datasource converters " + converters);
						}

						
						// The first spec that parses decides the result; specs that fail to parse,
						// for example while another execution is still writing them, are skipped.
						for(String spec: specs) {
							try {
								ParseResult<JValue> result = jsonParser.parse(new StringInput(spec), new FailureCollector());
								
								
								JObject jobj = result.get().getJObject();

								return checkSpecification(jobj);
							} catch(Exception e) {
								
								if (log.isEnabledFor(WARN)) {
									log.warn("Failed to process the inputSpecifications. Most likely the input specification files are in the process of writing if two or more executions are writing to the same data source.",e);
								}
								continue;
							}
						}
						
						
					}
				} 
				catch (Exception e) {
					if (log.isEnabledFor(ERROR)) {
						log.error("Cannot get file converter.", e);
					}
					return false;	
				}
					
				return true;	

			}
		})) {

			throw new EvaluationException(new LocMsg(AslFunctionsProviderMessages.WRITE_DATA_SOURCE_CANNOT_WRITE_INCOMPATIBLE_FORMAT,dataSource));
		}

		
	}
	

	/**
	 * Accepts a spec only if every setting it states matches the writer's output: comma delimiter,
	 * no header, UTF-8, doubled quotes, an "en" locale and no skipping, trimming or comment
	 * characters. Settings the spec leaves out are accepted.
	 */
	private boolean checkSpecification(JObject spec) {

		
		// Check converter definition
		JObject converter = spec.getObject("converter");
		
		if (converter != null) {

			// check converter input_formats parameter
			JArray converter_inputFormats = converter.getArray("input_formats");
			// Any listed input format means custom value parsing, which the written files do not
			// follow.
			if (converter_inputFormats != null && converter_inputFormats.getSize() > 0) {
				return false;
			}

			// check converter trimWhitespace parameter
			String trim_ws = converter.getString("trimWhitespace");
			if ((trim_ws != null) && (!trim_ws.equals("none"))) {
				return false;
			}

			// check converter locale parameter
			String locale = converter.getString("locale");
			// Locales starting with "en" pass, so "en_US" is accepted while "de" is not.
			if ((locale != null) && (!locale.startsWith("en"))) {
				return false;
			}
		}

		
		// Check parser definition
		JObject parser = spec.getObject("parser");

		// check parser name parameter
		String parserName = parser.getString("name");
		// Only the delimited parser reads the csv this helper writes.
		if ((parserName != null) && (!parserName.equals("delimited_parser"))) {
			return false;
		}

		// check parser config parameters
		JObject parserConfig = parser.getObject("config");

		if (parserConfig != null) {
			// check quoteByDoubling parameter
			Boolean quoteByDoubling = parserConfig.getBoolean("quoteByDoubling");
			// Here an absent setting passes, but an explicit false rejects the spec.
			if (quoteByDoubling != null && !quoteByDoubling ) {
				return false;
			}

			// check delimitByControlChars parameter
			Boolean delimitByControlChars = parserConfig.getBoolean("delimitByControlChars");
			if (delimitByControlChars != null && delimitByControlChars ) {
				return false;
			}

			// check initialCharsToSkip parameter
			Integer initialCharsToSkip = parserConfig.getInt("initialCharsToSkip");
			if (initialCharsToSkip != null && initialCharsToSkip > 0 ) {
				return false;
			}

			// check singleQuote parameter
			String singleQuote = parserConfig.getString("singleQuote");
			if (singleQuote != null && !singleQuote.equals("keep")) {
				return false;
			}

			// check mergeWhitespace parameter
			Boolean mergeWhitespace = parserConfig.getBoolean("mergeWhitespace");
			if (mergeWhitespace != null && !mergeWhitespace ) {
				return false;
			}

			// check invalidChars parameter
			String invalidChars = parserConfig.getString("invalidChars");
			if (invalidChars != null && !invalidChars.equals("")) {
				return false;
			}

			// check fieldDelimiters parameter
			String fieldDelimiters = parserConfig.getString("fieldDelimiters");
			// For example, a spec with fieldDelimiters ";" returns false and the append is
			// refused.
			if (fieldDelimiters != null && !fieldDelimiters.equals(",")) {
				return false;
			}

			// check hasHeader parameter
			Boolean hasHeader = parserConfig.getBoolean("hasHeader");
			// A header row in existing files would not match appended files, which carry none.
			if (hasHeader != null && hasHeader ) {
				return false;
			}

			// check doubleQuote parameter
			String doubleQuote = parserConfig.getString("doubleQuote");
			if (doubleQuote != null && !doubleQuote.equals("pair")) {
				return false;
			}

			// check charset parameter
			String charset = parserConfig.getString("charset");
			if (charset != null && !charset.equals("UTF-8")) {
				return false;
			}

			// check commentChars parameter
			String commentChars = parserConfig.getString("commentChars");
			if (commentChars != null && !commentChars.equals("")) {
				return false;
			}

		}

		return true;
	}
	
	/**
	 * Chooses module and component from the format and builds either database parameters or file
	 * writer parameters; the flag asks the file writer to emit a data model.
	 */
	private void buildParameters(boolean computeOutputDataModel) {
		Tuple3<String,String,String> triple = toComponent(format);
		
		module = triple._1();
		component = triple._2();
		

		// The database branch passes overwrite as its own parameter and uses the data source name
		// as the destination.
		if(format.equals("sql")) {
			Iterator<ParamValue> dbParams = toDbWriteStructParams(new JValue(conf), dsAttributes).iterator();
			
			List<ParamValue> params = new ArrayList<ParamValue>();
			
			while(dbParams.hasNext()) {
				params.add(dbParams.next());
			}
			
			params.add(new Parameter("overwrite",new BoolParamValue(overwrite)));

			
			parameters = new Parameters(
					AslAfConvert.toParameters(params)
			);

			absoluteDataDestination = new Path(dataSource);

		} else {
			// The third tuple element is the writer class name, or null for formats without one.
			Iterable<ParamValue> fileParams = toFileWriteStructParams(new JValue(conf), computeOutputDataModel,triple._3());

			parameters = new Parameters(
					AslAfConvert.toParameters(fileParams)
			);
		}
	}
	

	/**
	 * Matches the format by substring in a fixed order, so the first matching rule wins; only the
	 * sequence file type needs an exact match. Unmatched formats return null.
	 */
	public static Tuple3<String,String,String> toComponent(String format) {

		if(format.contains("csv") ) {
			return new Tuple3<String, String, String>("datawrite", "datawrite",getWriterByName("csv"));
		}
		
		if(format.contains("asbf")) {
			return new Tuple3<String, String, String>("datawrite", "datawrite", getWriterByName("asbf"));
		}
		
		if(format.contains("/json") ) {
			return new Tuple3<String, String, String>("datawrite", "datawrite", getWriterByName("json"));
		}
		
		if(format.contains("sql") ) {
			return new Tuple3<String, String, String>("dbwriter", "dbwriter", null);
		}
		
		if(format.contains("sav") ) {
			return new Tuple3<String, String, String>("datawrite", "datawrite", getWriterByName("sav"));
		}
		
		if(format.contains("/unjson") || format.contains("/enjson") || format.contains("/geojson")) {
			return new Tuple3<String, String, String>("geowriter", "geowriter", null);
		}
		
		if (format.equals(APPLICATION_VND_HADOOP_SEQUENCE_FILE.getMimeType())) { 
			return new Tuple3<String, String, String>("datawrite", "datawrite", getWriterByName("seq"));
		}
		
		return null;
	}
	
	/**
	 * A writer instance is created only to read its class name, which is passed on as the "class"
	 * entry of the writer parameter.
	 */
	private static String getWriterByName(String writerName) {
		IODataService ds = ServiceRegistrar.get().getService(IODataService.class);
		
		Writer writer = ds.createWriter(writerName);
		    
		return writer.getClass().getName();
	}

	/**
	 * Returns null for json, sql and geo formats, in which case configureDataSource registers no
	 * data path.
	 */
	public static String toParser(String format) {
		if(format.contains("csv") ) {
			return "delimited_parser";
		}
		if(format.contains("sav") ) {
			return "sav";
		}
		if(format.contains("asbf")) {
			return "asbf";
		}
		if (format.equals(APPLICATION_VND_HADOOP_SEQUENCE_FILE.getMimeType())) {
			return "seq";
		}
		
		return null;
	}


	/**
	 * Returns the live map that toDbWriteStructParams and analyzeDataSource write into, not a
	 * copy.
	 */
	public Map<String, String> getDbDestinationAttributes() {
		return dsAttributes;
	}



	/**
	 * Registers the outcome of the write: the data path with its parser when the format has one,
	 * the new data model when updateDataModel is set, and links to the current project and to the
	 * output folder's project.
	 */
	private void configureDataSource(DataModel inputDataModel) {

		String parser = toParser(format);

		if( parser != null ) {
			// We need to associate the result path with the data source so that it could be
			// used as input for following steps in the scenario

			String dest = logicalDataDestination != null ? logicalDataDestination : absoluteDataDestination.asUri();
			
			// In overwrite mode addPathToDS also removes the previously registered paths and their
			// files.
			addPathToDS(dataSource, parser, dest, overwrite);
			
		}

		// A null model, from a failed post-execution read, skips this step.
		if (updateDataModel && inputDataModel != null) {
			// Store the new data model in the data source
			if ( log.isEnabledFor(DEBUG) ) {
				log.debug("Before setDataModelXML");
			}

			setDataModelXML(dataSource, inputDataModel);
			
			if ( log.isEnabledFor(DEBUG) ) {
				log.debug("After setDataModelXML");
			}
		}
		
		// Associate the datasource with the current project
		associateDSWithProject(dataSource,project);
		 
		 if (outputFolder != null && !outputFolder.equals("")) {
			 if (!outputFolder.startsWith("file://") && !outputFolder.startsWith("ds://")) {
				 
				 String outputProject = new Path(outputFolder).getPart(0);
				 
				 // Just in case we are trying to access to other project
				 if (!outputProject.equals(project)) {
					 
					 // Associate data source with outputProject
					 associateDSWithProject(dataSource, outputProject);
					 
				 }
			 }
		 }
	}
	


	/**
	 * Runs in a store transaction for the consumer: system attributes are merged over the plain
	 * ones, db.password is decrypted as UTF-8, an empty db.stringsize gets the configured default
	 * (255 if unset), and db.batchsize is always set from configuration (1000 if unset). Any
	 * failure returns null.
	 */
	public static Map<String, String> getDataSourceAttributes(final String dsName, final String consumer) {

		StoreProvider storage = ServiceRegistrar.get().getService(StoreProvider.class).createForConsumer(new Consumer(consumer));
		
		Transaction<Map<String,String>> tx = storage.getTransaction();

		return tx.run(new TxScope<Map<String, String>>() {
			@Override
			public Map<String, String> wrap(Store store) {
				DataSourcesStore dStorage = store.getDataSourceStore();
				
				try {
					// get current datasource
					DataSource currentDS = dStorage.getDataSource(dsName);
					Map<String, String> attributes  = currentDS.getAttributes();
					attributes.putAll(currentDS.getSystemAttributes());

					// Decrypt password
					if (attributes.containsKey("db.password")) {
						String attribute = attributes.get("db.password");
						EncryptionProvider crypto = com.qualara.utilities.services.ServiceRegistrar
								.get().getService(EncryptionProvider.class);
						attributes.put("db.password", new String(crypto.decrypt(attribute),"UTF-8"));
					}
					
					if(attributes.containsKey("db.stringsize")) {
						String stringSizeOfAttribute = attributes.get("db.stringsize");
						
						
						if(stringSizeOfAttribute != null && stringSizeOfAttribute.length() == 0) {
							String defaultSizeOfString = Config.getString(CONFIG_KEY_DBWRITER_DEFAULT_STRING_SIZE, "255");
							attributes.put("db.stringsize", defaultSizeOfString);
						}
					}
					
					String batchSize = Config.getString(CONFIG_KEY_DBWRITER_BATCHSIZE,"1000");
					attributes.put("db.batchsize",batchSize);
					
					return attributes;
				}
				catch (Exception e) {
					if (log.isEnabledFor(ERROR)) {
						log.error("Cannot get the attibutes of " + dsName + " data source.", e);
					}
					return null;	
				}
				
			}
		});
	}	
	
	/**
	 * Uses two transactions: the first clears old paths and files when overwriting and then adds
	 * the new path; the second records a converter spec for that path. A false result from either
	 * becomes an internal error.
	 */
	private void addPathToDS(final String dsName, final String parser, final String filePath, final boolean replace) {

		
		
		StoreProvider storage = ServiceRegistrar.get().getService(StoreProvider.class).createForConsumer(user.getConsumer());
		
		Transaction<Boolean> tx = storage.getTransaction();
		
		boolean succ = tx.run(new TxScope<Boolean>() {
			@Override
			public Boolean wrap(Store store) {
				DataSourcesStore dStorage = store.getDataSourceStore();
				
				
				try {
					// get current datasource
					DataSource currentDS = dStorage.getDataSource(dsName);
					
					FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class).createWithUser(user);
					
					PathService ps = ServiceRegistrar.get().getService(PathService.class);
					
					
					// Old store entries are removed before the physical files, and each path is
					// resolved for delete rights; any failure aborts the first transaction with
					// false.
					if (overwrite) {
						
						String[] oldFiles=dStorage.getDataSourcePaths(currentDS).toArray(new String[0]);						
						dStorage.deleteDataPaths(dsName, oldFiles);
						
						// Now try to delete physical paths
						
						for(String path : oldFiles) {
							fs.delete(ps.resolvePath(new Path(path), user, Operation.DELETE));
						}
						
					}
						
				}
				catch (Exception e) {
					if (log.isEnabledFor(ERROR)) {
						log.error("Cannot get the data model path.", e);
					}
					return false;	
				}


				// Outside the try block, so when appending, the new path is added next to the
				// existing ones.
				dStorage.addPaths(dsName,new String[] {filePath});

				return true;
			}
		});
		
		if (!succ) 
			throw new EvaluationException(new LocMsg(AslFunctionsProviderMessages.WRITE_DATA_SOURCE_INTERNAL, dataSource));
		
		// Runs only after the first transaction succeeded, since a failure already threw above.
		succ = succ && tx.run(new TxScope<Boolean>() {
			@Override
			public Boolean wrap(Store store) {
				DataSourcesStore dStorage = store.getDataSourceStore();
				
				try {
					// get current datasource
					DataSource currentDS = dStorage.getDataSource(dsName);
					
					Map<String,String> converters  = new HashMap<String,String>();
										
					// The minimal spec names the parser and an "en" locale, which is what
					// checkSpecification accepts on a later append.
					converters.put(filePath,"{ \"parser\": {  \"name\": \"" + parser + "\" }, \"converter\": {  \"locale\": \"en\" } }");
				      
					// set the datasource converters for executor
					dStorage.setDataSourceConverters(currentDS, converters);
					
				} 
				catch (Exception e) {
					
					if (log.isEnabledFor(ERROR)) {
						log.error("Cannot set file converter.", e);
					}
					return false;	
				}
					
				return true;	
			}
		});
		
		if (!succ) 
			throw new EvaluationException(new LocMsg(AslFunctionsProviderMessages.WRITE_DATA_SOURCE_INTERNAL, dataSource));

	}
	
	
	
	/**
	 * Links the data source to the named project unless it is already linked; a link failure is
	 * logged and the transaction returns false, but nothing is thrown.
	 */
	private void associateDSWithProject(final String dsName,final String projectName ) {

		StoreProvider storage = ServiceRegistrar.get().getService(StoreProvider.class).createForConsumer(user.getConsumer()); 
		
		Transaction<Boolean> tx = storage.getTransaction();
		
		tx.run(new TxScope<Boolean>() {
			@Override
			public Boolean wrap(Store store) {
				DataSourcesStore dStorage = store.getDataSourceStore();
				

				// read current datasource projects
				Collection<Project> currentDSProjects = dStorage.getDataSourceProjects(dsName);
				
				for(Project project : currentDSProjects) {
					if (project.getName().equals(projectName)) {
						return true;
					}
				}

				
				ProjectsStore pStorage = store.getProjectStore();
				try {
					pStorage.linkDataSource(projectName, dsName);
				} catch (Exception e) {
					if (log.isEnabledFor(ERROR)) { 
						log.error("Cannot associate dataSource with project." + e.getMessage());
					}
					return false;
				}

				return true;
			}
		});
	}




	/**
	 * Must be called after configure, since it reads format, module, component, parameters and the
	 * destination.
	 */
	public OutputDataComponent getOutputDataComponent() {


		final String fMime = format;
		final String module = DataSourceWriteHelper.this.module;
		final String component = DataSourceWriteHelper.this.component;
		final Parameters params = parameters;

		// Raw values of every set parameter are copied into properties attached to the output
		// location.
		Properties reaProps=new Properties();
		
		Iterator<Parameter> it=params.iterator();
		while(it.hasNext()) {
			Parameter param=it.next();
			
			
			if( param.hasValue() ) {
				
				
				
				reaProps.put(param.getName(), param.getValue().getRawValue());
			}
		}
		

		return new OutputDataComponent(new StreamComponent.Builder()
				.setModuleId(module)
				.setComponentId(component)
				.setParameters(params)
				.build()) {
			{
				// Runs in the anonymous subclass's initializer, which sets fields that
				// OutputDataComponent declares.
				mimeType = fMime;

				outputLocations = new ArrayList<>();

				// Database writes have no file, so no output location is added.
				if( !mimeType.equals("sql")) {						
					outputLocations.add(new FileLocInfo(absoluteDataDestination, null,reaProps));
				}
			}
		};
	}

	public Path getDestination() {
		return absoluteDataDestination;
	}

	public String getFormat() {
		return format;
	}

	



	
	/**
	 * Key names used inside the writer's config struct.
	 */
	public static final String COMPRESSOR_NAME = "compressor_name"; 
	public static final String COMPRESSOR_CLASS = "compressor_class";
	public static final String IS_SEQUENCE_FILE = "is_sequence_file";
	
	
	/**
	 * Picks a free file name in the output folder, records the physical and logical destinations,
	 * and builds the destination and writer parameters. A missing output folder means the data
	 * source is not set up for writing.
	 */
	private Iterable<ParamValue> toFileWriteStructParams(JValue jValue, boolean outputDM, String writerClass) {
		List<ParamValue> params = new ArrayList<ParamValue>();
		
		if (outputFolder == null || outputFolder.isEmpty()) {
			throw new EvaluationException(new LocMsg(
					AslFunctionsProviderMessages.WRITE_DATA_SOURCE_NOT_CONFIGURED_FOR_WRITE, dataSource));
		}

		Path outputFolderPath = new Path(outputFolder);
		
		if (outputFolder.startsWith("ds://")) {
			String outputDSName = outputFolderPath.getPart(0);
			
			// Check when writing to the datasource directly
			if (!outputDSName.equals(dataSource)) {
				throw new EvaluationException(new LocMsg(
						AslFunctionsProviderMessages.WRITE_DATA_SOURCE_CANNOT_WRITE_DIFFERENT_DS, outputDSName));
			}
		}

		FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
		
		ProjectFileResolver projectFileResolver = ServiceRegistrar.get().getService(ProjectFileResolver.class);
		
		PathService ps = ServiceRegistrar.get().getService(PathService.class);
		
		int suffix = 0;
		Path writePath, writeDMPath;
		// Tries suffix 0 upward: with execution "e1" and csv it tries "data_e1_0.csv" and then
		// "data_e1_1.csv" if the first is taken; the model file is "data_dm0.xml", "data_dm1.xml"
		// and so on.
		for (;;suffix++) {
			writePath = ps.resolvePath(outputFolderPath.appendPart("data_" + executionId + "_" + suffix + getFileExtension(format)), user, Operation.WRITE);

			// Just in case we have to compute the data model
			writeDMPath = outputDM ? ps.resolvePath(outputFolderPath.appendPart("data_dm" + suffix + ".xml"), user, Operation.WRITE) : null;
			
			// Add the compression or sequence file extension
			if (compressFormat != null && !compressFormat.endsWith("none") && !isSequenceFile) {
				writePath = new Path(writePath.asUri() + "." + compressFormat);
			} else 	if(isSequenceFile && 
					!writePath.lastPart().endsWith(FILE_EXTENSION_SEQ)) {
				String newName = writePath.lastPart() + FILE_EXTENSION_SEQ;
				writePath = writePath.dropLast().appendPart(newName);	
			}
			
			// Names are checked only when appending; in overwrite mode suffix 0 is always used.
			if ((fs.exists(writePath) 
					|| (writeDMPath != null && fs.exists(writeDMPath))) && 
					!overwrite) {
				// Try again, create a new pair of names
				continue;
			}
			
			if (!outputFolder.startsWith("file://")) {
				if (outputFolder.startsWith("project://")) {
					logicalDataDestination = projectFileResolver.extractRelativePath(user, writePath).asString();
				}else if (outputFolder.startsWith("ds://")) {
					logicalDataDestination =  outputFolder + "/" + writePath.lastPart();
				}else {
					// Translate physical location to logical location
					logicalDataDestination = projectFileResolver.extractRelativePath(user, writePath).asString();
				}
			}
			break;
		}
		
		
		absoluteDataDestination = writePath;
		
		absoluteDataModelDestination = writeDMPath;
		
		String uri = absoluteDataDestination.asUri();
		
		
		params.add(new Parameter("dataDestination", new StringParamValue(uri)));
		if ( absoluteDataModelDestination != null) {
			params.add(new Parameter("dataModelDestination", new StringParamValue(absoluteDataModelDestination.asUri())));
		}
		
		List<Parameter> writeConfigParams = new ArrayList<Parameter>();
		
		JObject json = jValue.getJObject();
		
		// The password is passed through to the writer config unchanged.
		if(json != null && json.getValue("dataPassword") != null) {
			String dataPassword = json.getValue("dataPassword").getString();
			
			writeConfigParams.add(new Parameter("dataPassword", new StringParamValue(dataPassword)));

		}
		
		if(backslashEscape) {
			writeConfigParams.add(new Parameter("backslashEscape", new BoolParamValue(true)));
		}
		
		// Compressor entries are added only for a compressor name that CompressorProvider
		// recognises.
		if(CompressorProvider.hasCompressorByNameExist(compressFormat)) {
			writeConfigParams.add(new Parameter(COMPRESSOR_NAME, new StringParamValue(compressFormat)));
			writeConfigParams.add(new Parameter(COMPRESSOR_CLASS, new StringParamValue(CompressorProvider.getCompressorByName(compressFormat))));
		}
		
		writeConfigParams.add(new Parameter(IS_SEQUENCE_FILE, new BoolParamValue(isSequenceFile)));
		
		Parameter clasParam = new Parameter("class", new StringParamValue(writerClass));

		Parameter configParam = new Parameter("config", new StructParamValue(writeConfigParams));
		
		Parameter writerParam = new Parameter("writer", new StructParamValue(clasParam, configParam));
		
		// The writer struct is added only when toComponent supplied a writer class.
		if (writerClass != null) {
			params.add(writerParam);
		}

		return params;
	}

	/**
	 * For example, a format containing "sav" gives ".sav"; json and other unmatched formats fall
	 * back to ".csv".
	 */
	private static String getFileExtension(String format) {
		String fileExtension = FILE_EXTENSION_CSV;
		if(format != null) {
			if(format.contains("sav") ) {
				fileExtension = FILE_EXTENSION_SAV;
			}
			else if(format.contains("asbf")) {
				fileExtension = FILE_EXTENSION_ASBF;
			} else if(format.equals(APPLICATION_VND_HADOOP_SEQUENCE_FILE.getMimeType())) {
				fileExtension = FILE_EXTENSION_SEQ;
			}
		}
		return fileExtension;
	}

	/**
	 * Job metadata overrides entries in the given map, which is modified in place. Expected job
	 * fields become top-level parameters, and expected attributes are nested under a
	 * "dataDestination" struct.
	 */
	public Iterable<ParamValue> toDbWriteStructParams(JValue jValue, Map<String, String> dsAttributes) {
		
		// overwrite any existing attribute with job parameters
		
		
		if(maxStringLength >= 0) {
			dsAttributes.put("db.stringsize", ""+maxStringLength);
		}
		
		if(key_fields.size() > 0) {
			// For example, key fields ["id", "ts"] become "id,ts".
			StringBuffer sb = new StringBuffer();
			for(int i=0;i<key_fields.size();i++) {
				if(i>0) {
					sb.append(",");
				}
				
				sb.append(key_fields.get(i));
			}
			
			dsAttributes.put("db.primarykeys", sb.toString());			
		}
		
	
		
		if (!Boolean.parseBoolean(dsAttributes.get("writable"))) {
			throw new EvaluationException(new LocMsg(
					AslFunctionsProviderMessages.WRITE_DATA_SOURCE_NOT_CONFIGURED_FOR_WRITE, dataSource));
		}
		
		List<ParamValue> params = new ArrayList<ParamValue>();
		
		JObject json = jValue.getJObject();
		if (json != null) {
			// Only fields listed in DbWriterExpectedParams are passed on; others in the job
			// configuration are ignored.
			for(String name : json.getFields()) {
				if(DbWriterExpectedParams.expectedParamsSet.contains(name)) {
					ParamValue paramValue = extractValue(name, json);
					if (paramValue != null) {
						params.add(new Parameter(name, paramValue));
					}					
				}
			}
		}
		
		
		List<Parameter> paramsOfDSAttributs = new ArrayList<Parameter>();

		for(Map.Entry<String, String> entry : dsAttributes.entrySet()) {

			Object attributeName = entry.getKey();

			if(DbWriterExpectedParams.expectedParamsSet.contains(attributeName) ) {

				Object attributeValue = entry.getValue();

				// An empty primary key list is dropped rather than passed as an empty string.
				if ((attributeName != null)  && (attributeName.equals("db.primarykeys")) && (attributeValue!= null) && ((String) attributeValue).length() == 0) {
					continue;
				}

				paramsOfDSAttributs.add(new Parameter((String) attributeName, new StringParamValue((String)attributeValue)));
			}
		}

		// The struct is added only if at least one expected attribute was found.
		if (paramsOfDSAttributs.size() > 0) {
			params.add(new Parameter("dataDestination", new StructParamValue(paramsOfDSAttributs)));
		}

		return params;
	}
	
	
	/**
	 * Prefers the string form of the field and otherwise wraps its boolean reading.
	 */
	private static ParamValue extractValue(String name, JObject obj) {
		String stringValue = obj.getString(name);
		
		if (stringValue != null) {
			return new StringParamValue(stringValue);
		}
		
		Boolean boolValue = obj.getBoolean(name);

		return new BoolParamValue(boolValue);
	}
	
	/**
	 * Set the dataModelXML in the DataSource.
	 * 
	 * @param dsName DataSource name
	 * @param dataModel Data model to set
	 */

	public void setDataModelXML(final String dsName,final DataModel dataModel) {
		try {
			if ( log.isEnabledFor(DEBUG) ) {
				log.debug("Before setting the datamodel on " + dsName + " data source");
			}

			// The model is stored as its XML string, and a localized failure is rethrown with the
			// same message.
			DataModelHelpers.setDataModel(dsName, user, dataModel.toXmlString());
			
			if ( log.isEnabledFor(DEBUG) ) {
				log.debug("After setting the datamodel on " + dsName+ " data source");
			}

		}
		catch (LocException e) {
			throw new EvaluationException(e.getLocMsg());
		}

	}	
	/**
	 * In overwrite mode the target table is dropped before the write; a failure here, for example
	 * when the table does not exist yet, is ignored.
	 */
	private void prepareDbResources() {
		DBStoreOperation dbStoreOperation = new DBStoreOperation(dsAttributes);
		
		if(overwrite) {
			// Drop the table
			try {
				dbStoreOperation.dropTable();
			} catch(Exception ex) {
			}
		}
	}
	
	/**
	 * Configuration keys read by getDataSourceAttributes for the batch size and the default string
	 * size.
	 */
	private static final String CONFIG_KEY_DBWRITER_BATCHSIZE = "db.writer.batch.size";
	
	private static final String CONFIG_KEY_DBWRITER_DEFAULT_STRING_SIZE  = "db.string.size";
	
	

	/**
	 * Deferred action registered by configure; it keeps the helper, so the state filled in during
	 * configure is reused once execution results are available.
	 */
	private static class PostWrite implements Function1Unit<ExecutionResults> {
		
		DataSourceWriteHelper helper;
		
		public PostWrite(DataSourceWriteHelper helper) {
			this.helper=helper;
		}
		
		@Override
		public void apply(ExecutionResults t) {
			helper.runPostExecutionAction(t);

			
		}
		
		
	}

	
	private static final Logger log = Logger.getLogger(DataSourceWriteHelper.class);

}
