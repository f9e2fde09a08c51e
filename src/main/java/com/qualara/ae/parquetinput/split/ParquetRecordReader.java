/*
 * Feeds records from a ParquetSplit to the framework as key/BinRecord pairs. init resolves the
 * data model from job properties and opens the split's record iterator. next first hands out a
 * pair with no record and then one pair per Parquet record, with the position counting up from -1.
 */
package com.qualara.ae.parquetinput.split;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.input.rec.RecordKeyWritable;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.Pair;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.input.InputSplit;
import com.qualara.mapreduce.input.RecordReader;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.strings.StringUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;

public class ParquetRecordReader implements RecordReader<RecordKeyWritable, BinRecord> {

    private ParquetSplit inputSplit;
    private Iterator<Record> records;
    private int position = -1;

    @Override
    public void init(InputSplit inputSplit, TaskContext ctx) {
        this.inputSplit = (ParquetSplit) inputSplit;
        try {
            this.records = ((ParquetSplit) inputSplit).iterator(getDataModel(ctx.getJobProperties()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private DataModel getDataModel(JobProperties jobProperties) {
        final FileSystemProvider fs = ServiceRegistrar.get()
                .getService(FileSystemProvider.class);

        String branchId = inputSplit.getBranch();
        // Lookup order: the general "input.data.model" file path comes first, then a
        // branch-specific path. Only when neither gives a non-empty path are the inline cached XML
        // keys tried, in the same order. For example, for branch "b1" with no general key, the
        // path key is "input.mapper.branch.dm.b1" and the cache key is
        // "input.mapper.branch.dm.b1.cache".
        String inDmPath = jobProperties.get("input.data.model");
        if (inDmPath == null && branchId != null) {
            inDmPath = jobProperties.get("input.mapper.branch.dm." + branchId);
        }

        DataModel dataModel = null;
        if (!StringUtils.isEmpty(inDmPath)) {
            dataModel = new DataModel();
            String readDM = PropertyUtils.readFileProperty(new Path(inDmPath), fs);
            dataModel.fromXMLString(readDM);
        } else {
            String dm = jobProperties.get("input.data.model.cache");
            if (dm == null && branchId != null) {
                dm = jobProperties.get("input.mapper.branch.dm." + branchId + ".cache");
            }
            if (!StringUtils.isEmpty(dm)) {
                dataModel = new DataModel();
                dataModel.fromXMLString(dm);
            }

        }

        // The result stays null when no key yields a non-empty value.
        return dataModel;
    }

    @Override
    public float getProgress() {
        // Progress has no intermediate values: it jumps from 0 to 1 only once the iterator is
        // exhausted.
        return hasNext() ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        // Before the first next call this reports true even for an empty split, so at least one
        // pair is always produced.
        return position == -1 ? true : records.hasNext();
    }

    @Override
    public Pair<RecordKeyWritable, BinRecord> next() {
        // the first pair (position -1) carries no record
        RecordKeyWritable key = new RecordKeyWritable(position, "", inputSplit.getBranch());
        BinRecord value = position == -1 ? null : new BinRecord(records.next());
        // Key positions therefore run -1, 0, 1, and so on, while record pairs start at position 0.
        position++;
        return new Pair<RecordKeyWritable, BinRecord>(key, value);
    }

    @Override
    public void close() throws IOException {
        if (records instanceof Closeable) {
            ((Closeable) records).close();
        }
    }
}
