/*
 * Builds one base model from one input split: it runs the modeling stream over the split's
 * records, offers each record to the PSM samples, and collects the containers the stream produces
 * through onContainer. init must run first, because it loads the stream, input data model, samples
 * and model writer from the job properties. map runs the base class over a filtering iterator.
 * Only after that pass does it emit, under the single key "psm", the writer's models output
 * followed by each sample fragment.
 */
package com.qualara.ae.mapreduce.psm.block;

import com.qualara.ae.mapreduce.common.PollMapperBase;
import com.qualara.ae.mapreduce.common.TaskOutput;
import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.mapreduce.psm.PsmModelWriter;
import com.qualara.ae.mapreduce.psm.PsmSamples;
import com.qualara.ae.mapreduce.psm.analytics.PsmModelingMapReduceJob;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.listeners.ContainerListener;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.task.Emitter;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.path.Path;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Mapper of a BLOCK PSM run: runs the modeling stream over the records of its split (one block,
 * one base model), writing the model's containers as model.pmml_bTASK and model.statxml_bTASK, and
 * samples the records it reads. It emits its MODELS output and its sample fragments.
 */
public class BlockPsmMapper extends PollMapperBase<Binary, Binary, Text, TaskOutput> implements ContainerListener {

    private ExecutionStream stream;
    private PsmSamples samples;
    private PsmModelWriter writer;

    @Override
    public void init(TaskContext context) {
        super.init(context);
        stream = PropertyUtils.readFileExecutionStream(jobProperties, PsmModelingMapReduceJob.MODELING_STREAM, fs);
        inputDM = PropertyUtils.readFileDataModel(jobProperties, PsmModelingMapReduceJob.INPUT_DATA_MODEL, fs);
        // Missing size properties default to 0. The samples are seeded with contextSeed, so the
        // draw follows the context seed.
        samples = new PsmSamples(jobProperties.getLong(PsmModelingMapReduceJob.VALIDATION_SAMPLE_SIZE, 0),
                jobProperties.getLong(PsmModelingMapReduceJob.HOLDOUT_SAMPLE_SIZE, 0), contextSeed);
        // The "b" + taskId suffix keeps each mapper's model files apart; for example, task 3
        // writes names ending in _b3.
        writer = new PsmModelWriter(new Path(jobProperties.get(PsmModelingMapReduceJob.MODELS_FOLDER)), "b" + taskId, fs);
    }

    @Override
    protected ExecutionStream getStream() {
        return stream;
    }

    @Override
    public void map(Iterator<Tuple2<Binary, Binary>> input, Emitter<Text, TaskOutput> output) {
        // This pass must finish before the emits below, because the writer receives its containers
        // and the samples their records only while it runs.
        super.map(sampling(input), output);
        Text key = new Text("psm");
        output.emit(key, writer.getModels());
        // Fragments are labelled with this task's id and the input data model.
        for (TaskOutput out : samples.getOutputs(taskId, inputDM)) {
            output.emit(key, out);
        }
    }

    /** The pairs holding a record, each record offered to the samples as it is read. */
    private Iterator<Tuple2<Binary, Binary>> sampling(final Iterator<Tuple2<Binary, Binary>> input) {
        return new Iterator<Tuple2<Binary, Binary>>() {
            private Tuple2<Binary, Binary> next;

            public boolean hasNext() {
                // Pairs whose value is not a Record are skipped, so they reach neither the stream
                // nor the samples.
                while (next == null && input.hasNext()) {
                    Tuple2<Binary, Binary> t = input.next();
                    if (t._2() instanceof Record) {
                        next = t;
                    }
                }
                return next != null;
            }

            public Tuple2<Binary, Binary> next() {
                // Calling hasNext here lets next work even when the caller never called hasNext.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Tuple2<Binary, Binary> t = next;
                next = null;
                // Each record is offered only when the stream takes it, so if the stream stops
                // early, the records it never pulled are not sampled.
                samples.offer((Record) t._2());
                return t;
            }
        };
    }

    /** The records the modeling stream passes on are not part of the run's result. */
    @Override
    protected void drainChannel(RecordChannel channel) {
        // The records are read and dropped, and a null iterator counts as empty.
        RecordIterator it = channel.getRecordIterator();
        while (it != null && it.hasNext()) {
            it.next();
        }
    }

    @Override
    public void onContainer(String moduleId, String componentId, ReadableContainer container) {
        // The writer builds up the models output that map emits once the stream has run.
        writer.onContainer(moduleId, componentId, container);
    }
}
