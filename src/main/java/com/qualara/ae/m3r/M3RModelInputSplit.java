package com.qualara.ae.m3r;

import com.qualara.ae.m3r.mapreduce.M3RJob;
import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.ae.mapreduce.common.input.models.FileLocations;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.sharedobjectmodel.locations.ModelLocInfo;
import com.qualara.mapreduce.Pair;
import com.qualara.mapreduce.input.InputSplit;
import com.qualara.mapreduce.input.InputSplitBuilder;
import com.qualara.mapreduce.input.RecordReader;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.path.Path;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A model input is one split of one pair: the model key (Text) and the locations of the model's
 * PMML definition and of the statistics XML on it (FileLocations, a missing one left out), as the
 * mappers over models (the PSM ranking mapper) take them.
 */
public class M3RModelInputSplit implements InputSplitBuilder<M3RJob> {

    @Override
    public Collection<InputSplit> getInputSplits(LocInfo locInfo, M3RJob job) throws IOException, InterruptedException {
        // Any location other than a ModelLocInfo fails here with ClassCastException, so this
        // builder belongs only under the model location name.
        ModelLocInfo model = (ModelLocInfo) locInfo;
        List<String> files = new ArrayList<String>();
        // PMML comes first, then statistics, but null paths are skipped. The list may hold two,
        // one or no URIs, so position 0 is not always the PMML.
        for (Path p : new Path[] {model.getPmmlPath(), model.getStatXmlPath()}) {
            if (p != null) {
                files.add(p.asUri());
            }
        }
        // Always exactly one split per model.
        return Collections.<InputSplit>singletonList(new ModelSplit(model.getKey(), files));
    }

    /** The split of one model; it lives in this process. */
    public static class ModelSplit implements InputSplit {
        private final String key;
        private final List<String> files;

        public ModelSplit(String key, List<String> files) {
            this.key = key;
            this.files = files;
        }

        @Override
        public long getSplitSize() {
            // The size is the file count (0 to 2), not bytes.
            return files.size();
        }

        @Override
        public String[] getLocations() {
            // No preferred host; the split can run anywhere in this process.
            return new String[0];
        }

        @Override
        public String getRecordReaderClass() {
            return Reader.class.getName();
        }
    }

    /** Reads the one pair of a model split. */
    public static class Reader implements RecordReader<Text, FileLocations> {
        private ModelSplit split;
        /**
         * The reader yields exactly one pair; this flag alone tracks it.
         */
        private boolean read = false;

        @Override
        public void init(InputSplit inputSplit, TaskContext context) {
            split = (ModelSplit) inputSplit;
        }

        @Override
        public float getProgress() {
            // Progress jumps straight from 0 to 1, since there is a single pair.
            return read ? 1f : 0f;
        }

        @Override
        public boolean hasNext() {
            return !read;
        }

        @Override
        public Pair<Text, FileLocations> next() {
            // Marks the split done, so hasNext turns false and progress reaches 1.
            read = true;
            return new Pair<Text, FileLocations>(new Text(split.key), new FileLocations(split.files));
        }

        @Override
        public void close() {
        }
    }
}
