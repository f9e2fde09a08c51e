package com.ibm.vis.engine.internal.data.transform;

import com.ibm.vis.engine.internal.data.Row;
import com.ibm.vis.monitor.internal.LoggerImpl;

import java.util.ArrayList;
import java.util.List;

/** Each row's "y" value as a percentage of the group's total, one output row per input row. */
public class Percent extends Transform {

    public Percent(List<DerivedField> inputs, List<DerivedField> outputs, LoggerImpl logger) {
        super(inputs, outputs, logger);
    }

    @Override
    public List<Result> calculate(List<Row> rows, int width) {
        double[] v = values(rows, input("y"));
        double total = 0;
        for (double x : v)
            if (!Double.isNaN(x))
                total += x;
        int yi = getOutputIndex("y");
        List<Result> out = new ArrayList<Result>();
        for (int i = 0; i < v.length; i++) {
            // Each result stands for exactly its own source row.
            Result r = new Result(width, rows.subList(i, i + 1));
            if (yi >= 0)
                r.values[yi] = total == 0 ? Double.NaN : 100.0 * v[i] / total;
            copyThroughputs(rows.get(i), r);
            out.add(r);
        }
        return out;
    }

    /** Copies the values of throughput outputs (those with an input) from the source row. */
    static void copyThroughputs(List<DerivedField> outputs, Row row, Result r) {
        for (DerivedField f : outputs)
            if (f != null && f.inputIndex >= 0 && f.outputIndex >= 0 && f.inputIndex < row.data.length)
                r.values[f.outputIndex] = row.data[f.inputIndex];
    }

    private void copyThroughputs(Row row, Result r) {
        copyThroughputs(outputs, row, r);
    }
}
