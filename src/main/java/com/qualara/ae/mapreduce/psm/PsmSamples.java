package com.qualara.ae.mapreduce.psm;

import com.qualara.ae.mapreduce.common.TaskOutput;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.RecordBinary;
import com.qualara.utilities.io.RuntimeIOException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The validation (GVDS) and holdout (GHDS) samples one PSM task draws from the records it sees:
 * two reservoir samples of at most the given sizes, kept as records in the ASBF binary record form.
 * The task's fragments are output as "GVDS" and "GHDS" outputs (the records' bytes under the
 * output's name, the fragment's sequence number under SEQ), which the merge step concatenates into
 * ASBF files, and the records' data model as "SAMPLES-DATA-MODEL".
 */
public class PsmSamples {

    private final Reservoir validation;
    private final Reservoir holdout;

    public PsmSamples(long validationSize, long holdoutSize, long seed) {
        // Both reservoirs draw from one seeded Random, so the same seed and the same record order
        // give the same samples.
        Random random = new Random(seed);
        this.validation = new Reservoir(validationSize, random);
        this.holdout = new Reservoir(holdoutSize, random);
    }

    /** Offers the record to both samples. */
    public void offer(Record record) {
        // Null records are skipped and not counted as seen.
        if (record == null) {
            return;
        }
        // The order matters: validation draws before holdout from the shared Random, and swapping
        // them changes both samples.
        validation.offer(record);
        holdout.offer(record);
    }

    /** The task's sample outputs; seq orders its fragments among those of the other tasks. */
    public List<TaskOutput> getOutputs(int seq, DataModel dataModel) {
        List<TaskOutput> outs = new ArrayList<TaskOutput>();
        outs.add(validation.toOutput("GVDS", seq));
        outs.add(holdout.toOutput("GHDS", seq));
        if (dataModel != null) {
            TaskOutput dm = new TaskOutput("SAMPLES-DATA-MODEL");
            dm.addBinItem("SAMPLES-DATA-MODEL", dataModel.toXmlString().getBytes(StandardCharsets.UTF_8));
            outs.add(dm);
        }
        return outs;
    }

    private static class Reservoir {
        private final long size;
        private final Random random;
        private final List<byte[]> records = new ArrayList<byte[]>();
        /**
         * Counts every record offered, whether kept or not.
         */
        private long seen = 0;

        Reservoir(long size, Random random) {
            this.size = size;
            this.random = random;
        }

        void offer(Record record) {
            seen++;
            // The first size records fill the reservoir.
            if (records.size() < size) {
                records.add(toBytes(record));
            } else if (size > 0) {
                // The n-th record replaces a random slot with probability size/n. E.g. size 2, 4th
                // record: r is uniform in 0..3 and replaces slot r only if r < 2, so half the
                // time.
                long r = (long) (random.nextDouble() * seen);
                if (r < size) {
                    records.set((int) r, toBytes(record));
                }
            }
        }

        TaskOutput toOutput(String name, int seq) {
            TaskOutput out = new TaskOutput(name);
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            // Records are concatenated in slot order, not arrival order.
            for (byte[] b : records) {
                all.write(b, 0, b.length);
            }
            out.addBinItem(name, all.toByteArray());
            out.addItem("SEQ", String.valueOf(seq));
            return out;
        }

        /**
         * Serialized when kept, so the sample holds the values the record had when offered.
         */
        private static byte[] toBytes(Record record) {
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                DataOutputStream out = new DataOutputStream(bos);
                RecordBinary.write(record, out);
                out.flush();
                return bos.toByteArray();
            } catch (IOException e) {
                throw new RuntimeIOException(e);
            }
        }
    }
}
