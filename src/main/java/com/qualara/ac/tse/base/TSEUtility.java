/*
 * Static helpers for a time-series analysis component. They package results into output
 * containers, build and run the cluster finalizer stream, derive the data model for cluster
 * features, and translate series IDs between raw and encoded forms. The export methods open a
 * writable container, add named entries (StatXML, TSDP JSON, cluster PMML and StatXML, warning
 * messages), close it, and append its readable view to the caller's list. The lookup helpers walk
 * a container channel and return the first container with the wanted mime-type still open; the
 * copy or parse step that consumes it closes it. Series IDs are lists of dimension values followed
 * by one metric value, matched to variables through the field indices held in TSESettings.
 */
package com.qualara.ac.tse.base;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.VariableStorage;
import com.qualara.ac.acmetadata.encoder.Encoder;
import com.qualara.ac.actimeseries.meta.SeriesID;
import com.qualara.ac.actimeseries.meta.TimeSeriesUtils;
import com.qualara.ac.tse.cluster.FeaturesFilter;
import com.qualara.ac.tse.cluster.FeaturesGenerator;
import com.qualara.ac.tse.cluster.FeaturesMeanVariance;
import com.qualara.ac.tse.i18n.Messages;
import com.qualara.ac.tse.output.StatXMLExporter;
import com.qualara.ac.tse.output.TSEOutputJSONWriter;
import com.qualara.ac.tse.output.TSEOutputResult;
import com.qualara.ac.tse.output.TSEResults;
import com.qualara.ac.tse.output.WarningMessageWriter;
import com.qualara.ac.tse.settings.ClusterCriterion;
import com.qualara.ac.tse.settings.DetermineNumMethod;
import com.qualara.ac.tse.settings.DistMeasureMethod;
import com.qualara.ac.tse.settings.MRJobType;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.ac.tse.settings.TSEValueSource;
import com.qualara.analyticframework.api.ComponentId;
import com.qualara.analyticframework.api.ComponentOutput;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.StreamExecutorService;
import com.qualara.analyticframework.api.container.ContainerEntry;
import com.qualara.analyticframework.api.container.ContainerService;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.KeyedRecord;
import com.qualara.analyticframework.api.pull.KeyedRecordIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.ContainerConnections;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.dataSummaries.DatasetSummaries;
import com.qualara.datamodel.dataSummaries.FieldSummaries;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.ListVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.mimetype.MimeType;

import java.io.DataInput;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.apache.log4j.Logger;

public class TSEUtility {

	public String copyright() {
		return "Copyright Example Vendor 2011"; //$NON-NLS-1$
				
	}
		
	private static final Logger log = Logger.getLogger(TSEUtility.class);
	
	/**
	 * Writes three entries into a new "TSEXML" container in this order: StatXML.xml,
	 * TSDPOutput.json and TSEMessage.json. It then closes the container and appends its readable
	 * view to outputContainers. The TSDP step throws an ACException when tsdpContainer yields no
	 * data-bin container, and in that case nothing is appended.
	 */
	public static void export(ContainerService service, DataModel dataModel,
			Parameters parameters, TSEResults results, ContainerChannel tsdpContainer, List<ReadableContainer> outputContainers) {
		
		final String containerName = "TSEXML"; //$NON-NLS-1$
	    MetaData metaData = new MetaData(new Tuple2("mime-type", MimeType.APPLICATION_VND_SPSS_STAT_XML.getMimeType())); //$NON-NLS-1$
		WritableContainer writableContainer = service.buildContainer(containerName, metaData);
		writableContainer.open();
		
		exportStatXML(writableContainer, dataModel, parameters, results, outputContainers);

		exportTSDPJson(writableContainer, tsdpContainer, outputContainers);

		exportWarningJson(writableContainer);
		
					
		// The container is closed before asReadableContainer is called, so every entry has been
		// written by the time the readable view is added to the output list.
		IOUtils.close(writableContainer);
		
		outputContainers.add(writableContainer.asReadableContainer());
		
	}
	
