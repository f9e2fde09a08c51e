/*
 * Base for join reducers. Incoming pairs keyed by join value are grouped by runs of consecutive
 * equal keys, and each group's records are buffered in one cache per source branch. The subclass's
 * joinRecords then turns each group into joined records. init reads the per-branch data models and
 * output field lists from job properties and merges them into joinedDataModel, the layout of every
 * joined record; it also loads a reducer execution stream when one is configured. reduce passes
 * the input to the base class when that stream exists, and otherwise builds a channel over
 * joinedDataModel and runs it through drainChannel. makeRecordIterator, the base-class hook for
 * reading input, pulls groups lazily; the current group's joined output is shared in
 * joinedRecordsBuffer and joinedRecords and closed by clearJoins.
 */
package com.qualara.ae.mapreduce.join.job;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.PollReducerBase;
import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.mapreduce.common.join.JoinBinCache;
import com.qualara.ae.mapreduce.common.join.JoinBinRecord;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.pull.CustomRecordChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.impl.RecordsBuffer;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Storage;
import com.qualara.datamodel.utils.DMMergeUtils;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.Pair;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.task.Emitter;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.functional.Tuple3;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.strings.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * A base reducer for join jobs.
 */
public abstract class JoinReducer extends PollReducerBase<Text, JoinBinRecord, Text, BinRecord> {

    private static final Logger log = Logger.getLogger(JoinReducer.class);

    /**
     * Merged layout of all branches' output fields, built in readOutputFields; it serves as the
     * channel's model and is what getInputDataModel returns.
     */
    protected DataModel joinedDataModel;
    /**
     * Values of all join_branch- properties, with duplicates collapsed.
     */
    protected Set<String> streamNames;

    /**
     * Branch names read from the @nonMatchingSources- properties
     */
    protected Set<String> nonMatchingSources;
    /**
     * Map of data models of all related to join branches
     * key: branch name
     * value: data model of branch
     */
    protected Map<String, DataModel> dataModels = new LinkedHashMap<String, DataModel>();    
    /**
     * Map of output fields of all related to join branches
     * key: branch name
     * value: list out output fields for current branch
     */
    protected Map<String, Collection<String>> outputFields = new LinkedHashMap<String, Collection<String>>();
    /**
     * One entry per joined-model field, in order: branch name, index within that branch's output
     * list, and the joined-model field; built by getOutputFiledInfo.
     */
    protected List <Tuple3<String, Integer, Field>> outputFieldPositions = new ArrayList<Tuple3<String, Integer, Field>>();
    /**
     * Output stream order specifies the order of branches in joined records
     */
    protected List<String> outputStreamOrder = new ArrayList<String>();
    
    /**
     * Reducer execution stream, present only when execution.xml.reducer is set; its presence
     * selects the path taken in reduce.
     */
    protected ExecutionStream stream;

    /**
     * Result of joinRecords for the group being read, with its iterator; clearJoins closes the
     * buffer when it is a RecordsBuffer and nulls both fields.
     */
    protected Iterable<Record> joinedRecordsBuffer = null;
    protected Iterator<Record> joinedRecords = null;
    
    protected int branchNumber;


    @Override
    public void init(TaskContext context) {
        try {
            super.init(context);

            if (log.isEnabledFor(Level.DEBUG))
                log.debug("Setup join reducer...");
            
            MapReduceHelpers.registerFactories(context);

            // Order matters here: fs must be set before readOutputFields reads data models through
            // it, and getOutputFiledInfo needs the joinedDataModel and outputFields that
            // readOutputFields fills.
            fs = ServiceRegistrar.get().getService(FileSystemProvider.class);

            readOutputFields(jobProperties);
            getOutputFiledInfo();

            streamNames = new HashSet<String>(getJoinStreams(jobProperties));
            nonMatchingSources = getnonMatchingSources(jobProperties);
            branchNumber = jobProperties.getInt("@branchNumber", 0);

            String strStream = jobProperties.get("execution.xml.reducer");
            
            if (log.isEnabledFor(Level.DEBUG))
                log.debug("Execution stream path : " + strStream);

            if (strStream != null) {

                stream = PropertyUtils.readFileExecutionStream(
                        jobProperties,
                        "execution.xml.reducer",
                        fs);

                // Wraps the stream so that its initializer sets the application input containers
                // named "Reduce".
                stream = new ExecutionStream(stream) {
                    {
                        applicationInputContainers = makeApplicationInputContainers("Reduce");
                    }
                };

                if (log.isEnabledFor(Level.DEBUG))
                    log.debug("Execution stream xml : " + stream.toXmlString());
            }

            MapReduceHelpers.initEngine(context);           

        } catch (Exception e) {
            // Failures are logged, sent to the job context when one exists, and rethrown
            // unchecked.
            if (log.isEnabledFor(Level.ERROR))
                log.error("Fail initializing join job reducer", e);

            if (jobContext != null) {
                jobContext.notifyMessage("Fail initializing join job reducer", e);
            }
            throw new IllegalStateException(e);
        }
    }

