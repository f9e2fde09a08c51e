/*
 * Groups list elements by a key that a caller-supplied function computes, in curried form: apply
 * receives the list and returns a function that takes the key function and does the work. Keys are
 * collected in a LinkedHashMap, so groups appear in the order their keys were first met, and
 * elements keep their input order within each group. For example, [1,2,3,4] with a key of x mod 2
 * gives [(1,[1,3]),(0,[2,4])].
 */
package com.qualara.ae.aslfunctions.list;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.ListType;
import com.qualara.ae.asl.compiler.types.TupleType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.compiler.typesystem.TypeParam;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.asl.values.VList;
import com.qualara.ae.asl.values.VTuple;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Group extends FunctionDef implements Polymorphic {
    private TypeParam t = new TypeParam("T");
    private TypeParam u = new TypeParam("U");

    /**
     * The inner step has type (T -> U) -> List[(U, List[T])]: it maps a key function to a list of
     * key/group tuples.
     */
    private FunctionType returnType = new FunctionType(new FunctionType(t, u), new ListType(new TupleType(u, new ListType(t))));

    /**
     * The full type is List[T] -> inner step, so the list is bound first and the key function
     * second.
     */
    private final FunctionType DEFAULT_FUNCTION_TYPE = new FunctionType(new ListType(t), returnType);

    @Override
    public FunctionType getType() {
        return DEFAULT_FUNCTION_TYPE;
    }

    @Override
    public Object apply(final Object value) throws EvaluationException {
        final VList list= (VList) value;
        return new FunctionDef() {
            @Override
            public FunctionType getType() {
                return  returnType;
            }

            @Override
            public Object apply(Object value) throws EvaluationException {
                FunctionDef f = (FunctionDef) value;
                // A null list or a null key function yields null rather than an empty list.
                if ((list == null) || (value == null)) {
                    return null;
                }
                LinkedHashMap<Object, List<Object>> map = new LinkedHashMap<Object, List<Object>>();

                for (Object o : list) {
                    // Keys are matched by the equals and hashCode of whatever the key function
                    // returns, and a null key forms its own group.
                    Object key = f.apply(o);
                    List<Object> valueList = map.get(key);
                    if (valueList == null) {
                        valueList = new ArrayList<Object>();
                        map.put(key, valueList);
                    }
                    valueList.add(o);
                }
                List<Object> resultList = new ArrayList<Object>(map.size());
                for (Map.Entry<Object, List<Object>> entry: map.entrySet()) {
                    resultList.add(new VTuple(entry.getKey(), new VList(entry.getValue())));
                }
                VList retValues =  new VList(resultList);
                return  retValues;
            }
        };
    }

    @Override
    public String getName() {
        return "group";
    }

    @Override
    public FunctionDef buildWithArgTypes(Type... argTypes) {
        return new Group();
    }

}
