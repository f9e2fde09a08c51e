/*
 * Folds a list from the left with a curried two-argument function, and is itself curried: apply
 * receives the list and returns a function that takes the combining function. The first element
 * seeds the accumulator, and each later element is combined as f(acc)(elem). For example, [1,2,3]
 * with addition computes (1+2)+3 = 6.
 */
package com.qualara.ae.aslfunctions.list;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.ListType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.compiler.typesystem.TypeParam;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.asl.values.VList;

public class ReduceLeft extends FunctionDef implements Polymorphic {
    private TypeParam t = new TypeParam("T");
    private TypeParam u = new TypeParam("U");

    /**
     * The combining function has type T -> (T -> U). It is called with one argument and must
     * return another function, which then receives the second argument.
     */
    private FunctionType returnType = new FunctionType(new FunctionType(t, new FunctionType(t, u)), u);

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
            public Object apply(Object value) throws EvaluationException {
                FunctionDef f = (FunctionDef) value;
                if ((list == null) || (value == null)) {
                    return null;
                }
                // With an empty list the loop never runs and null is returned. With one element,
                // that element is returned without f being called.
                boolean isFirst = true;
                Object accumulatedVal = null;

                for (Object listElem:  list) {
                    if (isFirst) {
                        isFirst = false;
                        accumulatedVal = listElem;
                        continue;
                    }
                    FunctionDef nestedFunc = (FunctionDef) f.apply(accumulatedVal);
                    accumulatedVal = nestedFunc.apply(listElem);
                }
                return accumulatedVal;
            }
        };           
    }

    @Override
    public String getName() {
        return "reduceLeft";
    }

    @Override
    public FunctionDef buildWithArgTypes(Type... argTypes) {
        return new ReduceLeft();
    }
}
