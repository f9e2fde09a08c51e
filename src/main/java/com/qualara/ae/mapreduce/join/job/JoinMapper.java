/*
 * Turns one input branch of a join into keyed map output: each record's join-field values become a
 * comma-joined text key, and the record, cut down to the branch's output fields, is emitted under
 * that key tagged with the branch name. init must run before setBranchName, because init obtains
 * the file system provider that setBranchName uses to read the branch data model and the optional
 * per-branch execution stream. setBranchName also loads the join and output field lists from job
 * properties. map either drains the records itself through drainChannel or, when the branch has a
 * non-empty execution stream, hands the input to the base class. The emitter of the first map call
 * is kept in outputEmitter, and drainChannel emits through it.
 */
package com.qualara.ae.mapreduce.join.job;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.PollMapperBase;
import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.ae.mapreduce.common.input.rec.RecordKeyWritable;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.mapreduce.common.join.JoinBinRecord;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.task.BranchAwareTask;
import com.qualara.mapreduce.task.Emitter;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/** the type responsible for mapping input stream records into join keys
 */
public class JoinMapper extends PollMapperBase<RecordKeyWritable, BinRecord, Text, JoinBinRecord>
        implements BranchAwareTask {

    private static final Logger log = Logger.getLogger(JoinMapper.class);

    /**
     * Branch execution stream, set only when the branch's MAPPER_EXECUTION_XML_ property exists;
     * otherwise null, and getStream returns it as null.
     */
    private ExecutionStream exec;

    protected List<String> streamNames;
    /**
     * Branch name given by setBranchName; it is the suffix of every per-branch property key read
     * here and the tag on every emitted JoinBinRecord.
     */
    protected String thisStreamName;

    /**
     * Join columns of this branch in property order with duplicates removed; their values, in this
     * order, make up the join key.
     */
    protected Collection<String> matchingFieldNames;

    /**
     * True only when an execution XML exists for the branch and its stream has at least one
     * component; map uses it to choose between drainChannel and the base class.
     */
    private boolean isStreamExecution = false;

    /**
     * Positions in the channel data model of the fields to emit, in output-field order; null when
     * the branch lists no output fields, which makes every emitted record empty.
     */
    private int[] outputFieldPositions = null;

    @Override
    public void init(TaskContext context) {
        try {
            super.init(context);

            if (log.isEnabledFor(Level.DEBUG)) log.debug("Setup join mapper...");

            MapReduceHelpers.registerFactories(context);

            // The provider is stored in fs, which setBranchName needs to read data models, so init
            // has to run before setBranchName.
            fs = ServiceRegistrar.get().getService(FileSystemProvider.class);

            MapReduceHelpers.initEngine(context);

            // Cleared so that the next map call captures its emitter.
            outputEmitter = null;
        } catch (Exception e) {
            // Any setup failure is reported through onError and then rethrown unchecked, so the
            // task does not start half-configured.
            onError(e);
            throw new IllegalStateException(e);
        }
    }

    private Collection<String> loadMatchingFields(
            JobProperties jobProperties) {
        Set<String> mFields = new LinkedHashSet<>();

        int countFields = jobProperties.get("@join-size") != null ? Integer.parseInt(jobProperties.get("@join-size")) : 0;
        if (countFields == 0) {
            if (log.isEnabledFor(Level.ERROR))
                log.error("There is no valid criteria for join");
        }

        for (int i = 0; i < countFields; i++) {
            StringBuilder lKey = new StringBuilder();
            lKey.append("@join-L-").append(i + 1).append("-").append(thisStreamName);

            StringBuilder rKey = new StringBuilder();
            rKey.append("@join-R-").append(i + 1).append("-").append(thisStreamName);

            String hasLField = jobProperties.get(lKey.toString());
            String hasRField = jobProperties.get(rKey.toString());

            if (hasLField != null)
                mFields.add(hasLField);
            if (hasRField != null)
                mFields.add(hasRField);
        }
        return mFields;
    }

    /**
     * Non-stream branches are read into a channel over the branch's input data model and drained
     * here; failures go through onError and are rethrown as IllegalStateException.
     */
    @Override
    public void map(Iterator<Tuple2<RecordKeyWritable, BinRecord>> input,
            Emitter<Text, JoinBinRecord> output) {

        // Only the first emitter is kept; drainChannel emits through this field, not through the
        // argument.
        if (outputEmitter == null) {
            outputEmitter = output;
        }
        
        if (!isStreamExecution) {
            try {
                drainChannel(makeDataChannel(input, inputDM, "in", isMultiPass(exec)));
            } catch (Exception e) {
                onError(e);
                throw new IllegalStateException(e);
            }
        } else {
            super.map(input, output);
        }
    }

    /**
     * Builds the join key for every record from the channel and emits the projected record under
     * it. The key is each matching field's value followed by a comma, with $null$ for a null
     * value: fields a,b holding 5 and 7 give "5,7,".
     */
    protected void drainChannel(RecordChannel channel) {
        DataModel outputDM = channel.getDataModel();
        RecordIterator it =  channel.getRecordIterator();
        
        // Recomputed on each drain from the channel's data model, since the positions depend on
        // that model's field layout.
        outputFieldPositions = getOutputFieldPositions(outputDM);

        while (it.hasNext()) {
            Record rec = it.next();
            
            StringBuilder joinFieldValue = new StringBuilder();

            boolean anyNull = false;
            for (String matchingField : matchingFieldNames) {
                int position = outputDM.getFields().getFieldPos(matchingField);
                DataVal fieldValue = rec.getField(position);
                
                if (!fieldValue.isNull()) {
                    joinFieldValue.append(fieldValue.getUnderlyingValue().toString()).append(",");
                } else {
                    joinFieldValue.append("$null$").append(",");
                    anyNull = true;
                }                
            }
            
            // An empty key only occurs when no matching fields are configured, and such records
            // are dropped. With any null value the branch name is appended, so 5 and null on
            // branch L give "5,$null$,L"; such a key only groups with records of the same branch,
            // so null join values never meet records of another branch.
            if (joinFieldValue.length() > 0) {
                /**
                 * Avoid situation of two records  $null$, $null$
                 * when multiple fields involved in join
                 */
                if (anyNull)
                    joinFieldValue.append(thisStreamName);
                
                /**
                 * Filter out the output fields
                 */
                Record outRec = new Record() {
                    
                    // Maps output position pos to the source record's position through
                    // outputFieldPositions, read at call time; returns null when no output fields
                    // are set.
                    @Override
                    public DataVal getField(int pos) {
                        DataVal ret = null;
                        if (null != JoinMapper.this.outputFieldPositions) {
                            ret = rec.getField(JoinMapper.this.outputFieldPositions[pos]);
                        }
                        return ret;
                    }
                    
                    // Zero when no output fields are set, so the emitted record then carries no
                    // fields.
                    @Override
                    public int getNumFields() {
                        int ret = 0;
                        if (null != JoinMapper.this.outputFieldPositions) {
                            ret = JoinMapper.this.outputFieldPositions.length;
                        }                        
                        return ret;
                    }
                };
                
                // The key lets the partitioner and reducer group records by join value, and the
                // branch name tells the reducer which side each record came from.
                outputEmitter.emit(new Text(joinFieldValue.toString()), new JoinBinRecord(thisStreamName, outRec));
            }
        }
    }

    @Override
    protected ExecutionStream getStream() {
        return exec;
    }

    /**
     * Configures the task for one branch; every property read here and in loadMatchingFields and
     * loadOutputFields is keyed by this name, so it is assigned first.
     */
    @Override
    public void setBranchName(String branchName) {
        thisStreamName = branchName;
                
        // Input data model from the property input.mapper.branch.dm.<branch>, read with the fs set
        // in init.
        inputDM = PropertyUtils.readFileDataModel(
                jobProperties,
                "input.mapper.branch.dm."+thisStreamName,
                fs);
        
        if (log.isEnabledFor(Level.DEBUG)) log.debug("IN data model for " + thisStreamName + " : " + inputDM.toXmlString());

        
        executionId = jobProperties.get("execution.id");
        
        String execXml = jobProperties.get("MAPPER_EXECUTION_XML_"+thisStreamName);
        isStreamExecution = (execXml != null);
        if (isStreamExecution) {
            exec = PropertyUtils.readFileExecutionStream(
                    jobProperties,
                    "MAPPER_EXECUTION_XML_"+thisStreamName,
                    fs);
            // Wraps the loaded stream in an anonymous subclass whose initializer sets the
            // application input containers named "Map" plus the branch name.
            exec = new ExecutionStream(exec) {
                {
                    applicationInputContainers = makeApplicationInputContainers("Map"+thisStreamName);
                }}; 
        }
        
        // The short-circuit keeps exec from being dereferenced when no XML was found; a stream
        // with zero components falls back to drainChannel in map.
        isStreamExecution = isStreamExecution && (exec.getComponents().getSize()>0);

        if (log.isEnabledFor(Level.DEBUG)) 
            log.debug("Execution isStreamExec "+ isStreamExecution+ "  str: " + (exec!=null? exec.toXmlString() : "null"));

        // Loaded last because the property keys depend on thisStreamName.
        this.matchingFieldNames = loadMatchingFields(jobProperties);
    }

    private List<String> loadOutputFields() {
        List<String> fields = new ArrayList<>();
        String strItems = jobProperties.get("@outputStreamFieldsOf-" + thisStreamName, "");
        if (!strItems.isEmpty()) {
            int items = Integer.valueOf(jobProperties.get("@outputStreamFieldsOf-" + thisStreamName));
            for (int i = 0; i < items; i++) {
                String field = jobProperties.get("@outputField-" + (i + 1) + "-" + thisStreamName);
                if (field != null && !field.isEmpty()) {
                    fields.add(field);
                } else {
                    if (log.isEnabledFor(Level.ERROR)) 
                        log.error("The value of field: @outputField-" + (i + 1) + "-" + thisStreamName + "is empty");
                }
            }
        }
        return fields;

    }
    
    /**
     * Returns null rather than an empty array when no output fields are listed; the record view in
     * drainChannel treats null as zero fields.
     */
    private int[] getOutputFieldPositions(DataModel outputDM) {
        int []positions = null;
        List<String> outputfields = loadOutputFields();
        if (!outputfields.isEmpty()) {
            positions = new int[outputfields.size()];
            int i = 0;
            for (String fieldName : outputfields) {
                positions[i++] = outputDM.getFields().getFieldPos(fieldName);
            }
        }
        return positions;
    }

}
