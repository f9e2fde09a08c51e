package com.qualara.ae.mapreduce.common;

import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.datamodel.DataModel;
import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.task.Emitter;
import com.qualara.mapreduce.task.PollReduce;
import com.qualara.utilities.functional.Tuple2;

import java.util.Iterator;

/**
 * Base of the reducers that run the reducer stream (getStream) over their whole sorted partition:
 * the records, as a channel of getInputDataModel, feed the stream (getInitExecutionStream) and each
 * output of the stream is handed to drainChannel. Without a stream the records go to drainChannel
 * as they are.
 */
public abstract class PollReducerBase<K_IN extends Binary, V_IN extends Binary, K_OUT extends Binary, V_OUT extends Binary>
        extends MapReduceTask<K_IN, V_IN, K_OUT, V_OUT> implements PollReduce<K_IN, V_IN, K_OUT, V_OUT> {

    /**
     * The flag handed to the base task is fixed for every reducer built on this class.
     */
    public PollReducerBase() {
        super(false);
    }

    /** The stream the reducer runs, or null. */
    protected abstract ExecutionStream getStream();

    /** The data model of the reducer's input records. */
    protected abstract DataModel getInputDataModel();

    @Override
    public void reduce(Iterator<Tuple2<K_IN, V_IN>> input, Emitter<K_OUT, V_OUT> output) {
        // Only the first emitter seen is kept; later calls to reduce reuse it.
        if (outputEmitter == null) {
            outputEmitter = output;
        }
        ExecutionStream stream = getStream();
        if (stream == null) {
            // Without a stream the records are passed on as they are, over a single-pass channel.
            drainChannel(makeDataChannel(input, getInputDataModel(), "in", false));
            return;
        }
        // The stream is run with the input channel attached, not the stream getStream returned.
        StreamExecutor af = getAFExecutor(getInitExecutionStream(stream, input, getInputDataModel(), "in"));
        try {
            drain(af.getOutputs());
        } finally {
            // Terminates the executor even when draining its outputs fails.
            af.terminate();
        }
    }

    /** The stream with the input channel given to its first start node. */
    protected ExecutionStream getInitExecutionStream(ExecutionStream stream, Iterator<Tuple2<K_IN, V_IN>> input,
            DataModel inputDataModel, String channelName) {
        // The channel is made multi-pass only when the stream needs to read its input more than
        // once.
        return withApplicationInput(stream, makeDataChannel(input, inputDataModel, channelName, isMultiPass(stream)));
    }
}
