package com.qualara.ae.mapreduce.psm.scatter;

import com.qualara.ae.mapreduce.common.RandomSeeder;
import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.ae.mapreduce.psm.analytics.PsmModelingMapReduceJob;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.task.Emitter;
import com.qualara.mapreduce.task.Map;
import com.qualara.mapreduce.task.TaskContext;

import java.util.Random;

/**
 * Mapper of a SCATTER PSM run: sends each record to one of the "psm.scatter.models" groups at
 * random (the group number is the key), each group building one base model in a ScatterReducer.
 * The draw is repeatable: each task's generator is seeded from the job seed and its task id.
 */
public class ScatterPsmMapper implements Map<Binary, Binary, Text, BinRecord> {

    private int groups;
    private Random random;

    @Override
    public void init(TaskContext context) {
        // A count below 1 becomes 1, so nextInt never gets a bound of 0, which it rejects.
        groups = Math.max(1, context.getJobProperties().getInt(PsmModelingMapReduceJob.SCATTER_MODELS, 1));
        RandomSeeder seeder = new RandomSeeder(context.getJobProperties().getInt("map.random.seed", 0));
        int seed = seeder.nextIntSeed();
        // Skips one draw per task id. Task 0 uses the first seed, task 2 the third. The seeds
        // differ per task but repeat from run to run.
        for (int i = 0; i < context.getTaskId(); i++) {
            seed = seeder.nextIntSeed();
        }
        random = new Random(seed);
    }

    /** Pairs without a record (split markers) are skipped. */
    @Override
    public void map(Binary key, Binary value, Emitter<Text, BinRecord> output) {
        if (!(value instanceof Record)) {
            return;
        }
        // BinRecords are passed on as they are; other Records are wrapped.
        BinRecord rec = value instanceof BinRecord ? (BinRecord) value : new BinRecord((Record) value);
        // Keys run from "0" to groups - 1 as text. ScatterReducer parses them back into the group
        // number.
        output.emit(new Text(String.valueOf(random.nextInt(groups))), rec);
    }

    @Override
    public void release() {
    }
}
