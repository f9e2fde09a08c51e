package com.qualara.ae.mapreduce.common;

import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.datamodel.DataModel;
import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.task.Emitter;
import com.qualara.mapreduce.task.PollMap;
import com.qualara.utilities.functional.Tuple2;

import java.util.Iterator;

/**
 * Base of the mappers that run the mapper stream (getStream) over all the records of their
 * split: the records, as a channel of the input data model, feed the stream's first component,
 * and each output of the stream is handed to drainChannel.
 */
public abstract class PollMapperBase<K_IN extends Binary, V_IN extends Binary, K_OUT extends Binary, V_OUT extends Binary>
        extends MapReduceTask<K_IN, V_IN, K_OUT, V_OUT> implements PollMap<K_IN, V_IN, K_OUT, V_OUT> {

    public PollMapperBase() {
        super(true);
    }

    /** The stream the mapper runs. */
    protected abstract ExecutionStream getStream();

    @Override
    public void map(Iterator<Tuple2<K_IN, V_IN>> input, Emitter<K_OUT, V_OUT> output) {
        // Only the first emitter is kept; later calls of map report progress through it.
        if (outputEmitter == null) {
            outputEmitter = output;
        }
        // inputDM stays null unless a subclass sets it; the input channel is named "in".
        StreamExecutor af = getOutput(getStream(), input, inputDM, "in");
        try {
            drain(af.getOutputs());
        } finally {
            // Terminated even when draining fails; release then skips this executor.
            af.terminate();
        }
    }

    /**
     * An executor of the stream reading the input, with the data shared with the mappers
     * ("mapper.shared.data.path").
     */
    protected StreamExecutor getOutput(ExecutionStream stream, Iterator<Tuple2<K_IN, V_IN>> input,
            DataModel inputDataModel, String channelName) {
        // Shared data is added first, so isMultiPass sees the components that read it, and on a
        // shared start node the input channel comes after the shared channels.
        ExecutionStream s = withExtendedSharedData(stream, "mapper.shared.data.path", "mapper.shared.data.id.list");
        return getAFExecutor(withApplicationInput(s, makeDataChannel(input, inputDataModel, channelName, isMultiPass(s))));
    }
}
