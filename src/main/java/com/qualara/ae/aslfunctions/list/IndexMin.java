/*
 * Finds every position holding the smallest number in a list, comparing values as doubles. A
 * single pass keeps the current minimum and a list of its indexes, and clears that list whenever a
 * smaller value appears. For example, [5,1,4,1] records [0], then resets to [1] at the first 1,
 * skips the 4 and appends 3, giving [1,3].
 */
package com.qualara.ae.aslfunctions.list;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.ListType;
import com.qualara.ae.asl.compiler.types.NumberType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.asl.values.VList;

import java.util.ArrayList;
import java.util.List;

/**
 * Return all the indexes where the smallest value is found
 */
public class IndexMin extends FunctionDef {

    static private FunctionType functionType = new FunctionType(new ListType(NumberType.get()), new ListType(IntType.get()));

    @Override
    public FunctionType getType() {
        return functionType;
    }

    @Override
    public Object apply(Object value) throws EvaluationException {
        VList list = (VList) value;
        if (list == null) {
            return null;
        }
        List<Long> returnedList = new ArrayList<Long>();
        Number minVal = null;
        long pos = 0;
        for (Object obj: list) {
            Number current = (Number)obj;
            // The first non-null value seeds the minimum, and the equality branch below then
            // records that value's own index. Leading nulls leave the minimum unset until a number
            // arrives.
            if (minVal == null) {
                minVal = current;
            }
            if (current != null) {
                if (current.doubleValue() < minVal.doubleValue()) {
                    returnedList.clear();
                    returnedList.add(Long.valueOf(pos));
                    minVal = current;
                } else if (current.doubleValue() == minVal.doubleValue()) {
                    returnedList.add(Long.valueOf(pos));
                }
            }
            pos++;
        }
        // An empty list, or one holding only nulls, has no minimum and yields null instead of an
        // empty list.
        if (!returnedList.isEmpty()) {
            return new VList(returnedList.toArray());
        } else {
            return null;
        }
    }

    @Override
    public String getName() {
        return "indexMin";
    }

}