    private Set<String> getnonMatchingSources(
            JobProperties jobProperties) {
        Set<String> sources = new HashSet<String>();
        
        
        for (Iterator<Pair<String, String>> props = jobProperties.iterator(); props.hasNext();) {
            Pair<String, String> prop = props.next();
            if (prop.getKey().startsWith("@nonMatchingSources-")) {
                sources.add(prop.getValue());
            }
            
        }

        return sources;
    }

    @Override
    public void reduce(Iterator<Tuple2<Text, JoinBinRecord>> input,
            Emitter<Text, BinRecord> output) {

        // With a reducer stream the base class takes over; without one, joined records are read
        // through a channel on joinedDataModel and written by drainChannel.
        if (stream != null) {
            super.reduce(input, output);
        } else {
            drainChannel(makeDataChannel(input, joinedDataModel, "out", isMultiPass(stream)));
        }
    }


    /**
     * Releases the joined output of the previous group; it is called before each new join, so only
     * one group's joined buffer is open at a time.
     */
    private void clearJoins() {        
        if (joinedRecordsBuffer != null && joinedRecordsBuffer instanceof RecordsBuffer) {
            IOUtils.close((RecordsBuffer) joinedRecordsBuffer);
        }
        joinedRecordsBuffer = null;
        joinedRecords = null;
    }

    /**
     * Yields joined records lazily. Input must arrive with equal keys adjacent: a group ends only
     * when a key differs from the one before it, so a key that reappears later starts a separate
     * group. Within a group, records are pushed into one JoinBinCache per dataset name taken from
     * getRecordDataSet.
     */
    @Override
    protected RecordIterator makeRecordIterator(final Iterator<Tuple2<Text, JoinBinRecord>> input) {

        clearJoins();

        return new RecordIterator() {
            // Key of the group being collected; null until the first tuple arrives.
            String oldKey = null;
            Map<String, RecordsBuffer> groupedValues = new HashMap<String, RecordsBuffer>();
            Record current;

            // Count of joined records handed out from the current group, used to signal progress.
            long recProgressCount = 0;

            // Fetches ahead into current without consuming it, so repeated calls give the same
            // answer.
            @Override
            public boolean hasNext() {
                move();
                return current != null;
            }

            // Returns the fetched record and clears current; past the end it returns null instead
            // of throwing.
            @Override
            public Record next() {
                move();
                Record r = current;
                current = null;
                return r;
            }

            // Always 0; liveness is reported through outputEmitter.inProgress instead.
            @Override
            public float getProgress() {
                return 0;
            }

            // Fills current if it is empty: first from the current group's joined records,
            // otherwise by reading input until a group's join yields a record or the input ends.
            private void move() {
                if (current != null)
                    return;

                try {
                    if (joinedRecords != null && joinedRecords.hasNext()) {
                        // Signals progress at the 1000th, 2000th and each later multiple of 1000
                        // records taken from one group's joined output.
                        if (((recProgressCount += 1) % 1000) == 0 && outputEmitter != null) {
                            outputEmitter.inProgress();
                        }
                        current = joinedRecords.next();
                    } else {
                        boolean done = false;
                        if (outputEmitter != null) {
                            outputEmitter.inProgress();
                        }

                        boolean hasNext = false;
                        // input.hasNext is evaluated before done, so once done is set the loop
                        // ends with hasNext possibly true, and the newly started group waits for a
                        // later move call.
                        while ((hasNext = input.hasNext()) && !done) {
                            Tuple2<Text, JoinBinRecord> t = input.next();
                            String key = t._1().toString();
                            JoinBinRecord record = t._2();

                            if (oldKey == null) {
                                oldKey = key;
                            }

                            if (!key.equals(oldKey)) {
                                /**
                                 * Key changed: join the records collected for the previous key
                                 * and start collecting for the new one
                                 */

                                clearJoins();
                                joinedRecordsBuffer = joinRecords(groupedValues);
                                joinedRecords = joinedRecordsBuffer.iterator();
                                // If the finished group joins to nothing, done stays false and
                                // reading continues into the next group.
                                if (joinedRecords.hasNext()) {
                                    current = joinedRecords.next();
                                    done = true;
                                }
                                recProgressCount = 0;

                                // The caches are closed and emptied before oldKey moves on; the
                                // tuple that caused the change then passes the equality check
                                // below and starts the new group.
                                clear(groupedValues);
                                oldKey = key;
                            }

                            if (key.equals(oldKey)) {
                                // One cache per source dataset, created the first time that
                                // dataset appears in the group.
                                if (!groupedValues.containsKey(record.getRecordDataSet())) {
                                    groupedValues.put(record.getRecordDataSet(), makeCache(record.getRecordDataSet(), JoinBinCache.class));
                                }
                                groupedValues.get(record.getRecordDataSet()).push(record);
                            }
                        }

                        // Input is exhausted, a group is still collected, and nothing was produced
                        // in this call, so the last group is joined. If it joins to nothing,
                        // current stays null and iteration ends.
                        if (!hasNext && (!groupedValues.isEmpty() && !done)) {
                            clearJoins();
                            joinedRecordsBuffer = joinRecords(groupedValues);
                            joinedRecords = joinedRecordsBuffer.iterator();
                            current = joinedRecords.hasNext() ? joinedRecords.next() : null;

                            clear(groupedValues);
                            recProgressCount = 0;                            
                        }
                    }
                } catch (Exception ex) {
                    // Any failure closes both the joined buffer and the group caches, reports to
                    // the job context if present, and rethrows unchecked.
                    if (log.isEnabledFor(Level.ERROR))
                        log.error("Joining failed ", ex);
                    clearJoins();
                    clear(groupedValues);
                    current = null;
                    if (jobContext != null) {
                        jobContext.notifyMessage(ex.getLocalizedMessage(), ex);
                    }
                    throw new IllegalStateException(ex);
                }
            }

        };
    }

