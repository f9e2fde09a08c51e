/*
 * Runs the map side of a union job for one branch. init sets up the engine, file system and an
 * optional output data model. setBranchName then reads that branch's input data model and any
 * execution stream. map either drains the raw input as one channel or hands it to the base class
 * to run the stream. setBranchName relies on the fs set by init, so it must come after init.
 */
package com.qualara.ae.mapreduce.union.job;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.PollMapperBase;
import com.qualara.ae.mapreduce.common.input.rec.RecordKeyWritable;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.datamodel.DataModel;
import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.task.BranchAwareTask;
import com.qualara.mapreduce.task.Emitter;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class marks the mapper outputDM and run it over the provided executionStream with appropriate
 * input and output channels.
 */
public class UnionMapper extends PollMapperBase<RecordKeyWritable, BinRecord>
  implements BranchAwareTask {

  private static final String UNION_DM_UNIFIER_ID = "unionDmUnifierId";
  private static final String DATAMODELPROVIDER = "datamodelprovider";
  private static final Logger log = LogManager.getLogger(UnionMapper.class);
  private static final String UNION_DM_PROVIDER_CHANEL = "unionDmProvider";

  protected List<String> streamNames;
  protected String thisStreamName;
  protected FileSystemProvider fs;
  /**
   * True only when the branch has a stream property and that stream has at least one component; it
   * selects the path taken in map.
   */
  private boolean isStreamExecution = false;
  private ExecutionStream executionStream;
  /**
   * Stays null unless the job sets output.data.model.mapper; the drained channel then reports a
   * null data model.
   */
  private DataModel dmOutput = null;

  @Override
  public void init(TaskContext context) {
    try {
      super.init(context);
      if (log.isEnabled(Level.DEBUG)) {
        log.debug("Setup Union mapper, task id: " + context.getTaskId());
      }
      JobProperties jobProperties = context.getJobProperties();
      if (log.isEnabled(Level.DEBUG)) {
        log.debug(jobProperties);
      }
      MapReduceHelpers.initEngine(context);
      this.fs = (FileSystemProvider) ServiceRegistrar.get().getService(FileSystemProvider.class);
      if (jobProperties.get(("output.data.model.mapper")) != null) {
        dmOutput = PropertyUtils.readFileDataModel(jobProperties, "output.data.model.mapper", fs);
      }
    }
    catch (Exception e) {
      // The error is reported first, then rethrown unchecked so the task stops rather than running
      // half-initialised.
      onError(e);
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void map(Iterator<Tuple2<RecordKeyWritable, BinRecord>> input,
                  Emitter<Binary, Binary> output) {
    // The first emitter seen is kept, and later calls reuse it.
    if (outputEmitter == null) {
      outputEmitter = output;
    }

    if (!isStreamExecution) {
      try {
        // Without a stream, input records go straight out as a single channel named "out" under
        // dmOutput.
        drainChannel(makeDataChannel(input, dmOutput, "out", isMultiPass(executionStream)));
      }
      catch (Exception e) {
        onError(e);
        throw new IllegalStateException(e);
      }
    }
    else {
      super.map(input, output);
    }
  }

  protected ExecutionStream getStream() {
    return executionStream;
  }

  @Override
  protected void drainChannel(final RecordChannel channel) {
    // Every drained channel is wrapped, so downstream code sees dmOutput instead of the channel's
    // own data model.
    super.drainChannel(outputRecordChannelDecorator(channel, dmOutput));
  }

  /**
   * Name and records pass through from the wrapped channel; only the data model is replaced.
   */
  RecordChannel outputRecordChannelDecorator(final RecordChannel initialRc, final DataModel dm) {
    return new RecordChannel() {
      @Override
      public String getName() {
        return initialRc.getName();
      }

      @Override
      public RecordIterator getRecordIterator() {
        return initialRc.getRecordIterator();
      }

      public DataModel getDataModel() {
        return dm;
      }
    };
  }

  public void setBranchName(String branchName) {
    thisStreamName = branchName;
    //read own properties
    inputDM = PropertyUtils.readFileDataModel(jobProperties, "input.mapper.branch.dm." + thisStreamName, fs);

    //read execution stream
    String execXml = jobProperties.get("map.sub.stream_" +
            thisStreamName);
    // A stream counts as present as soon as its property exists, even before its contents are
    // checked.
    isStreamExecution = execXml != null;
    if (isStreamExecution) {
      executionStream = PropertyUtils.readFileExecutionStream(jobProperties,
              "map.sub.stream_" + thisStreamName, fs);
      // The anonymous subclass sets applicationInputContainers in its initializer, keyed by "Map"
      // plus the branch name; for branch "A" the key is "MapA".
      executionStream = new ExecutionStream(executionStream) {
        {
          this.applicationInputContainers = UnionMapper.this.makeApplicationInputContainers("Map" +
                  UnionMapper.this.thisStreamName);
        }
      };
    }
    // A stream with zero components falls back to the direct drain path in map.
    isStreamExecution = isStreamExecution && (executionStream.getComponents().getSize() > 0);
  }
}
