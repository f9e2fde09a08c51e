/*
 * Produces the splits of an ORC location. It lists the files to read, opens each with the ORC
 * library only to read its stripe list, and emits one OrcSplit per stripe. Each split carries the
 * file path, the stripe's byte offset and length, the Hadoop configuration and the location's
 * branch. getDefault hands out one shared instance, which holds no state.
 */
package com.qualara.ae.orcinput.split;

import com.qualara.ae.orcinput.ORCFileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.mapreduce.input.InputSplit;
import com.qualara.mapreduce.input.InputSplitBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FileStatus;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.orc.OrcFile;
import org.apache.orc.Reader;
import org.apache.orc.StripeInformation;

/**
 * Splits ORC input into one split per stripe. A folder location stands for the ORC files directly
 * in it (hidden files, starting with "." or "_", are left out), in name order.
 */
public class OrcInputSplitBuilder implements InputSplitBuilder<Configuration> {

    private static final OrcInputSplitBuilder DEFAULT = new OrcInputSplitBuilder();

    public static OrcInputSplitBuilder getDefault() {
        return DEFAULT;
    }

    @Override
    public Collection<InputSplit> getInputSplits(LocInfo locInfo, Configuration conf) throws IOException {
        // Other location types are rejected with an IOException, so callers see the method's
        // declared exception instead of a ClassCastException.
        if (!(locInfo instanceof ORCFileLocInfo)) {
            throw new IOException("Wrong LocInfo type.");
        }
        Path root = new Path(((ORCFileLocInfo) locInfo).getPath().asString());
        // The file system is chosen from the path's scheme and the configuration. A root that does
        // not exist makes getFileStatus throw FileNotFoundException.
        FileSystem fs = root.getFileSystem(conf);
        List<Path> files = new ArrayList<Path>();
        if (fs.getFileStatus(root).isDirectory()) {
            FileStatus[] children = fs.listStatus(root);
            // FileStatus compares by path, so children of one folder come out in name order.
            java.util.Arrays.sort(children);
            for (FileStatus child : children) {
                String n = child.getPath().getName();
                // Subfolders are skipped, not searched. A folder holding only hidden files or
                // subfolders yields an empty split collection.
                if (child.isFile() && !n.startsWith(".") && !n.startsWith("_")) {
                    files.add(child.getPath());
                }
            }
        } else {
            files.add(root);
        }
        Collection<InputSplit> result = new ArrayList<InputSplit>();
        for (Path file : files) {
            // The reader is closed once the stripe list is read. Records are read later by
            // OrcSplit.iterator, which opens its own reader.
            try (Reader reader = OrcFile.createReader(file, OrcFile.readerOptions(conf).filesystem(fs))) {
                for (StripeInformation stripe : reader.getStripes()) {
                    // A file with two stripes yields two splits, and a file with no stripes yields
                    // none.
                    result.add(new OrcSplit(file.toString(), stripe.getOffset(), stripe.getLength(), conf, locInfo.getBranch()));
                }
            }
        }
        return result;
    }
}