	/**
	 * Builds the JSON "TSEOutput" container used by the controller. TSDPOutput.json is parsed and
	 * re-serialized here rather than copied byte for byte. TSEOutput.json is added only when a
	 * result with CCF data or series data exists, and the cluster entries only when a cluster
	 * channel is given. Any exception is caught and printed, so on failure the method returns
	 * normally and nothing is added to outputContainers.
	 */
	public static void exportControllerContainer(ContainerService service, DataModel dataModel,
			Parameters parameters, ContainerChannel tsdpContainer, ContainerChannel clusterCantainer, 
			List<ReadableContainer> outputContainers, VarList varList,TSESettings settings,
			TSEOutputResult tseOutResult){
		
		try{
			final String containerName = "TSEOutput"; //$NON-NLS-1$
		    MetaData metaData = new MetaData(new Tuple2("mime-type", MimeType.APPLICATION_JSON.getMimeType())); //$NON-NLS-1$
		    MetaData metaDataPMML = new MetaData(new Tuple2("mime-type", MimeType.APPLICATION_VND_SPSS_PMML_XML.getMimeType())); //$NON-NLS-1$
			WritableContainer writableContainer = service.buildContainer(containerName, metaData);
			writableContainer.open();
			OutputStream outStream = writableContainer.createEntry(new ContainerEntry("StatXML.xml", metaData)); //$NON-NLS-1$;
			// Results are passed as null, so this StatXML is built from the data model and
			// parameters alone.
			StatXMLExporter statXMLExporter = new StatXMLExporter(dataModel, parameters, null);
			statXMLExporter.export(outStream);
			outStream = writableContainer.createEntry(new ContainerEntry("TSDPOutput.json", metaData)); //$NON-NLS-1$;
			// createTSDPOutput finds the data-bin container in the channel, reads its
			// TSDPOutput.json entry and closes it again.
			JSONObject tsdpOut = createTSDPOutput(tsdpContainer);
			tsdpOut.serialize(outStream);
			outStream.close();
			
			
			// The writer is skipped when neither CCF output nor per-series output exists, so an
			// empty result adds no entry.
			if(tseOutResult != null && (tseOutResult.getCCF()!= null || tseOutResult.getAllSeries() != null)){
				outStream = writableContainer.createEntry(new ContainerEntry("TSEOutput.json", metaData)); //$NON-NLS-1$;
				TSEOutputJSONWriter tseOutWriter = new TSEOutputJSONWriter(varList, settings);
				tseOutWriter.export(outStream, tseOutResult);	
				outStream.close();
			}

			if(null != clusterCantainer){
				exportClusterOutput(writableContainer, clusterCantainer, outputContainers);
			}
			
			exportWarningJson(writableContainer);
			
						
			IOUtils.close(writableContainer);
			
			outputContainers.add(writableContainer.asReadableContainer());
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * Adds a StatXML.xml entry with the stat-xml mime-type and fills it through StatXMLExporter
	 * from the data model, parameters and results.
	 */
	public static void exportStatXML(WritableContainer writableContainer, DataModel dataModel,
			Parameters parameters, TSEResults results, List<ReadableContainer> outputContainers) {
				
		MimeType mimeType = MimeType.APPLICATION_VND_SPSS_STAT_XML;
		MetaData metaData = new MetaData(new Tuple2("mime-type", mimeType.getMimeType())); //$NON-NLS-1$
		OutputStream outputStream = writableContainer.createEntry(new ContainerEntry("StatXML.xml", metaData)); //$NON-NLS-1$;
		StatXMLExporter statXMLExporter = new StatXMLExporter(dataModel, parameters, results);
		statXMLExporter.export(outputStream);
				
		return;
		
	}
	
	/**
	 * Copies the TSDPOutput.json entry of the first data-bin container in tsdpContainer into an
	 * entry of the same name, byte for byte. The output list argument is not used here.
	 */
	public static void exportTSDPJson(WritableContainer writableContainer, ContainerChannel tsdpContainer, List<ReadableContainer> outputContainer){
		MetaData metaData = createMetaData(MimeType.APPLICATION_VND_SPSS_DATA_BIN);

		// Returns null when the channel is null or holds no data-bin container; copyToContainer
		// then throws NULL_CONTAINER.
		ReadableContainer tsdpReadableCont = getTSDPReadableContainer(tsdpContainer);
	
		copyToContainer(writableContainer, metaData, "TSDPOutput.json", tsdpReadableCont); //$NON-NLS-1$ 
		
	}
	
	/**
	 * Adds TSEMessage.json with the JSON mime-type and fills it through WarningMessageWriter.
	 */
	public static void exportWarningJson(WritableContainer writableContainer){
		MimeType mimeType = MimeType.APPLICATION_JSON;
		MetaData metaData = new MetaData(new Tuple2("mime-type", mimeType.getMimeType())); //$NON-NLS-1$
		OutputStream outputStream = writableContainer.createEntry(new ContainerEntry("TSEMessage.json", metaData)); //$NON-NLS-1$;
		WarningMessageWriter writer = new WarningMessageWriter();
		writer.export(outputStream);
		
		// A failure while closing the stream is printed and not rethrown, so the caller's export
		// goes on.
		try {
			outputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return;
	}
	
	/**
	 * Copies two entries from the cluster channel: the PMML container's entry becomes
	 * ClusterPMML.xml and the stat-xml container's entry becomes ClusterStatXML.xml.
	 * copyToContainer maps each name back to its plain entry name in the source. Both new entries
	 * are tagged with the data-bin mime-type.
	 */
	public static void exportClusterOutput(WritableContainer writableContainer,
			ContainerChannel clusterContainer, List<ReadableContainer> outputContainer){
		MetaData metaData = createMetaData(MimeType.APPLICATION_VND_SPSS_DATA_BIN);
		
		ReadableContainer cluReadableCont = getClusterReaderableContainer(clusterContainer, MimeType.APPLICATION_VND_SPSS_PMML_XML);

		copyToContainer(writableContainer, metaData, "ClusterPMML.xml", cluReadableCont); //$NON-NLS-1$
		
		ReadableContainer cluStatReadableCont = getClusterReaderableContainer(clusterContainer, MimeType.APPLICATION_VND_SPSS_STAT_XML);
		copyToContainer(writableContainer, metaData, "ClusterStatXML.xml", cluStatReadableCont); //$NON-NLS-1$
	}
	
	
	public static MetaData createMetaData(MimeType mineType){
		return  new MetaData(new Tuple2("mime-type", mineType.getMimeType())); //$NON-NLS-1$
	}
	
	/**
	 * Streams one entry from inputContainer into a new entry named entryName. The source entry has
	 * the same name, except for the two cluster names, which are mapped back. The input container
	 * is consumed: it is closed in the finally block together with both streams, whether or not
	 * the copy succeeds. A null input throws NULL_CONTAINER before any entry is created.
	 */
	public static void copyToContainer(WritableContainer writableContainer, MetaData metaData, String entryName, ReadableContainer inputContainer){
		if (inputContainer == null)
			throw new ACException(Messages.NULL_CONTAINER);
		
		OutputStream os = writableContainer.createEntry(new ContainerEntry(entryName, metaData));
        int len = 0;
        InputStream tsdpIS = null;
        try{
        	
        	// A 20 KiB buffer; the loop below ends once read returns 0 or -1.
        	byte[] buffer = new byte[20 * 1024];
        	// cluster entries are stored under their plain names in the source container
        	String fileName = entryName;
        	// For example, "ClusterPMML.xml" is read from the source entry "PMML.xml", while
        	// "TSDPOutput.json" is read from an entry of the same name.
        	if(entryName.compareTo("ClusterPMML.xml")==0)
        		fileName = "PMML.xml";
        	else if(entryName.compareTo("ClusterStatXML.xml")==0)
        		fileName = "StatXML.xml";
        	tsdpIS = inputContainer.getEntry(fileName).getData();
        	while ((len = tsdpIS.read(buffer)) > 0){
        		os.write(buffer, 0, len);
        	}
        } catch(java.io.IOException e){
            throw new ACException("error", ACMessages.UNKNOWN_ERROR);
        } finally {
            IOUtils.close(os);
            IOUtils.close(tsdpIS);
            IOUtils.close(inputContainer);        	
        }
	}
	
	/**
	 * Reads a map written as an existence flag, then an int count, then that many pairs of an int
	 * key and a serialized object of clazz. A false flag returns null, which is distinct from an
	 * empty map. A repeated key keeps the last value read.
	 */
	public static <T extends ACSerializable> HashMap<Integer, T> readHashMapObject(Class<T> clazz,
			DataInput dataInput) throws IOException {
		
		HashMap<Integer, T> hashMap = null;
		if (ACSerializationUtils.readObjectExistFlag("MapObject", dataInput)) { //$NON-NLS-1$
			hashMap = new HashMap<Integer, T>();
			int size = dataInput.readInt();
			for (int i = 0; i < size; i++){
				Integer key = dataInput.readInt();
				T value = ACSerializationUtils.readObject(clazz, dataInput);
				hashMap.put(key, value);
			}
		}
		
		return hashMap;
	}
	
	/**
	 * Wraps each string as a StringParamValue in one list parameter; a null list gives a parameter
	 * holding an empty list.
	 */
	public static Parameter createStringListParam(String paramName, List<String> paramValues){
		List<ParamValue> strValues = new ArrayList<ParamValue>();
		if(paramValues != null){
			for (String value : paramValues)
				strValues.add(new StringParamValue(value));
		}
		ListParamValue value = new ListParamValue(strValues);
		return new Parameter(paramName, value);
	}
	
	/**
	 * Returns the underlying string only for STRING values and null for any other data type.
	 */
	public static String stringValue(DataVal dataVal){
		if(dataVal.getDataType() == DataVal.DataType.STRING)
			return (String)dataVal.getUnderlyingValue();
		return null;
	}
	
	public static Object digestMRResult(MRJobType jobType, RecordChannel outputChannel) {
		return null;
	}
	
	/**
	 * The stream holds one component with id "0", of type twostep_finalizer in the cluster group,
	 * built from ceParams.
	 */
	public static ExecutionStream createClusterFinalizerExecutionStream(MutableParameters ceParams) {
		 ExecutionStream.Builder builder = new ExecutionStream.Builder();
		 builder.setComponents(new Components(ComponentUtils.createStreamComponent("0", "twostep_finalizer", "cluster", ceParams))); //$NON-NLS-1$ //$NON-NLS-2$
		 // Both the container output and the data output of component "0" are wired to
		 // "application", so the caller receives them from the run.
		 builder.setContainerConnections(new ContainerConnections().connect("0", "application")); //$NON-NLS-1$ //$NON-NLS-2$
		 builder.setDataConnections(new DataConnections().connect("0", "application")); //$NON-NLS-1$ //$NON-NLS-2$
		 return builder.build();
	}
	
	/**
	 * Runs the finalizer stream with inputChannel as its only record input and returns the
	 * container channel taken from the component outputs.
	 */
	public static ContainerChannel runClusterFinalizer(StreamExecutorService executorService, RecordChannel inputChannel, ComponentId targetID,
			RecordChannel sharedChannel, MutableParameters ceParams) {
		ExecutionStream ceStream = createClusterFinalizerExecutionStream(ceParams);
		IdMapping<ComponentOutput> ceOutputs = ComponentUtils.runComponent(executorService, ceStream, targetID, sharedChannel, new RecordChannel[]{inputChannel});
		return ComponentUtils.getContainerChannel(ceOutputs);
	}
	
	/**
	 * The iterator is created once, outside getContainerIterator, so every iterator this channel
	 * hands out shares one position. The list can therefore be walked only once in total. Progress
	 * is always reported as 1.
	 */
	@SuppressWarnings("nls")
	public static ContainerChannel asContainerChannel(final List<ReadableContainer> outputs, final String name) {
		final Iterator<ReadableContainer> itc = outputs.iterator();
		return new ContainerChannel() {
			@Override
			public ContainerIterator getContainerIterator() {
				return new ContainerIterator() {
					public float getProgress() {
						return 1;
					}

					public ReadableContainer next() {
						return itc.next();
					}

					public boolean hasNext() {
						return itc.hasNext();
					}
				};
			}

			public String getName() {
				return name;
			}
		};
	}

	/**
	 * Returns the single value when the map has exactly one entry, and null when it is empty or
	 * has several.
	 */
	public static ACSerializable getKeyedResult(Map<String, ACSerializable> map) {
		ACSerializable result = null;
		if (map.size() == 1) {
			for (Map.Entry<String, ACSerializable> entry : map.entrySet())
				result = entry.getValue();
		}
		return result;
	}
	
	/**
	 * Field formats, field groups and record counts come from the first model only. Fields are
	 * concatenated from all models in argument order. At least one model is required, or indexing
	 * element 0 throws.
	 */
	public static DataModel mergeDataModel(final DataModel... dataModels) {
		final DataModel firstDataModel = dataModels[0];
		return new DataModel() {

			{
				fieldFormats = firstDataModel.getFieldFormats();
				fieldGroups = firstDataModel.getFieldGroups();
				recordCounts = firstDataModel.getRecordCounts();
				Fields.Builder builder = new Fields.Builder(); 
				for (DataModel dataModel : dataModels) {
					for (Field field : dataModel.getFields()) {
						builder.addField(field);
					}
				}
				fields = builder.build();
			}
		};
	}
	
	/**
	 * Each map entry becomes a keyed record whose key is the map key and whose one field is the
	 * value wrapped as an opaque DataVal. That field is returned for any position asked for.
	 */
	public static KeyedRecordIterator asKeyedRecordIterator(final Map<String, ACSerializable> map) {
		return new KeyedRecordIterator() {
			
			private final Iterator<Map.Entry<String, ACSerializable>> it = map.entrySet().iterator();

			public boolean hasNext() {
				return it.hasNext();
			}

			public KeyedRecord next() {
				final Map.Entry<String, ACSerializable> entry = it.next();
				return new KeyedRecord(entry.getKey(), new Record() {
					public DataVal getField(int pos) {
						 return ComponentUtils.asOpaqueVal(entry.getValue());
					}

					public int getNumFields() {
						return 1;
					}
				});
			}

			public float getProgress() {
				return 1;
			}
			
		};
	}
	
	/**
	 * Like asKeyedRecordIterator but without keys: each element becomes a one-field record holding
	 * it as an opaque value, whatever position is asked for.
	 */
	public static RecordIterator asRecordIterator(final Collection<ACSerializable> collection) {
		return new RecordIterator() {
			
			private final Iterator<ACSerializable> it = collection.iterator();

			public boolean hasNext() {
				return it.hasNext();
			}

			public Record next() {
				final ACSerializable value = it.next();
				return new Record() {
					public DataVal getField(int pos) {
						 return ComponentUtils.asOpaqueVal(value);
					}

					public int getNumFields() {
						return 1;
					}
				};
			}

			public float getProgress() {
				return 1;
			}
			
		};
	}

	/**
	 * Field names in the model's field order, presized to the field count.
	 */
	public static List<String> getClusterFields(DataModel clusterDataModel) {
		List<String> result = new ArrayList<String>(clusterDataModel.getFields().getNumberOfFields());
		for (Field field : clusterDataModel.getFields())
			result.add(field.getName());
		return result;
	}
	
	/**
	 * Derives the features data model by running FeaturesGenerator over one synthetic series
	 * record instead of real data. For example, with two dimension fields, a metric index of 3 and
	 * a values length of 5, the record has three "a" string fields followed by one list of five
	 * reals, and reports four fields.
	 */
	@SuppressWarnings("nls")
	public static DataModel getClusterDataModel(DataModel inputDataModel, TSESettings settings,
			List<Boolean> usedFeaturesList, List<FeaturesMeanVariance> meanVariance) {
		DataModel result = null;
		// The filter data list is cleared while the generator runs and restored afterwards, so
		// filtering is not applied to the synthetic record.
		List<Map<Integer, Set<DataVal>>> prevfilterDataList = settings.getFilterDataList();
		settings.setFilterDataList(null);
		// One placeholder ID value per dimension field.
		List<DataVal> dummyID = new ArrayList<DataVal>();
		for (int i = 0; i < settings.getDimFieldIndexList().size(); i++) {
			dummyID.add(new StringVal("a"));
		}
		// A metric placeholder is added only when a metric field is set, meaning a non-negative
		// index.
		if (settings.getMetricFieldIndex() >= 0) {
			dummyID.add(new StringVal("a"));
		}
		int numSeriesPoints = settings.getValuesLength();
		List<DataVal> dValList = new ArrayList<DataVal>(numSeriesPoints);
		// The fixed seed makes the synthetic values the same on every call; value i is a Gaussian
		// draw times i, so the first value is always 0.
		Random rand = new Random(12345);
		for (int i = 0; i < numSeriesPoints; i++) {
			dValList.add(new RealVal(rand.nextGaussian() * i));
		}
		// a single synthetic series record, used only to derive the features data model
		RecordIterator dummyIt = new RecordIterator() {
			boolean hasNext = true;
			public boolean hasNext() {
				return hasNext;
			}
			public Record next() {
				hasNext = false;
				return new Record() {
					// Positions inside the ID part return the placeholders; any higher position
					// returns the value list.
					public DataVal getField(int pos) {
						if (pos < dummyID.size())
							return dummyID.get(pos);
						else
							return new ListVal(DataVal.DataType.REAL, dValList);
						
					}
					public int getNumFields() {
						return 1 + dummyID.size();
					}
				};
			}

			public float getProgress() {
				return 1;
			}
		};
		// An empty or null usage list means no FeaturesFilter is applied.
		FeaturesFilter filter = null;
		if (usedFeaturesList != null && usedFeaturesList.size() > 0) {
			filter = new FeaturesFilter(usedFeaturesList);
		}
		FeaturesGenerator featGen = new FeaturesGenerator(dummyIt, inputDataModel, settings, false, filter, meanVariance);
		result = featGen.getOutputDataModel();
		settings.setFilterDataList(prevfilterDataList);
		return result;
	}
	
	/**
	 * Keeps only the fields whose flag is true, together with the field summaries of the same
	 * names, in field order. For example, fields a, b, c with flags true, false, true yield a and
	 * c.
	 */
	@SuppressWarnings("nls")
	public static DataModel filterUnusedFeatures(DataModel dataModel, List<Boolean> usedFeaturesList) {
		final Fields featFields = dataModel.getFields();
		final DatasetSummaries dataSums = dataModel.getDataSummaries();
		final FieldSummaries.Builder fieSumsB;
		// Flags must match fields one to one; a size mismatch throws INTERNAL_ERROR.
		if( featFields.getNumberOfFields() != usedFeaturesList.size() ) throw new ACException(ACMessages.INTERNAL_ERROR);
		fieSumsB = new FieldSummaries.Builder();
		return new DataModel(){
		{
			fields = new Fields(){{
				for (int i = 0; i < usedFeaturesList.size(); i++) {
					if (usedFeaturesList.get(i)) {
						addField(featFields.getField(i));
						String filedName = featFields.getField(i).getName();
						fieSumsB.addFieldSummary(dataSums.getFieldSummaries().getFieldSummary(filedName));

					}
				}
			}};
			dataSummaries = new DatasetSummaries(){{
				fieldSummaries=fieSumsB.build();
			}};
		}
		};
	}
	
	/**
	 * Builds the clustering parameters from the settings. The cluster features serve both as input
	 * fields and as fields to standardize. The maximum, minimum and fixed cluster counts are
	 * always passed.
	 */
	static public MutableParameters createClusterParameters(TSESettings settings, List<String> clusterNameList) {
		MutableParameters result = new MutableParameters(new Parameter[0]);
		
		result.setParameter(createStringListParam("inputFieldList", clusterNameList)); //$NON-NLS-1$
		result.setParameter(createStringListParam("standardizeFieldList", clusterNameList)); //$NON-NLS-1$
		result.setParameter(Parameter.makeStringParam("jobName", "distributedClustering")); //$NON-NLS-1$ //$NON-NLS-2$
		result.setParameter(Parameter.makeIntParam("maxClusterNum", settings.getMaxAutoClsNum())); //$NON-NLS-1$
		result.setParameter(Parameter.makeIntParam("minClusterNum", settings.getMinAutoClsNum())); //$NON-NLS-1$
		result.setParameter(Parameter.makeIntParam("fixedClusterNum", settings.getFixedClsNum()));
		
		// Any distance method other than LOG_LIKELIHOOD is sent as EUCLIDEAN.
		if (settings.getDistMeasureMethod() == DistMeasureMethod.LOG_LIKELIHOOD)
			result.setParameter(Parameter.makeStringParam("distMeasure", "LOGLIKELIHOOD")); //$NON-NLS-1$ //$NON-NLS-2$
		else
			result.setParameter(Parameter.makeStringParam("distMeasure", "EUCLIDEAN")); //$NON-NLS-1$ //$NON-NLS-2$

		// Any criterion other than AIC is sent as BIC.
		if (settings.getClusterCriterion() == ClusterCriterion.AIC)
			result.setParameter(Parameter.makeStringParam("criterion", "AIC")); //$NON-NLS-1$ //$NON-NLS-2$
		else
			result.setParameter(Parameter.makeStringParam("criterion", "BIC")); //$NON-NLS-1$ //$NON-NLS-2$

		// Automatic cluster counting is on only for DETERMINE_AUTO; otherwise the fixed count
		// applies.
		if (settings.getDetcClsNumMethod() == DetermineNumMethod.DETERMINE_AUTO)
			result.setParameter(Parameter.makeBoolParam("autoClustering", true)); //$NON-NLS-1$
		else
			result.setParameter(Parameter.makeBoolParam("autoClustering", false)); //$NON-NLS-1$

		// Feature filtering, adaptive feature selection and outlier handling are always turned
		// off.
		result.setParameter(Parameter.makeBoolParam("featureFiltering", false)); //$NON-NLS-1$
		result.setParameter(Parameter.makeBoolParam("adaptiveFeatureSelection", false)); //$NON-NLS-1$
		result.setParameter(Parameter.makeBoolParam("outlierHandling", false)); //$NON-NLS-1$
		
		return result;
	}
	
	/**
	 * Feature fields follow the TSE fields, so their indices start at the TSE field count. For
	 * example, 4 TSE fields and 3 features give indices 4, 5 and 6.
	 */
	public static List<Integer> getFeaturesIndexList(DataModel tseDataModel, DataModel clusterDataModel) {
		int numOfFeats = clusterDataModel.getFields().getNumberOfFields();
		int offset = tseDataModel.getFields().getNumberOfFields();
		List<Integer> result = new ArrayList<Integer>(numOfFeats);
		for (int i = offset; i < offset + numOfFeats; i++) {
			result.add(i);
		}
		return result;
	}
	
	
	/**
	 * Opens every container in the channel to read its name and closes it after the check. The
	 * container named PMML, ignoring case, is kept; with several matches the last one wins. A
	 * channel with no such container throws INTERNAL_ERROR.
	 */
	public static ContainerChannel getPMMLContainer(ContainerChannel clusterCon) {
		ContainerIterator it = clusterCon.getContainerIterator();
		ReadableContainer pmml = null;
		while (it.hasNext()) {
			ReadableContainer con = it.next();
			con.open();
			if (con.getName().equalsIgnoreCase("PMML")) { //$NON-NLS-1$
				pmml = con;
			}
			IOUtils.close(con);
		}
		final ReadableContainer fPMML = pmml;
		if (fPMML == null) throw new ACException(ACMessages.INTERNAL_ERROR);
		// Each iterator from the returned channel yields the kept container exactly once.
		return new ContainerChannel() {
			
			public String getName() {
				return "PMML"; //$NON-NLS-1$
			}
			
			@Override
			public ContainerIterator getContainerIterator() {
				return new ContainerIterator() {
					boolean hasNext = true;
					public boolean hasNext() {
						if (hasNext) {
							hasNext = false;
							return true;
						}
						return false;
					}
					public ReadableContainer next() {
						return fPMML;
					}
					public float getProgress() {
						return 1;
					}
				};
			}
		};
	}

	/**
	 * Parses the TSDPOutput.json entry of the channel's first data-bin container. Returns null
	 * when the channel is null or has no such container. The stream and the container are closed
	 * whether or not parsing fails, and a read error becomes a JSON_PARSE_ERROR ACException.
	 */
	static public JSONObject createTSDPOutput(ContainerChannel inputContainer){
		ReadableContainer container = getTSDPReadableContainer(inputContainer);
		JSONObject result = null;
		if( container != null ){
			InputStream inputStream =  container.getEntry("TSDPOutput.json").getData(); //$NON-NLS-1$
			try {
				result = JSONObject.parse(inputStream);
			} catch (IOException e1) {
				throw new ACException("An error was detected when parsing JSON.", Messages.JSON_PARSE_ERROR); //$NON-NLS-1$

			}finally{
				IOUtils.close(inputStream);
				IOUtils.close(container);
			}
		}
		return result;
	}
	
	/**
	 * Opens each container to read its mime-type and returns the first data-bin one still open, so
	 * the caller must close it. Containers that do not match are closed at once, and iteration
	 * stops at the first match.
	 */
	static public ReadableContainer getTSDPReadableContainer(ContainerChannel inputContainer){
		if (inputContainer == null)
			return null;
		ReadableContainer container = null;
		for (ContainerIterator it = inputContainer.getContainerIterator(); it.hasNext();) {
			ReadableContainer next = it.next();
			next.open();
		    MetaData metaData = next.getMetaData();
		    String mimeType = metaData.getAttribute("mime-type"); //$NON-NLS-1$
		    if (mimeType.equals(MimeType.APPLICATION_VND_SPSS_DATA_BIN.getMimeType())){
		    	container = next;
		    	break;
		    } else
		    	IOUtils.close(next);
		}
		
		return container;
	}
	
	/**
	 * Same search as getTSDPReadableContainer, but for the mime-type given by type. The match is
	 * returned open and non-matches are closed.
	 */
	static public ReadableContainer getClusterReaderableContainer(ContainerChannel inputContainer, MimeType type){
		if (inputContainer == null)
			return null;
		
		ReadableContainer container = null;
		for (ContainerIterator it = inputContainer.getContainerIterator(); it.hasNext();) {
			ReadableContainer next = it.next();
			next.open();
		    MetaData metaData = next.getMetaData();
		    String mimeType = metaData.getAttribute("mime-type"); //$NON-NLS-1$
		    if (mimeType.equals(type.getMimeType())){
		    	container = next;
		    	break;
		    } else
		    	IOUtils.close(next);
		}
		
		return container;
	}
	
	/**
	 * Checks that the settings' encode flag agrees with the series ID. The ID counts as encoded
	 * when its metric value equals some category index 0 to n-1 of the metric encoder. For
	 * example, with 3 categories an IntVal 2 is encoded, while a StringVal holding a category name
	 * is not. A disagreement throws SETTINGS_ERROR.
	 */
	static public void checkSeriesIDEncodedOrNot(TSESettings settings, VarList varList, SeriesID seriesID){
		// IDs from an input container are not checked.
		if(settings.getSource().equals(TSEValueSource.INPUT_CONTAINER))
			return;
		
		boolean isEncoded = false;

		List<DataVal> sID = seriesID.asList();
		// The metric value is always the last element of a series ID.
		DataVal mVar = sID.get(sID.size() - 1);
		Variable metricVar = varList.getVar(settings.getMetricFieldIndex());
		Encoder metricEncoder = metricVar.getEncoder();
		DataVal.DataType mVarType = mVar.getDataType();
		
		// Only INT and STRING metric values can match a category index; values of any other type
		// leave isEncoded false.
		for (int j = 0; j < metricEncoder.getNumOfCategories(); j++) {
			if(mVarType.equals(DataVal.DataType.INT)){
				DataVal var = VarListHelper.toDataVal(String.valueOf(j), VariableStorage.Integer);
				if (var.compareTo(mVar) == 0) {
					isEncoded = true;
					break;
				}
			}else if(mVarType.equals(DataVal.DataType.STRING)){
				DataVal var = VarListHelper.toDataVal(String.valueOf(j), VariableStorage.String);
				if (var.compareTo(mVar) == 0) {
					isEncoded = true;
					break;
				}
			}

		}
		
		if(isEncoded != settings.isEncodeFlag())
			throw new ACException(ACMessages.SETTINGS_ERROR);
	}
	
	/**
	 * Turns an encoded series ID back into category values. Each element except the last is a
	 * dimension code matched to the dimension field at the same position in the settings, and the
	 * last element is the metric code. For example, codes 1 and 0 decode to the dimension's
	 * category 1 and the metric's category 0. A code outside 0 to n-1 throws SETTINGS_ERROR.
	 */
	public static SeriesID decodeSeriesID(TSESettings settings, VarList varList, SeriesID seriesID){

		List<DataVal> sID = seriesID.asList();
		
		List<DataVal> dimList = null;
		// When the ID holds only a metric value the loop does not run and the dimension list stays
		// null.
		for (int i = 0; i < sID.size() - 1; i++) {
			if (dimList == null)
				dimList = new ArrayList<DataVal>(1);
			DataVal dVar = sID.get(i);
			// Position i of the ID maps to the i-th dimension field index, so the ID's dimension
			// order must match the settings.
			Variable dimVar = varList.getVar(settings.getDimFieldIndexList().get(i));
			Encoder dimEncoder = dimVar.getEncoder();
			boolean flag = false;
			for (int j = 0; j < dimEncoder.getNumOfCategories(); j++) {
				DataVal var = VarListHelper.toDataVal(String.valueOf(j), VariableStorage.Integer);
				if (var.compareTo(dVar) == 0) {
					flag = true;
					// The decoded category is stored as a string value.
					dimList.add(VarListHelper.toDataVal(dimEncoder.decode(j).toString(), VariableStorage.String));
					break;
				}
			}
			if (!flag)
				throw new ACException(ACMessages.SETTINGS_ERROR);
		}
		
		DataVal metricName = null;
		DataVal mVar = sID.get(sID.size() - 1);
		Variable metricVar = varList.getVar(settings.getMetricFieldIndex());
		Encoder metricEncoder = metricVar.getEncoder();
		boolean flag = false;
		for (int j = 0; j < metricEncoder.getNumOfCategories(); j++) {
			DataVal var = VarListHelper.toDataVal(String.valueOf(j), VariableStorage.Integer);
			if (var.compareTo(mVar) == 0) {
				flag = true;
				metricName = VarListHelper.toDataVal(metricEncoder.decode(j).toString(), VariableStorage.String);
				break;
			}
		}
		if (!flag)
			throw new ACException(ACMessages.SETTINGS_ERROR);
		
		// The new ID holds the decoded dimension strings, or null when there are none, and the
		// decoded metric string.
		SeriesID newSID = new SeriesID(dimList, metricName);
		
		return newSID;
	}

	/**
	 * Joins the ids with "-", for example 3, 0, 7 gives "3-0-7".
	 */
	static public String generateContainerKey(int[] kyeId){
		StringBuffer key = new StringBuffer();
		for (int i = 0; i < kyeId.length; i++) {
			if (i != 0)
				key.append("-"); //$NON-NLS-1$

			key.append(kyeId[i]);
		}
		return key.toString();
	}
	
	/**
	 * dimMetricFieldIndex lists the dimension field indices followed by the metric field index.
	 * Raw IDs are encoded through the variable list. Already encoded IDs are copied directly.
	 */
	public static int[] encodeSeriesID(SeriesID id, VarList varList, int[] dimMetricFieldIndex, boolean alreadyEncode){

		// Dimension values come first and the metric value last, matching the order of the field
		// indices.
		if(!alreadyEncode){
			List<DataVal> dimMetric = new ArrayList<DataVal>();
			if (id.getDimValueList() != null
					&& id.getDimValueList().size() != 0)
				dimMetric.addAll(id.getDimValueList());
			dimMetric.add(id.getMetricValue());
	
						
			return TimeSeriesUtils.encodeDimMetricField2(varList, dimMetric, dimMetricFieldIndex);
		}else{
			// Already encoded values must be IntVal, or the casts fail. Dimensions fill the
			// leading slots and the metric fills the last one. For example, dimensions 4 and 0
			// with metric 3 in a three-slot array give 4, 0, 3.
			int[] result = new int[dimMetricFieldIndex.length];
			for(int i = 0; id.getDimValueList() != null && i < id.getDimValueList().size(); i++)
				result[i] = (int) ((IntVal)id.getDimValueList().get(i)).getVal();
			result[result.length - 1] = (int) ((IntVal)id.getMetricValue()).getVal();
			return result;
		}
	}
	
	/**
	 * Builds the index array from the settings, dimension field indices then the metric index, and
	 * encodes according to the settings' encode flag. For example, dimensions 2 and 5 with metric
	 * 1 give 2, 5, 1.
	 */
	public static int[] encodeSeriesID(SeriesID id, VarList varList, TSESettings settings){
		int[] dimMetricFieldIndexs = new int[settings.getDimFieldIndexList().size() + 1];
		for(int i = 0; i < settings.getDimFieldIndexList().size(); i++)
			dimMetricFieldIndexs[i] = settings.getDimFieldIndexList().get(i);
		
		// The metric index always takes the last slot, one past the dimension indices.
		dimMetricFieldIndexs[dimMetricFieldIndexs.length -1] = settings.getMetricFieldIndex();
		
		return encodeSeriesID(id, varList, dimMetricFieldIndexs, settings.isEncodeFlag());
	}

	
}
