/*
 * Runs one group's records through the configured modeling stream and emits the resulting model
 * paths and sample fragments. init must run first: it loads the stream, data model, models folder,
 * context path and execution id from the job properties, using the FileSystemProvider from the
 * ServiceRegistrar. Each reduce call wraps the stream so that its first component reads this
 * group's records through a channel that feeds the samples as it goes. It then executes the stream
 * with a context whose seed and execution id are derived from the group. The executor field holds
 * the latest group's executor, so that release can cancel it.
 */
package com.qualara.ae.mapreduce.psm.scatter;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.TaskOutput;
import com.qualara.ae.mapreduce.common.ctx.CommonExecutionContext;
import com.qualara.ae.mapreduce.common.input.NullWritable;
import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.mapreduce.psm.PsmModelWriter;
import com.qualara.ae.mapreduce.psm.PsmSamples;
import com.qualara.ae.mapreduce.psm.analytics.PsmModelingMapReduceJob;
import com.qualara.ae.orchestrator.shell.local.LocalExecutionConfig;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.task.Emitter;
import com.qualara.mapreduce.task.Reduce;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Reducer of a SCATTER PSM run: the records of one group build one base model. The modeling
 * stream runs over the group's records (read once, or kept in memory first when a component of
 * the stream reads its input more than once), the model's containers are written as
 * model.pmml_sGROUP and model.statxml_sGROUP, and the records are sampled as they are read. It
 * emits the MODELS output and its sample fragments.
 */
public class ScatterReducer implements Reduce<Text, BinRecord, NullWritable, TaskOutput> {

    private static final Logger log = LogManager.getLogger(ScatterReducer.class);

    /**
     * Kept for the job properties and notifyMessage used in reduce.
     */
    private TaskContext context;
    private FileSystemProvider fs;
    /**
     * Read once in init and used by every reduce call as the template for its per-group stream.
     */
    private ExecutionStream modelingStream;
    private DataModel dataModel;
    private Path modelsFolder;
    /**
     * Null when the job has no context.path property.
     */
    private Path projectPath;
    private String executionId;
    /**
     * Overwritten by each reduce call, so release cancels only the most recent executor.
     */
    private StreamExecutor executor;

    @Override
    public void init(TaskContext context) {
        this.context = context;
        this.fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        this.modelingStream = PropertyUtils.readFileExecutionStream(context.getJobProperties(), PsmModelingMapReduceJob.MODELING_STREAM, fs);
        this.dataModel = PropertyUtils.readFileDataModel(context.getJobProperties(), PsmModelingMapReduceJob.INPUT_DATA_MODEL, fs);
        this.modelsFolder = new Path(context.getJobProperties().get(PsmModelingMapReduceJob.MODELS_FOLDER));
        String cp = context.getJobProperties().get("context.path");
        this.projectPath = cp != null ? new Path(cp) : null;
        this.executionId = context.getJobProperties().get("execution.id");
    }

