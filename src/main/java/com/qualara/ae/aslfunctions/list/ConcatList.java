/*
 * Serves the ":::" operator by joining nested lists end to end, keeping outer order and then inner
 * order. apply takes the outer list, walks each sublist in turn and appends its elements to a
 * fresh list. For example, [[1,2],null,[3]] gives [1,2,3], and a null outer list gives null.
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
 * Flattens a list of lists into a single list; null sublists are skipped.
 */
public class ConcatList extends FunctionDef implements Polymorphic {

    private TypeParam t = new TypeParam("T");

    /**
     * The type is List[List[T]] -> List[T]; the one shared type parameter ties the sublists'
     * element type to the result's element type.
     */
    private final FunctionType DEFAULT_FUNCTION_TYPE = new FunctionType(new ListType(new ListType(t)), new ListType(t));

    @Override
    public FunctionType getType() {
        return DEFAULT_FUNCTION_TYPE;
    }

    @Override
    public Object apply(Object value) throws EvaluationException {
        VList list = (VList) value;
        if (list == null) {
            return null;
        }
        List<Object> left = new ArrayList<>();

        // Null elements inside a non-null sublist are copied through unchanged; only whole null
        // sublists are passed over.
        for (Object o : list) {
            if (o != null) {
                VList subList = (VList) o;
                for (Object val : subList) {
                    left.add(val);
                }
            }
        }
        return new VList(left);
    }

    @Override
    public String getName() {
        return ":::";
    }

    /**
     * The argument types are ignored; each call returns a new instance with its own type
     * parameter.
     */
    @Override
    public FunctionDef buildWithArgTypes(Type... argTypes) {
        return new ConcatList();
    }

}
