/*
 * Describes one M3R split, which is a record channel of this process, together with the reader
 * that turns it into key and value pairs. The task creates the Reader from the class name this
 * split returns, then calls init, which takes one iterator from the channel. Each key holds the
 * position, the channel name and the split's branch. The value is the record wrapped as a
 * BinRecord, except in the leading marker pair.
 */
package com.qualara.ae.m3r.input;

import com.qualara.ae.mapreduce.common.input.rec.RecordKeyWritable;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.mapreduce.Pair;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.input.InputSplit;
import com.qualara.mapreduce.input.RecordReader;
import com.qualara.mapreduce.task.TaskContext;

/**
 * One M3R split that is a record channel of this process: its reader hands out the channel's
 * records, after the usual leading marker pair at position -1 with no record.
 */
public class RecordChannelInputSplit implements InputSplit {

    private final String branch;
    private final int inputId;
    private final int splitId;
    private final RecordChannel channel;

    public RecordChannelInputSplit(String branch, int inputId, int splitId, RecordChannel channel) {
        this.branch = branch;
        this.inputId = inputId;
        this.splitId = splitId;
        this.channel = channel;
    }

    public String getBranch() {
        return branch;
    }

    public int getInputId() {
        return inputId;
    }

    public int getSplitId() {
        return splitId;
    }

    public RecordChannel getRecordChannel() {
        return channel;
    }

    /** A channel's size is not known before it is read. */
    @Override
    public long getSplitSize() {
        return 0;
    }

    /** The channel lives in this process, on no other host. */
    @Override
    public String[] getLocations() {
        return new String[0];
    }

    @Override
    public String getRecordReaderClass() {
        return Reader.class.getName();
    }

    public static class Reader implements RecordReader<RecordKeyWritable, BinRecord> {
        private RecordChannelInputSplit split;
        private RecordIterator records;
        /**
         * Starting at -1 makes the first pair the marker. After it, position counts the channel's
         * records from 0.
         */
        private long position = -1;

        @Override
        public void init(InputSplit inputSplit, TaskContext context) {
            split = (RecordChannelInputSplit) inputSplit;
            // init must be called before any other method, because progress, hasNext and next all
            // use this iterator.
            records = split.channel.getRecordIterator();
        }

        @Override
        public float getProgress() {
            // Progress is that of the channel's iterator. The marker pair does not change it.
            return records.getProgress();
        }

        @Override
        public boolean hasNext() {
            // While position is -1 this returns true even for an empty channel, so an empty
            // channel still yields the marker pair.
            return position == -1 || records.hasNext();
        }

        @Override
        public Pair<RecordKeyWritable, BinRecord> next() {
            // A channel with a null name gives keys with an empty name.
            String name = split.channel.getName() != null ? split.channel.getName() : "";
            RecordKeyWritable key = new RecordKeyWritable(position, name, split.branch);
            // The marker pair does not consume a record. Example: a channel of two records gives
            // pairs at -1 (null value), 0 and 1, after which hasNext is false.
            BinRecord value = position == -1 ? null : new BinRecord(records.next());
            position++;
            return new Pair<RecordKeyWritable, BinRecord>(key, value);
        }

        @Override
        public void close() {
        }
    }
}
