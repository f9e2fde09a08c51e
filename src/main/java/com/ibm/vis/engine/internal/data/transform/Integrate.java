/*
 * Emits a running total of "y" for one group, over the rows sorted by "x". The sort works on a
 * copy, so the caller's order is kept. Each result's sources are its one row.
 */
package com.ibm.vis.engine.internal.data.transform;

import com.ibm.vis.engine.internal.data.Row;
import com.ibm.vis.monitor.internal.LoggerImpl;

import java.util.ArrayList;
import java.util.List;

/** The running total of "y" along increasing "x" within each group, one output row per input row. */
public class Integrate extends Transform {

    public Integrate(List<DerivedField> inputs, List<DerivedField> outputs, LoggerImpl logger) {
        super(inputs, outputs, logger);
    }

    @Override
    public List<Result> calculate(List<Row> rows, int width) {
        List<Row> sorted = sortedBy(rows, input("x"));
        DerivedField yf = input("y");
        int yi = getOutputIndex("y");
        double total = 0;
        List<Result> out = new ArrayList<Result>();
        for (Row row : sorted) {
            // Without a "y" input each row adds 1, so the total is a running count.
            double y = yf == null ? 1 : row.data[yf.inputIndex];
            // A missing y adds nothing, but the row is still emitted with the total so far.
            if (!Double.isNaN(y))
                total += y;
            Result r = new Result(width, java.util.Collections.singletonList(row));
            if (yi >= 0)
                r.values[yi] = total;
            Percent.copyThroughputs(outputs, row, r);
            out.add(r);
        }
        return out;
    }
}
