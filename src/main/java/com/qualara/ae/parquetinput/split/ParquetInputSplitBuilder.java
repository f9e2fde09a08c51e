/*
 * Computes input splits for one Parquet file location. Parquet's Hadoop input format plans the
 * splits under a throwaway job. Each resulting ParquetInputSplit is then wrapped in a ParquetSplit
 * that carries the caller's Configuration.
 */
package com.qualara.ae.parquetinput.split;

import com.qualara.ae.parquetinput.ParquetFileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.input.InputSplit;
import com.qualara.mapreduce.input.InputSplitBuilder;
import com.qualara.utilities.strings.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.mapreduce.Job;
import org.apache.parquet.hadoop.ParquetInputFormat;
import org.apache.parquet.hadoop.ParquetInputSplit;

public class ParquetInputSplitBuilder implements InputSplitBuilder<Configuration> {

    @Override
    public Collection<InputSplit> getInputSplits(LocInfo locInfo, Configuration conf) throws IOException, InterruptedException {
        if (locInfo instanceof ParquetFileLocInfo) {
            ParquetFileLocInfo l = (ParquetFileLocInfo) locInfo;
            ParquetInputFormat<Record> realInputFormat = new ParquetInputFormat<Record>();
            // the job only carries configuration for split computation and is never submitted
            Job fakeJob = Job.getInstance(conf, StringUtils.generateGUID());
            ParquetInputFormat.setReadSupportClass(fakeJob, ParquetReadSupport.class);
            // Only this location's single path is added, so every split comes from that one path.
            ParquetInputFormat.addInputPath(fakeJob, new Path(l.getPath()
                    .asString()));
            List<org.apache.hadoop.mapreduce.InputSplit> splits = realInputFormat.getSplits(fakeJob);
            Collection<InputSplit> result = new ArrayList<InputSplit>();
            for (org.apache.hadoop.mapreduce.InputSplit split : splits) {
                // Splits of any other type are skipped, and the ParquetSplits made here carry no
                // branch id.
                if (split instanceof ParquetInputSplit) {
                    result.add(new ParquetSplit(split, conf));
                }
            }
            return result;
        }
        // Any location that is not a ParquetFileLocInfo fails with an IOException instead of
        // yielding an empty collection.
        throw new IOException("Wrong LocInfo type.");
    }

}
