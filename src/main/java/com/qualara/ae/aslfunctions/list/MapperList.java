/*
 * Maps a list through a caller-supplied function in curried form: apply receives the list and
 * returns a function that takes the mapping function and builds the result. The output has one
 * entry per input element, in the same order. For example, [1,2,3] with x*2 gives [2,4,6].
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

import java.util.ArrayList;
import java.util.List;

/**
 * Takes a list and applies a function to each of its elements
 */
public class MapperList extends FunctionDef implements Polymorphic {

    private TypeParam T = new TypeParam("T");
    private TypeParam U = new TypeParam("U");

    /**
     * The inner step has type (T -> U) -> List[U]. The full type List[T] -> that step binds the
     * list before the function.
     */
    private FunctionType returnType = new FunctionType(new FunctionType(T, U), new ListType(U));
    private final FunctionType DEFAULT_FUNCTION_TYPE = new FunctionType(new ListType(T), returnType);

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
                return returnType;
            }

            @Override
            public Object apply(Object value) throws EvaluationException {
                FunctionDef f = (FunctionDef) value;
                // A null list or a null mapping function gives null rather than an empty list.
                if ((list == null) || (value == null)) {
                    return null;
                }

                List<Object> retList = new ArrayList<Object>();

                for (Object o : list) {
                    // Null results from the function are kept as elements, so the output length
                    // always equals the input length.
                    retList.add(f.apply(o));
                }
                return new VList(retList);    
            }
        };           
    }

    @Override
    public String getName() {
        return "map";
    }

    @Override
    public FunctionDef buildWithArgTypes(Type... argTypes) {
        return new MapperList();
    }
}