    protected void clear(Map<String, RecordsBuffer> caches) {
        // Closes every cache before emptying the map.
        for (Map.Entry<String, RecordsBuffer> cache : caches.entrySet()) {
            IOUtils.close(cache.getValue());
        }
        caches.clear();
    }

    /** helper: returns the number of rows the cache will hold for records of the given input datamodel
     */
    protected int getCacheSize(DataModel inputDM, int splits) {
        // A non-negative task.records.cache.size is returned unchanged. Otherwise a row is
        // estimated at 256 bytes plus 16 per INT, REAL, DATE or TIMESTAMP field and 256 per other
        // field, or 25600 without a data model, and free memory is divided by that estimate times
        // splits. Two INT fields and one other field give 544; with splits 2 and 104857600 bytes
        // free, 104857600 / 1088 = 96376 rows. Splits of 0 without the property throws
        // ArithmeticException.
        int buffersSize = jobProperties.getInt("task.records.cache.size", -1);
        if (buffersSize < 0) {
            int rowSizeMem   = 256;//max overhead
            if (inputDM != null) {
                for (Field field : inputDM.getFields()) {
                    if (Storage.INT.equals(field.getStorage())) {
                        rowSizeMem += 16;
                    } else if (Storage.REAL.equals(field.getStorage())) {
                        rowSizeMem += 16;
                    } else if (Storage.DATE.equals(field.getStorage())) {
                        rowSizeMem += 16;
                    } else if (Storage.TIMESTAMP.equals(field.getStorage())){
                        rowSizeMem += 16;
                    } else if (Storage.TIMESTAMP.equals(field.getStorage())){
                        rowSizeMem += 16;
                    } else {
                        rowSizeMem += 256;
                    }
                }
            } else {
                rowSizeMem *= 100; //just in case
            }

            buffersSize = Math.round(
                    Runtime.getRuntime().freeMemory() / (rowSizeMem * splits));
        }
        return buffersSize;
    }

    /**
     * The free memory / 150 KB default only survives when dataModels is null; otherwise
     * getCacheSize decides, using the number of branches as splits and the branch's data model, or
     * none when name is not a known branch. The cache gets an absolute path in the working
     * directory named by a fresh GUID. Any type other than JoinBinCache yields a plain
     * RecordsBuffer.
     */
    protected RecordsBuffer makeCache(String name, Class<? extends RecordsBuffer> type) {
        int buffersSize = Math.round(
                Runtime.getRuntime().freeMemory() / (150 * 1024));
        
        if (dataModels != null) {
            DataModel inputDM = dataModels.get(name);
            buffersSize = getCacheSize(inputDM, dataModels.size());
        }

        if (log.isEnabledFor(Level.DEBUG))
            log.debug("JoinBinCache "+name+" of "+buffersSize + " records");

        if (JoinBinCache.class == type) {
            return new JoinBinCache(new File("./" + StringUtils.generateGUID()).getAbsolutePath(),
                    buffersSize, name);
        } else {
            return new RecordsBuffer(new File("./" + StringUtils.generateGUID()).getAbsolutePath(),
                    buffersSize, name);
        }
    }

