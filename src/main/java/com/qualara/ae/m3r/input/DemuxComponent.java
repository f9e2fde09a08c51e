/*
 * The work happens in four steps: init reads the parameters, setInputData picks the input channel,
 * getRecordChannels builds one output view per channel, and each view opens its iterator only when
 * a task asks for one. In the shared strategy the input iterator is created once, and every read
 * is synchronized on it, so each record reaches exactly one reader, whichever asks first. In the
 * freshIterators strategy every channel reads the whole input and drops the records that are not
 * its own, so the input is read once per channel.
 */
package com.qualara.ae.m3r.input;

import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The "demux" component: spreads the records of its input channel over outputChannels channels
 * with the input's name and data model, so that several map tasks can read one input. With the
 * strategy "freshIterators" each output channel opens its own iterator on the input and keeps
 * every n-th record (record i goes to channel i mod n), so the channels share no read state;
 * otherwise all channels take the next record from one shared input iterator.
 */
public class DemuxComponent implements AnalyticComponent, RecordProducer {
    /**
     * These are the parameter names init reads. outputChannels must be a positive integer.
     * strategy selects fresh iterators only when it equals FRESH_ITERATORS exactly.
     */
    public static final String OUTPUT_CHANNELS = "outputChannels";
    public static final String STRATEGY = "strategy";
    public static final String FRESH_ITERATORS = "freshIterators";

    private static final ComponentDescriptor DESC = new ComponentDescriptor() {
        public String getCopyright() {
            return "(c) Copyright Qualara";
        }

        public String getDescription() {
            return "Spreads one record channel over several channels";
        }

        public Parameters getSupportedParameters() {
            return null;
        }

        public String getVendor() {
            return "Qualara";
        }

        public String getVersion() {
            return "1.0.0.0";
        }

        public String getComponentId() {
            return "demux";
        }

        public String getModuleId() {
            return "demux";
        }
    };

    /**
     * When no valid outputChannels value is given, the input passes through as a single channel.
     * fresh starts out false, which selects the shared strategy.
     */
    private int channels = 1;
    private boolean fresh;
    private RecordChannel input;
    /**
     * The first channel that asks creates this iterator, and every channel reuses it after that.
     */
    private RecordIterator shared;

    public ComponentDescriptor getDescriptor() {
        return DESC;
    }

    public void init(ComponentContext ctx, Parameters parameters) {
        if (parameters != null) {
            IntParamValue n = parameters.getValueOf(OUTPUT_CHANNELS, IntParamValue.class);
            // A missing, zero or negative value leaves the default of one channel in place.
            if (n != null && n.getValue() != null && n.getValue() > 0) {
                channels = n.getValue().intValue();
            }
            StringParamValue s = parameters.getValueOf(STRATEGY, StringParamValue.class);
            // Any other strategy value, or no strategy at all, means the shared strategy.
            fresh = s != null && FRESH_ITERATORS.equals(s.getValue());
        }
    }

    public void setInputContainers(TraversableBuilder<ContainerChannel> containers) {
    }

    /** The first input channel is spread; an empty input gives no output channels. */
    public void setInputData(TraversableBuilder<RecordChannel> data) {
        Traversable<RecordChannel> in = data.build();
        // Only the first input channel is kept, and any further channels are ignored.
        input = in.hasNext() ? in.next() : null;
    }

    public Traversable<? extends RecordChannel> getRecordChannels() {
        List<RecordChannel> out = new ArrayList<RecordChannel>();
        // With no input the loop never runs, so the traversable is empty.
        for (int k = 0; input != null && k < channels; k++) {
            out.add(channel(k));
        }
        return AFUtils.toTraversable(out.iterator());
    }

    private RecordChannel channel(final int k) {
        return new RecordChannel() {
            public String getName() {
                return input.getName();
            }

            public DataModel getDataModel() {
                return input.getDataModel();
            }

            public RecordIterator getRecordIterator() {
                // Each call makes a new iterator. In the fresh strategy, each call reads the input
                // again from the start. In the shared strategy, two iterators from the same
                // channel compete for records just as separate channels do.
                return fresh ? everyNth(input.getRecordIterator(), k) : sharedIterator();
            }
        };
    }

    private RecordIterator everyNth(final RecordIterator it, final int k) {
        return new RecordIterator() {
            // index counts every input record this iterator sees, including the ones it skips.
            private long index = 0;
            private Record next;

            public boolean hasNext() {
                while (next == null && it.hasNext()) {
                    Record r = it.next();
                    // index is post-incremented, so the first record has index 0. Example: with
                    // channels 3 and k 1, this iterator keeps the records at indexes 1, 4, 7 and
                    // so on.
                    if (index++ % channels == k) {
                        next = r;
                    }
                }
                // A record found ahead stays in next until it is consumed, so calling hasNext
                // repeatedly loses nothing.
                return next != null;
            }

            public Record next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Record r = next;
                next = null;
                return r;
            }

            public float getProgress() {
                // The progress reported is that of the whole input, since this channel reads all
                // of it.
                return it.getProgress();
            }
        };
    }

    private RecordIterator sharedIterator() {
        // Locking on the component means concurrent first calls create only one shared iterator.
        synchronized (this) {
            if (shared == null) {
                shared = input.getRecordIterator();
            }
        }
        final RecordIterator it = shared;
        return new RecordIterator() {
            private Record next;

            public boolean hasNext() {
                if (next == null) {
                    // The check and the read happen under the iterator's lock. Without it, two
                    // readers could both see hasNext true, and one of them would then fail on
                    // next. The record moves into this view's buffer, which gives it to one reader
                    // only.
                    synchronized (it) {
                        if (it.hasNext()) {
                            next = it.next();
                        }
                    }
                }
                return next != null;
            }

            public Record next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Record r = next;
                next = null;
                return r;
            }

            public float getProgress() {
                // Progress is that of the shared input, so it is the same value for all channels.
                return it.getProgress();
            }
        };
    }

    /** The output channels stay readable after release: map tasks read them once the stream is gone. */
    public void release() {
    }

    /**
     * Cancelling stops nothing here: iterators already handed out keep reading the input.
     */
    public void cancel() {
    }
}
