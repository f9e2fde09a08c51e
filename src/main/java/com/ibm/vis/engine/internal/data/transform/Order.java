/*
 * Ranks rows by sorting them on the "y" input, then emits one Result per sorted row. Each Result
 * holds the row's one-based position in the "order" output, or in "y" when no "order" output
 * exists. Pass-through outputs are copied from the same row.
 */
package com.ibm.vis.engine.internal.data.transform;

import com.ibm.vis.engine.internal.data.Row;
import com.ibm.vis.monitor.internal.LoggerImpl;

import java.util.ArrayList;
import java.util.List;

/** The rank (1 for the smallest) of each row's "y" value within its group, one output row per input row. */
public class Order extends Transform {

    public Order(List<DerivedField> inputs, List<DerivedField> outputs, LoggerImpl logger) {
        super(inputs, outputs, logger);
    }

    @Override
    public List<Result> calculate(List<Row> rows, int width) {
        List<Row> sorted = sortedBy(rows, input("y"));
        // A negative index means neither output exists, so no rank is written, but each row still
        // yields a Result.
        int oi = getOutputIndex("order") >= 0 ? getOutputIndex("order") : getOutputIndex("y");
        List<Result> out = new ArrayList<Result>();
        for (int i = 0; i < sorted.size(); i++) {
            Result r = new Result(width, java.util.Collections.singletonList(sorted.get(i)));
            // The rank is one-based, so the third sorted row gets 3.
            if (oi >= 0)
                r.values[oi] = i + 1;
            Percent.copyThroughputs(outputs, sorted.get(i), r);
            out.add(r);
        }
        return out;
    }
}
