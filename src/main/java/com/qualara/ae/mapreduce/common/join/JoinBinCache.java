package com.qualara.ae.mapreduce.common.join;

import com.qualara.analyticframework.impl.RecordsBuffer;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.binaries.BinRecord;

import java.io.IOException;

/**
 * Buffer of the records one data set (join branch) brings to a join key in a reducer: kept in
 * memory up to the cache size, then spilled to the file at the external path. The reducer's input
 * objects may be reused by the framework once the next record is read, so each record is copied
 * when it is pushed.
 */
public class JoinBinCache extends RecordsBuffer {

    public JoinBinCache(String externalPath, long cacheSize, String name) {
        super(externalPath, cacheSize, name);
    }

    @Override
    public void push(Record rec) throws IOException {
        // Records of other types are pushed as they are, without a copy.
        super.push(rec instanceof BinRecord ? ((BinRecord) rec).copy() : rec);
    }
}
