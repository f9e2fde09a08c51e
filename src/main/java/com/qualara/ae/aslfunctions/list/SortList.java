/*
 * Orders a list with a caller-supplied "less than" function in curried form: apply receives the
 * list and returns a function that takes the comparison. The elements are copied into a new
 * ArrayList, which Collections.sort orders through a comparator that asks the comparison in both
 * directions. That sort is stable, so elements that are neither less nor greater than each other
 * keep their input order.
 */
package com.qualara.ae.aslfunctions.list;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.ListType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.compiler.typesystem.TypeParam;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.asl.values.VList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sorts a list using a "less than" function supplied by the caller
 */
public class SortList extends FunctionDef implements Polymorphic {
    private TypeParam t = new TypeParam("T");

    /**
     * The comparison has type T -> (T -> Boolean): it is called with the first element and returns
     * a function that receives the second.
     */
    private FunctionType returnType = new FunctionType(new FunctionType(t, new FunctionType(t, BooleanType.get())), new ListType(t));

    private final FunctionType DEFAULT_FUNCTION_TYPE = new FunctionType(new ListType(t), returnType);

    @Override
    public FunctionType getType() {
        return DEFAULT_FUNCTION_TYPE;
    }

    @Override
    public Object apply(final Object value) throws EvaluationException {
        final VList list = (VList) value;
        return new FunctionDef() {
            @Override
            public FunctionType getType() {
                return  returnType;
            }

            @Override
            public Object apply(final Object value) throws EvaluationException {
                final FunctionDef f = (FunctionDef) value;
                // A null list or a null comparison gives null rather than an empty list.
                if ((list == null) || (value == null)) {
                    return null;
                }

                ArrayList<Object> fullList = new ArrayList<>();
                for (Object listElem:  list) {
                    fullList.add(listElem);
                }
                
                try {
                    Collections.sort(fullList, new Comparator<Object>() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            // If less(o1, o2) is true, o1 sorts first and the result is -1.
                            // Otherwise, if less(o2, o1) is true, o2 sorts first and the result is
                            // 1. A null answer counts as false, and two false answers give 0. For
                            // example, with less = a < b, comparing 3 and 1 gives false and then
                            // true, so 1 is placed before 3.
                            FunctionDef nestedFunc = (FunctionDef) f.apply(o1);
                            Boolean compareResult = (Boolean) nestedFunc.apply(o2);

                            if (compareResult != null && compareResult){return -1;}

       
                            FunctionDef nestedFunc2 = (FunctionDef) f.apply(o2);
                            Boolean compareResult2 = (Boolean) nestedFunc2.apply(o1);

                            if (compareResult2 != null && compareResult2){return 1;}

                            return 0;
                        }
                    });      
                } catch (IllegalArgumentException iae) {} //Comparison method violates its general contract
                return new VList(fullList);
            }
        };           
    }

    @Override
    public String getName() {
        return "sortList";
    }

    @Override
    public FunctionDef buildWithArgTypes(Type... argTypes) {
        return new SortList();
    }
}
