/*
 * Splits one record channel into several input splits so a job's map phase can read it in
 * parallel. getInputSplits builds a one-component execution stream around a demux module fed by
 * the channel. It asks the module for as many output channels as the thread count and runs the
 * stream through a StreamExecutor. Each resulting channel is wrapped in a RecordChannelInputSplit,
 * and the executor is then terminated.
 */
package com.qualara.ae.m3r;

import com.qualara.ae.m3r.input.RecordChannelInputSplit;
import com.qualara.ae.m3r.mapreduce.M3RJob;
import com.qualara.ae.orchestrator.shell.local.LocalExecutionConfig;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.sharedobjectmodel.locations.RecordChannelLocInfo;
import com.qualara.analyticframework.api.ComponentOutput;
import com.qualara.analyticframework.api.ExecutionContext;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.mapreduce.input.InputSplit;
import com.qualara.mapreduce.input.InputSplitBuilder;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.strings.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RecordChannelInputSplitBuilder implements InputSplitBuilder<M3RJob> {
    private static final Logger log = LogManager.getLogger(RecordChannelInputSplitBuilder.class);
    /**
     * When true, the demux is given strategy=freshIterators; the no-argument constructor leaves it
     * false.
     */
    private boolean useFreshInterators = false;

	public RecordChannelInputSplitBuilder() {}
	
	public RecordChannelInputSplitBuilder(boolean useFreshInterators) {
        this.useFreshInterators = useFreshInterators;
    }

	@Override
	public Collection<InputSplit> getInputSplits(LocInfo loc, final M3RJob job)
			throws IOException, InterruptedException {
		RecordChannelLocInfo locInfo = (RecordChannelLocInfo)loc;
		RecordChannel rch = locInfo.getRecordChannel();
		//create demux to be able to process in multiple threads
		int nThreads = Config.getInt("mmr.threads", 2);
		
		//add also the strategy param
		List<Parameter> fallParams = new ArrayList<Parameter>();
		if (useFreshInterators) fallParams.add(Parameter.makeStringParam("strategy", "freshIterators"));
		
	    if (log.isEnabled(Level.DEBUG)) {
            log.debug("Before mapred nThreads = " + nThreads +"; job instance name: " + job.getMapReduceJob().getName());
        }
        
        
		JobProperties jobProps = job.getJobProperties();
		// The key is matched with its leading space as given, or else without it.
		String threadKey = " mapper.mmr.threads.number";
		// For example, properties holding only mapper.mmr.threads.number=8 fail the spaced lookup,
		// so the trimmed key is chosen and nThreads becomes 8.
		if (jobProps.get(threadKey) == null && jobProps.get(threadKey.trim()) != null) {
			threadKey = threadKey.trim();
		}
		if( jobProps.get(threadKey) != null) {
			// Applies only when the property is present; the default of 1 is passed to getInt.
			nThreads = jobProps.getInt(threadKey, 1);			
			if (log.isEnabled(Level.DEBUG)) {
                log.debug("mapred nThreads = " + nThreads);
            }
		}
		
		
		if (log.isEnabled(Level.DEBUG)) {
            log.debug("really mapred nThreads = " + nThreads);
        }
		
		// Asks the demux for one output channel per thread, which decides how many splits are
		// returned.
		fallParams.add(Parameter.makeIntParam("outputChannels", nThreads));
			
		// The channel is given as application input to component "0", and that component is
		// connected to "application"; this is why outputs are read below under id "0".
		ExecutionStream stream = new ExecutionStream.Builder().setComponents(new Components(new StreamComponent.Builder()
			.setComponentId("demux").setModuleId("demux").setId("0")
			.setParameters(new Parameters(fallParams))
			.build()))
		
		.setDataConnections(new DataConnections().connect("0", "application"))
        .setApplicationInputData(new IdMapping("0", AFUtils.toTraversableBuilder(rch)))
		.build();
		StreamExecutor af = StreamExecutor.newExecutor(stream, new ExecutionContext() {	
			@Override
			public String resolvePath(String path) {
				return path;
			}

			@Override
			public String getExecutionId() {
				// A new GUID is appended on each call, so repeated calls give distinct ids with
				// the same execution.id prefix.
				return job.getJobProperties().get("execution.id")+"_"+StringUtils.generateGUID();
			}

			@Override
			public int getContextSeed() {
				// Paths pass through unchanged and the seed is fixed at 0.
				return 0;
			}

		}, new LocalExecutionConfig());
		List<InputSplit> splits = new ArrayList<InputSplit>();
		try {
			//get outputs
			Traversable<RecordChannel> it = af.getOutputs().getItem("0").getRecordChannels();
			int splitId = 0;
			while (it.hasNext()) {
				RecordChannel ch = it.next();
				//does multiple splits of same input. Get unique id
				int inputId = ch.getName() != null ? ch.getName().hashCode() : ch.hashCode();
				splits.add(new RecordChannelInputSplit(locInfo.getBranch(), inputId, splitId, ch));
				splitId++;
			}
		} finally { 
			// The executor is terminated even if reading the outputs throws, and splits gathered
			// before that point are returned only on normal exit.
			af.terminate();
		}
		
		return splits;
	}

}
