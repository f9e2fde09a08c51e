/*
 * Bundles the splits of all join branches into one split. The framework creates the nested Reader
 * by name; its init loads every small-branch split into memory before opening the large one, and
 * its hasNext/next then stream the large branch. The bundle's size and locations aggregate those
 * of its parts. It serializes each part by class name so readFields can recreate it.
 */
package com.qualara.ae.mapreduce.common.join.mapside;

import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.Pair;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.input.BranchInputSplit;
import com.qualara.mapreduce.input.InputSplit;
import com.qualara.mapreduce.input.RecordReader;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.classloading.ClassLoadingUtils;
import com.qualara.utilities.io.RuntimeIOException;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * One input split per branch of a map side join, read together: the split of the large branch
 * (job property "@largerBranch"; with one branch, that one) is streamed, the others are loaded
 * into a {@link BinRecordsContainer}, and each pair read is (large record, small records).
 */
public class MapSideJoinSplit extends BranchInputSplit {

    public static final String LARGE_BRANCH = "@largerBranch";

    private final List<InputSplit> splits = new ArrayList<InputSplit>();

    public MapSideJoinSplit() {
        // The framework instantiates the reader from this class name, so every bundle is read by
        // the nested Reader.
        this.recordReaderClass = Reader.class.getName();
    }

    /** Adds the splits; the collection is copied, so later changes to it do not show here. */
    public void addSplits(Collection<InputSplit> more) {
        splits.addAll(more);
    }

    public List<InputSplit> getSplits() {
        return splits;
    }

    @Override
    public long getSplitSize() {
        long size = 0;
        for (InputSplit s : splits) {
            // Negative sizes count as zero; e.g. parts of 100, -1 and 50 give 150.
            size += Math.max(0, s.getSplitSize());
        }
        return size;
    }

    @Override
    public String[] getLocations() {
        // A LinkedHashSet drops repeated hosts but keeps first-seen order: parts on [h1, h2] and
        // [h2, h3] give [h1, h2, h3].
        Set<String> locations = new LinkedHashSet<String>();
        for (InputSplit s : splits) {
            String[] l = s.getLocations();
            if (l != null) {
                for (String loc : l) {
                    locations.add(loc);
                }
            }
        }
        return locations.toArray(new String[0]);
    }

    @Override
    public void readFields(DataInput in) throws IOException {
        // Must mirror writeFields: the base fields, then the count, then each part's class name
        // and fields.
        super.readFields(in);
        splits.clear();
        int n = in.readInt();
        for (int i = 0; i < n; i++) {
            // The part is created from the class name that writeFields stored, and then it reads
            // its own fields.
            Binary split = ClassLoadingUtils.makeInstance(Binary.class, in.readUTF());
            split.readFields(in);
            splits.add((InputSplit) split);
        }
    }

    /** The splits must be Binary: each is written as its class name and its fields. */
    @Override
    public void writeFields(DataOutput out) throws IOException {
        super.writeFields(out);
        out.writeInt(splits.size());
        for (InputSplit s : splits) {
            out.writeUTF(s.getClass().getName());
            ((Binary) s).writeFields(out);
        }
    }

    /**
     * Splits that are not branch-aware have no branch, so they can never match the large-branch
     * property.
     */
    private static String branchOf(InputSplit s) {
        return s instanceof BranchInputSplit ? ((BranchInputSplit) s).getBranch() : null;
    }

    /**
     * Reads the pairs of a map side join split with the record readers of its splits; pairs
     * without a record are skipped.
     */
    public static class Reader implements RecordReader<BinRecord, BinRecordsContainer> {
        private RecordReader<?, ?> large;
        private BinRecordsContainer small;
        private BinRecord nextRecord;

        @Override
        public void init(InputSplit split, TaskContext context) {
            List<InputSplit> parts = ((MapSideJoinSplit) split).getSplits();
            String largeBranch = context.getJobProperties().get(LARGE_BRANCH);
            // Defaults to the first part. When several parts carry the named branch, the last one
            // wins; with no match or no property, the first part is the large one.
            InputSplit largeSplit = parts.get(0);
            for (InputSplit s : parts) {
                if (largeBranch != null && largeBranch.equals(branchOf(s))) {
                    largeSplit = s;
                }
            }
            // All small parts go into one container, named after the first small part's branch.
            // With a single part no container is made, and every pair carries null.
            for (InputSplit s : parts) {
                if (s == largeSplit) {
                    continue;
                }
                RecordReader<?, ?> r = open(s, context);
                if (small == null) {
                    small = new BinRecordsContainer(branchOf(s));
                }
                try {
                    while (r.hasNext()) {
                        Object v = r.next().getValue();
                        if (v instanceof BinRecord && ((BinRecord) v).getRecord() != null) {
                            small.add(((BinRecord) v).getRecord());
                        }
                    }
                } finally {
                    close(r);
                }
            }
            // The large part is opened only after every small reader has been drained and closed.
            large = open(largeSplit, context);
        }

        private static RecordReader<?, ?> open(InputSplit s, TaskContext context) {
            RecordReader<?, ?> r = ClassLoadingUtils.makeInstance(RecordReader.class, s.getRecordReaderClass());
            r.init(s, context);
            return r;
        }

        private static void close(RecordReader<?, ?> r) {
            try {
                r.close();
            } catch (IOException e) {
                throw new RuntimeIOException(e);
            }
        }

        @Override
        public float getProgress() {
            return large == null ? 1 : large.getProgress();
        }

        @Override
        public boolean hasNext() {
            // The found record is buffered in nextRecord, so repeated hasNext calls do not consume
            // records. init must have run first, since large is used directly.
            while (nextRecord == null && large.hasNext()) {
                Object v = large.next().getValue();
                if (v instanceof BinRecord && ((BinRecord) v).getRecord() != null) {
                    nextRecord = (BinRecord) v;
                }
            }
            return nextRecord != null;
        }

        @Override
        public Pair<BinRecord, BinRecordsContainer> next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            BinRecord r = nextRecord;
            nextRecord = null;
            // Every pair shares the same container, so its read cursor carries over between pairs
            // unless the caller rewinds it.
            return new Pair<BinRecord, BinRecordsContainer>(r, small);
        }

        @Override
        public void close() throws IOException {
            // Only the large reader is still open; init closed each small reader after loading it.
            if (large != null) {
                large.close();
            }
        }
    }
}
