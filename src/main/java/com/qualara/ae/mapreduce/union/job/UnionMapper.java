/*
 * Maps the records of one union branch onto the mapper output data model. init loads the file
 * system service and the output model. setBranchName then reads the branch's input model and an
 * optional sub-stream definition. map either wraps the input iterator in a channel and runs it
 * straight to the output through an executor, or, when the branch has a non-empty sub-stream,
 * defers to the base polling mapper. Calls must come in that order, since setBranchName uses fs
 * and map uses the flag and stream it sets.
 */
package com.qualara.ae.mapreduce.union.job;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.PollMapperBase;
import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.ae.mapreduce.common.input.rec.RecordKeyWritable;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.pull.CustomRecordChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.datamodel.DataModel;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.task.BranchAwareTask;
import com.qualara.mapreduce.task.Emitter;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class UnionMapper extends PollMapperBase< RecordKeyWritable, BinRecord, Text, BinRecord> implements BranchAwareTask
{
    private static final String           UNION_DM_UNIFIER_ID      = "unionDmUnifierId";
	private static final String			  DATAMODELPROVIDER			= "datamodelprovider";
	private static final Logger           log                      = Logger.getLogger(UnionMapper.class);
	private static final String           UNION_DM_PROVIDER_CHANEL = "unionDmProvider";
	protected List<String> streamNames;				// stream of output in this task  (several output streams per task)
	protected String thisStreamName;				//stream output in current branch
	protected FileSystemProvider           fs;
	/**
	 * Stays false unless setBranchName finds a sub-stream with at least one component, and it
	 * picks the path map takes.
	 */
	private boolean isStreamExecution = false;
	private ExecutionStream executionStream;
	/**
	 * Every drained record is labeled with this model, which init loads once.
	 */
	private DataModel dmOutput = null;
	/**
	 * Set up basic structures for Mapper job
	 */
	@Override
	public void init(TaskContext context)
	{
		try
		{
			super.init(context);
			if (log.isEnabledFor(Level.DEBUG))
				log.debug("Setup Union mapper, task id: " + context.getTaskId());
			final JobProperties jobProperties = context.getJobProperties();

			if (log.isEnabledFor(Level.DEBUG))
				log.debug(jobProperties);
			MapReduceHelpers.registerFactories(context);
			fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
			MapReduceHelpers.initEngine(context);
			
			// read the mapper output data model
			dmOutput = PropertyUtils.readFileDataModel(jobProperties, "output.data.model.mapper", fs);
		} catch (Exception e)
		{
			// Reports the failure, then rethrows it unchecked so the task stops instead of running
			// without its services or output model.
			onError(e);
			throw new IllegalStateException(e);
		}
	}
	
	@Override
	public void map(Iterator<Tuple2<RecordKeyWritable, BinRecord>> input, Emitter<Text, BinRecord> output) 
	{
		// Only the first emitter is kept, and later calls reuse it.
		if (outputEmitter == null)
			outputEmitter = output; // for stream mode
		if (!isStreamExecution)
		{
			try
			{
				// On the direct path the whole input iterator is consumed here in one executor
				// run, under the output model and the channel name out.
				drainChannel(makeDataChannel(input, dmOutput, "out", isMultiPass(executionStream)));
			} catch (Exception e)
			{
				onError(e);
				throw new IllegalStateException(e);
			}
		} 
		else
		{
			super.map(input, output);
		}
	}

	protected ExecutionStream getStream()
	{
		return executionStream;
	}
	 
	protected void drainChannel(RecordChannel channel)
	{
	    // This is checked before wrapping, because the wrapper is a plain RecordChannel and would
	    // always count as data records.
	    final boolean dataRecs = !(channel instanceof CustomRecordChannel);
	    channel = outputRecordChannelDecorator(channel, dmOutput);
	    final ExecutionStream stream = getWritingStream(dataRecs, channel);
        final StreamExecutor executor = getAFExecutor(stream);
        
        // Executes the stream and terminates the executor, and each drainChannel call obtains a
        // new executor.
        executor.executeAndTerminate();
	}
	
	/**
	 * Wraps a channel so its iterator and name pass through unchanged while getDataModel reports
	 * dm instead of the channel's own model.
	 */
	RecordChannel outputRecordChannelDecorator(final RecordChannel initialRc, final DataModel dm) {
	    return new RecordChannel() {
            public RecordIterator getRecordIterator() {
                return initialRc.getRecordIterator();
            }
            public DataModel getDataModel() {
                return dm;
            }
            public String getName() {
                return initialRc.getName();
            }
        };
	}

	@Override
	public void setBranchName(String branchName)
	{
	    thisStreamName = branchName;
	    // Uses fs, so init must have run first. The key is built from the branch name, so branch A
	    // reads input.mapper.branch.dm.A.
	    inputDM = PropertyUtils.readFileDataModel( jobProperties, "input.mapper.branch.dm." + thisStreamName, fs);
	    final String execXml = jobProperties.get("map.sub.stream_" + thisStreamName);
	    
	    isStreamExecution = execXml != null;
        if (isStreamExecution)
        {
            executionStream = new ExecutionStream();
            executionStream.fromXMLString(execXml);
            // Copies the parsed stream into an anonymous subclass whose input containers are named
            // after the branch, so branch A gets MapA.
            executionStream = new ExecutionStream(executionStream) {{applicationInputContainers = makeApplicationInputContainers("Map" + thisStreamName); }};
        }
        // A stream that is present but empty still falls back to direct draining. When execXml is
        // null, the short-circuit keeps executionStream from being read.
        isStreamExecution = isStreamExecution && executionStream.getComponents().getSize() > 0;
	}
	
	
	
	
}
