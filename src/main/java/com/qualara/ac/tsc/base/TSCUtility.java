package com.qualara.ac.tsc.base;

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
import com.qualara.ac.tsc.cluster.FeaturesGenerator;
import com.qualara.ac.tsc.settings.MRJobType;
import com.qualara.ac.tsc.settings.TSCSettings;
import com.qualara.ac.tse.i18n.Messages;
import com.qualara.ac.tse.settings.ClusterCriterion;
import com.qualara.ac.tse.settings.DetermineNumMethod;
import com.qualara.ac.tse.settings.DistMeasureMethod;
import com.qualara.analyticframework.api.ComponentId;
import com.qualara.analyticframework.api.ComponentOutput;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.StreamExecutorService;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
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
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.ListVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.mimetype.MimeType;

import java.io.DataInput;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class TSCUtility {
    
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }
    
    private static final Logger log = Logger.getLogger(TSCUtility.class);

    /**
     * Read a map that maps from an integer ID to an object.
     * @param <T> the type of the object to be read
     * @param clazz the class of the object to be read
     * @param dataInput the data input stream to be read
     * @return the map
     * @throws IOException if an I/O error occurred
     */
    public static <T extends ACSerializable> HashMap<Integer, T> readHashMapObject(
            Class<T> clazz, DataInput dataInput) throws IOException {
        HashMap<Integer, T> hashMap = null;
        // A missing-object flag yields null, not an empty map, so callers need to handle null.
        if (ACSerializationUtils.readObjectExistFlag("MapObject", dataInput)) {
            hashMap = new HashMap<>();
            int size = dataInput.readInt();
            for (int i = 0; i < size; i++) {
                // Entries are read as key/value pairs in the written order. If the same key
                // appears twice, the later value replaces the earlier one.
                Integer key = dataInput.readInt();
                T value = ACSerializationUtils.readObject(clazz, dataInput);
                hashMap.put(key, value);
            }
        }
        return hashMap;
    }
    
    /**
     * Create a parameter from a list of string values.
     * @param paramName the parameter name
     * @param paramValues the parameter values
     * @return the created parameter
     */
    public static Parameter createStringListParam(String paramName , List<String> paramValues) {
        List<ParamValue> strValues = new ArrayList<ParamValue>();
        // A null list gives a parameter that holds an empty list, never a null value.
        if(paramValues != null) {
            for (String value : paramValues) {
                strValues.add(new StringParamValue(value));
            }
        }
        ListParamValue value = new ListParamValue(strValues);
        return new Parameter(paramName, value);
    }
    
    public static String stringValue(DataVal dataVal) {
        // Only STRING values are unwrapped; any other type gives null.
        if(dataVal.getDataType() == DataVal.DataType.STRING) {
            return ((String)dataVal.getUnderlyingValue());
        }
        return null;
    }
    
    public static Object digestMRResult(MRJobType jobType, RecordChannel outputChannel) {
        return null;
    }
    
    /**
     * Create an execution stream for the cluster finalizer component.
     * @param ceParams the input parameters for the component 
     * @return the constructed execution stream
     */
    public static ExecutionStream createClusterFinalizerExecutionStream(MutableParameters ceParams) {
        ExecutionStream.Builder builder = new ExecutionStream.Builder();
        builder.setComponents(new Components(
                ComponentUtils.createStreamComponent("0", "twostep_finalizer", "cluster", ceParams)));
        builder.setContainerConnections(new ContainerConnections().connect("0", "application"));
        builder.setDataConnections(new DataConnections().connect("0", "application"));
        return builder.build();
    }
    
    /**
     * Run the cluster finalizer component
     * @param executorService the execution service
     * @param inputChannel the input record channel to the execution
     * @param targetID the target component ID
     * @param sharedChannel the shared channel to be used
     * @param ceParams the input parameters to the selected component
     * @return the container channel from the associated component
     */
    public static ContainerChannel runClusterFinalizer(StreamExecutorService executorService, 
            RecordChannel inputChannel, ComponentId targetID, 
            RecordChannel sharedChannel, MutableParameters ceParams) {
        ExecutionStream ceStream = createClusterFinalizerExecutionStream(ceParams);
        IdMapping<ComponentOutput> ceOutputs = ComponentUtils.runComponent(
                executorService, ceStream, targetID, sharedChannel,
                new RecordChannel[] { inputChannel });
        return ComponentUtils.getContainerChannel(ceOutputs);
    }
    
    /**
     * Create a channel that contains the given containers
     * @param outputs the containers
     * @param name the channel's name
     * @return a container channel
     */
    public static ContainerChannel asContainerChannel(final List<ReadableContainer> outputs,
            final String name) {
        // The iterator is created once for each channel, so every container iterator shares it,
        // and the containers can be walked only once in total.
        final Iterator<ReadableContainer> containerIt = outputs.iterator();
        return new ContainerChannel() {
            @Override
            public ContainerIterator getContainerIterator() {
                return new ContainerIterator() {
                    public float getProgress() {
                        return 1.0f;
                    }

                    @Override
                    public ReadableContainer next() {
                        return containerIt.next();
                    }

                    @Override
                    public boolean hasNext() {
                        return containerIt.hasNext();
                    }
                };
            }

            public String getName() {
                return name;
            }
        };
    }
    
    /**
     * Extract a single object out from the given map of objects
     * @param map the object map
     * @return the single object
     */
    public static ACSerializable getKeyedResult(Map<String, ACSerializable> map) {
        ACSerializable result = null;
        // The entry is returned only when the map has exactly one entry; an empty map or one with
        // several entries gives null.
        if(map.size() == 1) {
            for (Map.Entry<String, ACSerializable> entry : map.entrySet()) {
                result = entry.getValue();
            }
        }
        return result;
    }
    
    /**
     * Merge a set of data models into a single data model. The merge uses a very simple rule,
     * put all the fields together and returns an data model with all the fields. No checking
     * is done whether the data models can be field wise merged.
     * @param dataModels the set of data models
     * @return the merged data model
     */
    public static DataModel mergeDataModel(final DataModel... dataModels) {
        // Formats, groups and record counts come from the first model only. Fields from all the
        // models are added in argument order, and no check is made for duplicates. Calling this
        // with no arguments throws an index exception.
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
     * Present the given object map as a keyed record iterator. The keys are encoded as strings.
     * The object will be wrapped as an OpaqueVal embedded in the value of an record.
     * @param map the object map
     * @return the created keyed record iterator
     */
    public static KeyedRecordIterator asKeyedRecordIterator(final Map<String, ACSerializable> map) {
        return new KeyedRecordIterator() {
            private final Iterator<Map.Entry<String, ACSerializable>> it = map.entrySet().iterator();

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public KeyedRecord next() {
                final Map.Entry<String, ACSerializable> entry = it.next();
                return new KeyedRecord(entry.getKey(), new Record() {
                    @Override
                    public DataVal getField(int pos) {
                        // Each record has one field, so every position returns the same wrapped
                        // value.
                        return ComponentUtils.asOpaqueVal(entry.getValue());
                    }

                    @Override
                    public int getNumFields() {
                        return 1;
                    }
                });
            }

            public float getProgress() {
                return 1.0f;
            }
        };
    }
    
    /**
     * Present the given collection of objects as a record iterator. Every object will be wrapped
     * in an OpaqueVal embedded in the value of one record.
     * @param collection the object collection
     * @return the created record iterator
     */
    public static RecordIterator asRecordIterator(final Collection<ACSerializable> collection) {
        return new RecordIterator() {
            private final Iterator<ACSerializable> it = collection.iterator();

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Record next() {
                final ACSerializable value = it.next();
                return new Record() {
                    @Override
                    public DataVal getField(int pos) {
                        return ComponentUtils.asOpaqueVal(value);
                    }

                    @Override
                    public int getNumFields() {
                        return 1;
                    }
                };
            }

            public float getProgress() {
                return 1.0f;
            }
        };
    }
    
    /**
     * @param clusterDataModel the data model of the cluster features
     * @return A list of feature names
     */
    public static List<String> getClusterFields(DataModel clusterDataModel) {
        List<String> result = new ArrayList<String>(clusterDataModel.getFields().getNumberOfFields());
        for (Field field : clusterDataModel.getFields()) {
            result.add(field.getName());
        }
        return result;
    }
    
    public static DataModel getClusterDataModel(DataModel inputDataModel, 
            final TSCSettings settings, final List<Boolean> usedFeaturesList) {
        DataModel result = null;
        // Hack the Feature Generator to get output dataModel
        List<Map<Integer, Set<DataVal>>> prevfilterDataList = settings.getFilterDataList();
        // The feature generator applies the filter list to its input, so it is cleared here to let
        // the dummy record pass through, and restored after the output data model is read. If the
        // generator throws, the previous list is not restored.
        settings.setFilterDataList(null);
        // The dummy record mimics a real series record: one key value per dimension field, plus
        // one for the metric field when present, followed by the list of series values as the last
        // field.
        final List<DataVal> dummyID = new ArrayList<DataVal>();
        for (int i=0; i< settings.getDimFieldIndexList().size(); i++) {
            dummyID.add(new StringVal("a"));
        }
        if(settings.getMetricFieldIndex() >= 0) {
            // There are metric field in use
            dummyID.add(new StringVal("a"));
        }
        final int numSeriesPoints = settings.getValuesLength();
        List<DataVal> dValList = new ArrayList<DataVal>(numSeriesPoints);
        // A fixed seed makes the dummy values, and so the derived data model, the same on every
        // call. Scaling by i makes the first value 0 and gives the series a growing spread, so the
        // points are not all equal.
        Random rand = new Random(12345L);
        for(int i=0; i<numSeriesPoints; i++){
            dValList.add(new RealVal(rand.nextGaussian() * i));
        }
        // This iterator yields exactly one record; after the first next() call, hasNext() returns
        // false.
        RecordIterator dummyIt = new RecordIterator() {
            boolean hasNext = true;
            @Override
            public boolean hasNext() {
                return hasNext;
            }
            @Override
            public Record next() {
                hasNext = false;
                return new Record() {
                    @Override
                    public DataVal getField(int pos) {
                        // Positions below the key count return the key values; every other
                        // position returns the series list. With two dimension fields and a metric
                        // field, positions 0 to 2 are keys and position 3 is the series.
                        if(pos<dummyID.size()) return dummyID.get(pos);
                        return new ListVal(DataVal.DataType.REAL, dValList);
                    }
                    @Override
                    public int getNumFields() {
                        return 1+dummyID.size();
                    }
                };
            }
            public float getProgress() {
                return 1.0f;
            }
        };
        // Run a feature generator on the dummy record to obtain its output data model.
        FeaturesGenerator featGen = new FeaturesGenerator(dummyIt, inputDataModel, settings, false, null);
        // The features are filtered before the filter list is restored, so the result holds only
        // the fields whose flag in usedFeaturesList is true.
        result = filterUnusedFeatures(featGen.getOutputDataModel(), usedFeaturesList);
        settings.setFilterDataList(prevfilterDataList);
        return result;
    }
    
    public static DataModel filterUnusedFeatures(DataModel dataModel, final List<Boolean> usedFeaturesList) {
        final Fields featFields = dataModel.getFields();
        // The flag list must line up one to one with the feature fields; a length mismatch is
        // treated as an internal error rather than silently dropping or keeping fields.
        if(featFields.getNumberOfFields() != usedFeaturesList.size()) {
            throw new ACException(ACMessages.INTERNAL_ERROR);
        }
        return new DataModel() {
            {
                fields = new Fields() {
                    {
                        // Field order is kept. For example, flags [true, false, true] over fields
                        // A, B, C give a model with A and C.
                        for(int i=0; i<usedFeaturesList.size(); i++) {
                            if(usedFeaturesList.get(i)) addField(featFields.getField(i));
                        }
                    }
                };
            }
        };
    }
    
    /**
     * @param settings the TSC settings
     * @param clusterNameList the names of the input fields for clustering
     * @return cluster parameters
     */
    public static MutableParameters createClusterParameters(TSCSettings settings, List<String> clusterNameList) {
        MutableParameters result = new MutableParameters(new Parameter[0]);
        result.setParameter(createStringListParam("inputFieldList", clusterNameList));
        result.setParameter(Parameter.makeStringParam("jobName", "distributedClustering"));
        result.setParameter(Parameter.makeIntParam("maxClusterNum", settings.getMaxAutoClsNum()));
        result.setParameter(Parameter.makeIntParam("minClusterNum", settings.getMinAutoClsNum()));
        result.setParameter(Parameter.makeIntParam("fixedClusterNum", settings.getFixedClsNum()));
        // Any method other than log-likelihood is sent as Euclidean.
        if (settings.getDistMeasureMethod() == DistMeasureMethod.LOG_LIKELIHOOD) {
            result.setParameter(Parameter.makeStringParam("distMeasure", "LOGLIKELIHOOD"));
        } else {
            result.setParameter(Parameter.makeStringParam("distMeasure", "EUCLIDEAN"));
        }
        // Any criterion other than AIC is sent as BIC.
        if (settings.getClusterCriterion() == ClusterCriterion.AIC) {
            result.setParameter(Parameter.makeStringParam("criterion", "AIC"));
        } else {
            result.setParameter(Parameter.makeStringParam("criterion", "BIC"));
        }
        if (settings.getDetcClsNumMethod() == DetermineNumMethod.DETERMINE_AUTO) {
            result.setParameter(Parameter.makeBoolParam("autoClustering", true));
        } else {
            result.setParameter(Parameter.makeBoolParam("autoClustering", false));
        }
        // Unnecessary options can be decided here
        result.setParameter(Parameter.makeBoolParam("featureFiltering", false));
        result.setParameter(Parameter.makeBoolParam("adaptiveFeatureSelection", false));
        result.setParameter(Parameter.makeBoolParam("outlierHandling", false));
        result.setParameter(Parameter.makeBoolParam("delayedSplit", false));
        return result;
    }
    
    /**
     * Return indexes of features passed to the cluster component
     * @param tseDataModel the data model whose fields precede the features
     * @param clusterDataModel the data model of the cluster features
     * @return the feature indexes, following the fields of tseDataModel
     */
    public static List<Integer> getFeaturesIndexList(DataModel tseDataModel, DataModel clusterDataModel) {
        // The features are taken to follow the tseDataModel fields directly. With 3 fields and 4
        // features the result is [3, 4, 5, 6].
        int numOfFeats = clusterDataModel.getFields().getNumberOfFields();
        int offset = tseDataModel.getFields().getNumberOfFields();
        List<Integer> result = new ArrayList<Integer>(numOfFeats);
        for(int i=offset; i<offset+numOfFeats; i++) {
            result.add(i);
        }
        return result;
    }
    
    /**
     * Extract the PMML container in the given container channel and embed it in a new channel.
     * This helps to avoid closing the container when a new container channel is returned.
     * 
     * @param clusterCon the container channel returned from the cluster component
     * @return the channel that contains only the PMML container
     */
    public static ContainerChannel getPMMLContainer(ContainerChannel clusterCon) {
        // Get the PMML container
        ContainerIterator it = clusterCon.getContainerIterator();
        ReadableContainer pmml = null;
        // Every container is opened and then closed, including the PMML one. The returned channel
        // keeps the closed PMML container, so callers have to reopen it before reading.
        while(it.hasNext()) {
            ReadableContainer con = it.next();
            con.open();
            if(con.getName().equalsIgnoreCase("PMML")) pmml = con;
            IOUtils.close(con);
        }
        final ReadableContainer fPMML = pmml;
        // A cluster result without a container named PMML (case ignored) is treated as an internal
        // error.
        if(fPMML == null) throw new ACException(ACMessages.INTERNAL_ERROR);
        return new ContainerChannel() {
            public String getName() {
                return "PMML";
            }
            @Override
            public ContainerIterator getContainerIterator() {
                return new ContainerIterator() {
                    // Like the source channel, this iterator yields its one container only once; a
                    // new iterator from getContainerIterator() yields it again.
                    boolean hasNext = true;
                    @Override
                    public boolean hasNext() {
                        // hasNext() consumes the single element itself, so calling it twice before
                        // next() makes the second call return false.
                        if(this.hasNext) {
                            this.hasNext = false;
                            return true;
                        }else return false;
                    }

                    @Override
                    public ReadableContainer next() {
                        return fPMML;
                    }

                    public float getProgress() {
                        return 1.0f;
                    }
                    
                };
            }
            
        };
    }
    
    /**
     * Parse the algorithm output "tsdp" JSON from the data container in the given channel.
     * @param inputContainer the channel to search for the data container
     * @return the parsed JSON object, or null if there is no data container
     */
    public static JSONObject createTSDPOutput(ContainerChannel inputContainer) {
        // A null channel is treated the same as a channel with no data container.
        if (inputContainer == null)
            return null;
        ReadableContainer container = null;
        ContainerIterator it = inputContainer.getContainerIterator();
        while (it.hasNext()) {
            ReadableContainer next = it.next();
            next.open();
            MetaData metaData = next.getMetaData();
            if(log.isEnabledFor(Level.INFO)) log.info("Meta data of current container " + metaData);
            String mimeType = metaData.getAttribute("mime-type");
            // Only the first container with the SPSS binary data MIME type is used. Containers
            // that do not match are closed, while the matching one stays open until the JSON is
            // parsed. A container whose metadata has no mime-type attribute makes this comparison
            // throw.
            if(mimeType.equals(MimeType.APPLICATION_VND_SPSS_DATA_BIN
                    .getMimeType())){
                container = next;
                break;
            }
            IOUtils.close(next);
        }
        JSONObject result = null;
        if(container != null){
            InputStream inputStream = container.getEntry("JSON.json").getData();
            try {
                // The stream is parsed before the container is closed in the finally block,
                // because the entry stream belongs to the container.
                result = JSONObject.parse(inputStream); 
            } catch (IOException e) {
                throw new ACException("An error was detected when parsing JSON.",
                        Messages.JSON_PARSE_ERROR, new Object[0]);
            } finally{
                IOUtils.close(container);
            }
        }        
        return result;
    }
    
    public static void checkSeriesIDEncodedOrNot(TSCSettings settings, VarList varList, SeriesID seriesID) {
        boolean isEncoded = false;
        List<DataVal> sID = seriesID.asList();
        // The last element of a series ID is taken to be the metric value, and the elements before
        // it are the dimension values.
        DataVal mVar = sID.get(sID.size() - 1);
        Variable metricVar = varList.getVar(settings.getMetricFieldIndex());
        Encoder metricEncoder = metricVar.getEncoder();
        DataVal.DataType mVarType = mVar.getDataType();
        // A value counts as encoded when it equals one of the category codes 0 to n-1. It is
        // compared as an integer or as a string depending on its own type, and any other type
        // never matches.
        for (int j = 0; j < metricEncoder.getNumOfCategories(); j++) {
            if(mVarType.equals(DataVal.DataType.INT)){
                DataVal encodedVal = VarListHelper.toDataVal(String.valueOf(j),
                        VariableStorage.Integer);
                if(encodedVal.compareTo(mVar) == 0){
                    isEncoded = true;
                    break;
                }
                
            }else if(mVarType.equals(DataVal.DataType.STRING)){
                DataVal encodedVal = VarListHelper.toDataVal(String.valueOf(j),
                        VariableStorage.String);
                if(encodedVal.compareTo(mVar) == 0){
                    isEncoded = true;
                    break;
                }
            }
        }
    }
    
    public static SeriesID decodeSeriesID(TSCSettings settings, VarList varList, SeriesID seriesID){
        List<DataVal> sID = seriesID.asList();
        List<DataVal> dimList = null;
        // Dimension i is decoded with the variable at the i-th dimension field index of the
        // settings. With a single element, there are no dimensions and dimList stays null.
        for (int i = 0; i < sID.size()-1; i++) {
            if(dimList == null){
                dimList = new ArrayList<DataVal>(1);
            }
            DataVal dVar = sID.get(i);
            Variable dimVar = varList.getVar(settings.getDimFieldIndexList().get(i));
            Encoder dimEncoder = dimVar.getEncoder();
            boolean flag = false;
            // Each dimension value has to equal a category code 0 to n-1 of its encoder; the
            // matching code is turned back into its category, stored as a string.
            for (int j = 0; j < dimEncoder.getNumOfCategories(); j++) {
                DataVal categoryVal = VarListHelper.toDataVal(String.valueOf(j),
                        VariableStorage.Integer);
                if(categoryVal.compareTo(dVar) == 0){
                    flag = true;
                    dimList.add(VarListHelper.toDataVal(dimEncoder.decode(j)
                            .toString(), VariableStorage.String));
                    break;
                }
            }
            // A dimension value with no matching category code means the series ID does not agree
            // with the settings.
            if(!flag) throw new ACException(ACMessages.SETTINGS_ERROR);
        }
        DataVal metricName = null;
        DataVal mVar = sID.get(sID.size() - 1);
        Variable metricVar = varList.getVar(settings.getMetricFieldIndex());
        Encoder metricEncoder = metricVar.getEncoder();
        boolean flag = false;
        // The metric value is decoded the same way, but with the encoder of the variable at the
        // metric field index.
        for (int j = 0; j < metricEncoder.getNumOfCategories(); j++) {
            DataVal categoryVal = VarListHelper.toDataVal(String.valueOf(j),
                    VariableStorage.Integer);
            if(categoryVal.compareTo(mVar) == 0){
                flag = true;
                metricName = VarListHelper.toDataVal(metricEncoder.decode(j)
                        .toString(), VariableStorage.String);
                break;
            }
        }
        if(!flag) throw new ACException(ACMessages.SETTINGS_ERROR);
        SeriesID newSID = new SeriesID(dimList, metricName);
        return newSID;
    }

}