    @Override
    protected void drainChannel(RecordChannel rch) {
        // Any channel other than a CustomRecordChannel counts as carrying data records; the
        // writing stream built for it is run to completion by executeAndTerminate.
        boolean dataRecs = !(rch instanceof CustomRecordChannel);
        ExecutionStream writingStream = getWritingStream(dataRecs,rch);        


        StreamExecutor af = getAFExecutor(writingStream);            
        af.executeAndTerminate();
    }

    /**    
     * @param caches
     * @return
     * @throws IOException
     */
    protected abstract Iterable<Record> joinRecords(Map<String, RecordsBuffer> caches) throws IOException;

    /**
     * Pairs each branch output field with the joined-model field at the same running position, in
     * branch order and then field order: branch A with two fields and branch B with one give
     * (A,0,field 0), (A,1,field 1), (B,0,field 2). The cast holds because readOutputFields stores
     * ArrayLists.
     */
    private void getOutputFiledInfo() {
        outputFieldPositions.clear();
        for (String streamName : outputFields.keySet()) {
            List <String> fields = (List <String>) outputFields.get(streamName);
            for (int i = 0; i < fields.size(); i++) {
                Field field = joinedDataModel.getFields().getField(outputFieldPositions.size());
                outputFieldPositions.add(new Tuple3<String, Integer, Field>(streamName, i, field));
            }
        }
    }

    private void readOutputFields(JobProperties jobProperties) throws IOException {
         boolean hasOutputs = true;

        //collect all output fields from each join stream
        int streamCount = 0;
        List<Field> dmOutputFields = new ArrayList<Field>();
        while (hasOutputs) {
            ++streamCount;
            String outStreamOrdered = jobProperties.get("@outputStream-"+streamCount);
            if (outStreamOrdered!=null) {
                outputStreamOrder.add(outStreamOrdered);
                String streamDMPath = jobProperties.get("input.reducer.branch.dm." + outStreamOrdered);
                if (streamDMPath == null) {
                    if (log.isEnabledFor(Level.ERROR))
                        log.error("Invalid reducer input DataModel for branch " + outStreamOrdered);
                    throw new IOException("Invalid reducer input DataModel for branch " + outStreamOrdered);
                }
                DataModel dm = PropertyUtils.readFileDataModel(
                        jobProperties,
                        "input.reducer.branch.dm." + outStreamOrdered,
                        fs);

                
                if (log.isEnabledFor(Level.DEBUG))
                    log.debug("outStreamOrdered: "+ outStreamOrdered);
                
                if (log.isEnabledFor(Level.DEBUG))
                    log.debug("DM: : " + dm.toXmlString());


                dataModels.put(outStreamOrdered, dm);

                int items = Integer.valueOf(jobProperties.get("@outputStreamFieldsOf-"+outStreamOrdered));
                List<String> fields = new ArrayList<String>();

                for (int i = 0; i < items; i++) {
                    String field = jobProperties.get("@outputField-"+(i+1)+"-"+outStreamOrdered);
                    if (field !=null) {
                        fields.add(field);
                        Field outputDMField = dm.getFields().getField(field);
                        dmOutputFields.add(outputDMField);

                    }
                }
                outputFields.put(outStreamOrdered, fields);
            } else {
                hasOutputs = false;
            }
        }
        
        // Merged from the field lists and data models collected above, both keyed in branch order.
        joinedDataModel = DMMergeUtils.getOutputDataModel(outputFields, dataModels);
        
        if (log.isEnabledFor(Level.DEBUG))
            log.debug("Reducer DM: "+joinedDataModel.toXmlString());
    }

    /**
     * Drops the branch data models and closes the current joined buffer.
     */
    @Override
    public void release() {
        this.dataModels.clear();

        clearJoins();
    }

    /* (non-Javadoc)
     * @see com.qualara.ae.mapreduce.common.PollReducerBase#getStream()
     */
    @Override
    protected ExecutionStream getStream() {
        return stream;
    }

    /* (non-Javadoc)
     * @see com.qualara.ae.mapreduce.common.PollReducerBase#getInputDataModel()
     */
    @Override
    protected DataModel getInputDataModel() {
        return joinedDataModel;
    }

    /**
     * Values of every property whose key starts with join_branch-, in the order the properties
     * iterate; duplicates are kept here and collapsed by the set built in init.
     */
    protected static ArrayList<String> getJoinStreams(JobProperties jobProperties) {
        ArrayList<String> joinStreams = new ArrayList<String>();

        for (Iterator<Pair<String, String>> props = jobProperties.iterator(); props.hasNext();) {
            Pair<String, String> prop = props.next();

            if (prop.getKey().startsWith("join_branch-")) {
                joinStreams.add(prop.getValue());
            }
        }

        return joinStreams;
    }

}