    @Override
    public void reduce(Text key, final Iterable<BinRecord> values, Emitter<NullWritable, TaskOutput> output) {
        final int group = parseGroup(key.getValue());
        // Both sample sizes default to 0 when absent. The seed is computed in long, so it cannot
        // overflow int: map.random.seed 7 and group 2 give 7*31+2 = 219.
        final PsmSamples samples = new PsmSamples(context.getJobProperties().getLong(PsmModelingMapReduceJob.VALIDATION_SAMPLE_SIZE, 0),
                context.getJobProperties().getLong(PsmModelingMapReduceJob.HOLDOUT_SAMPLE_SIZE, 0),
                context.getJobProperties().getInt("map.random.seed", 0) * 31L + group);
        // The suffix is the group number, so group 2 writes files ending in "s2".
        final PsmModelWriter writer = new PsmModelWriter(modelsFolder, "s" + group, fs);
        final DataModel dataModel = this.dataModel;
        // This is the stream read in init; the anonymous subclass below is built from it for this
        // group only.
        ExecutionStream mockStream = modelingStream;

        // The instance initializer runs after the superclass constructor, so the component list is
        // already there when firstComponentId reads it.
        ExecutionStream stream = new ExecutionStream(mockStream) {
            {
                // Input data is built last, after the captured data model and values are
                // assigned, because the input reads them and asks this stream whether it is
                // read more than once.
                applicationInputData = new IdMapping<TraversableBuilder<RecordChannel>>() {
                    {
                        // isMultiPass is evaluated here, once, when the stream is built, which
                        // fixes whether the group's records are kept in memory before execution
                        // starts.
                        mapId(firstComponentId(), AFUtils.toTraversableBuilder(groupChannel(values, dataModel, samples, isMultiPass())));
                    }
                };
            }

            // Builds a fresh LocalExecutionConfig only for its component provider, and is true
            // when any component reads its input more than once.
            final boolean isMultiPass() {
                LocalExecutionConfig afConfig = new LocalExecutionConfig();
                Set<String> multiPassIds = this.getMultiDataPassIds(afConfig.getComponentProvider());
                return !multiPassIds.isEmpty();
            }

            // Falls back to "0" when the stream has no components or its first component has a
            // null id.
            private String firstComponentId() {
                Iterator<StreamComponent> it = getComponents().iterator();
                String id = it.hasNext() ? it.next().getId() : null;
                return id != null ? id : "0";
            }
        };

        // The context seed is map.random.seed plus the group, so seed 7 and group 2 give 9, not
        // the 219 used by the samples.
        executor = StreamExecutor.newExecutor(stream, new CommonExecutionContext() {
            {
                contextPath = projectPath;
                contextSeed = context.getJobProperties().getInt("map.random.seed", 0) + group;
                // The outer instance is named explicitly because the anonymous context has its own
                // executionId field; an id "X" with group 2 becomes "X_s2".
                executionId = ScatterReducer.this.executionId + "_s" + group;
                // The writer receives the stream's containers as they come, so getModels holds the
                // written paths once execution ends.
                executionListener = writer;
            }
        }, new LocalExecutionConfig());
        try {
            executor.executeAndTerminate();
        } catch (RuntimeException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("PSM model of group " + group + " failed", e);
            }
            // The failure is reported to the task and then rethrown, so nothing is emitted for
            // this group.
            context.notifyMessage("PSM model of group " + group + " failed", e);
            throw e;
        }
        // Emitted only after a successful run; by then the samples have been filled from the
        // records the stream read.
        output.emit(new NullWritable(), writer.getModels());
        for (TaskOutput out : samples.getOutputs(group, dataModel)) {
            output.emit(new NullWritable(), out);
        }
    }

    /**
     * The group's records as a channel, each record offered to the samples once; kept in memory
     * when the stream reads them more than once.
     */
    static RecordChannel groupChannel(final Iterable<BinRecord> values, final DataModel dataModel, final PsmSamples samples,
            boolean multiPass) {
        // In the multi-pass case each record is copied and offered to the samples while the list
        // is filled, so each record is sampled once however many passes the stream makes.
        if (multiPass) {
            final List<Record> kept = new ArrayList<Record>();
            for (BinRecord r : values) {
                BinRecord copy = r.copy();
                samples.offer(copy);
                kept.add(copy);
            }
            // Each pass gets a fresh iterator over the kept list.
            return channel(dataModel, new Iterable<Record>() {
                public Iterator<Record> iterator() {
                    return kept.iterator();
                }
            });
        }
        // In the single-pass case records are offered lazily in next(), so sampling happens during
        // execution and covers only the records the stream actually pulls.
        return channel(dataModel, new Iterable<Record>() {
            public Iterator<Record> iterator() {
                final Iterator<BinRecord> it = values.iterator();
                return new Iterator<Record>() {
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    public Record next() {
                        Record r = it.next();
                        samples.offer(r);
                        return r;
                    }
                };
            }
        });
    }

    /**
     * The channel is always named "in" and reports the given data model.
     */
    private static RecordChannel channel(final DataModel dataModel, final Iterable<Record> records) {
        return new RecordChannel() {
            public String getName() {
                return "in";
            }

            public DataModel getDataModel() {
                return dataModel;
            }

            public RecordIterator getRecordIterator() {
                final Iterator<Record> it = records.iterator();
                return new RecordIterator() {
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    public Record next() {
                        // Throws explicitly rather than relying on the wrapped iterator when it is
                        // exhausted.
                        if (!it.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        return it.next();
                    }

                    public float getProgress() {
                        // Progress is only ever 0 or 1: 0 while records remain and 1 once they run
                        // out.
                        return it.hasNext() ? 0f : 1f;
                    }
                };
            }
        };
    }

    /**
     * A numeric key is its group, for example "3" gives 3; any other key falls back to the
     * absolute value of its hash code.
     */
    private static int parseGroup(String key) {
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return Math.abs(key.hashCode());
        }
    }

    @Override
    public void release() {
        // The executor is null when reduce never ran, and then there is nothing to cancel.
        if (executor != null) {
            executor.cancel();
        }
    }
}
