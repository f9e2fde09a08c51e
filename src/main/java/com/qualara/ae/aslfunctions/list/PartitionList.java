/*
 * Splits a list by a boolean predicate in curried form: apply receives the list and returns a
 * function that takes the predicate and builds the split. The result is a tuple. Its first list
 * holds the elements for which the predicate returned true, and its second holds those for which
 * it returned false, each in input order. For example, [1,2,3,4] with an evenness test gives
 * ([2,4],[1,3]).
 */
package com.qualara.ae.aslfunctions.list;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.ListType;
import com.qualara.ae.asl.compiler.types.TupleType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.compiler.typesystem.TypeParam;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.asl.values.VList;
import com.qualara.ae.asl.values.VTuple;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a list into the elements matching the predicate and those that don't; elements with a null result are dropped
 */
public class PartitionList extends FunctionDef implements Polymorphic {
    private TypeParam t = new TypeParam("T");

    /**
     * The inner step has type (T -> Boolean) -> (List[T], List[T]); both halves keep the input
     * element type.
     */
    private FunctionType returnType = new FunctionType(
            new FunctionType(t, BooleanType.get()), new TupleType(new ListType(t), new ListType(t)));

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
                // A null list or a null predicate gives null, not a tuple of empty lists.
                if ((list == null) || (value == null)) {
                    return null;
                }
                List<Object> left = new ArrayList<Object>();
                List<Object> right = new ArrayList<Object>();

                for (Object o : list) {
                    // The predicate's result must be a Boolean or null. A null result puts the
                    // element in neither list, so the two lists together can be shorter than the
                    // input.
                    Boolean call = (Boolean) f.apply(o);
                    if (call != null) {
                        if (call) {
                            left.add(o);
                        } else {
                            right.add(o);
                        }
                    }
                }
                return new VTuple(new VList(left), new VList(right));
            }
        };           
    }

    @Override
    public String getName() {
        return "partition";
    }

    @Override
    public FunctionDef buildWithArgTypes(Type... argTypes) {
        return new PartitionList();
    }
}
