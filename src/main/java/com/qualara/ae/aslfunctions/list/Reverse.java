/*
 * Returns a new list holding the input elements in reverse order, and a null input gives null.
 * Each element is inserted at the front of the result as it is read, so [a,b,c] builds [a], then
 * [b,a], then [c,b,a].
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

public class Reverse extends FunctionDef implements Polymorphic {

    private TypeParam t = new TypeParam("T");

    /**
     * The type is List[T] -> List[T], so reversal keeps the element type.
     */
    private final FunctionType DEFAULT_FUNCTION_TYPE = new FunctionType(new ListType(t), new ListType(t));

    @Override
    public FunctionType getType() {
        return DEFAULT_FUNCTION_TYPE;
    }

    @Override
    public Object apply(final Object value) throws EvaluationException {
        VList list = (VList) value;
        if (list == null) {
            return null;
        }
        List<Object> l = new ArrayList<Object>();
        for (Object object: list) {
            l.add(0, object);   
        }                            
        return new VList(l);
    }

    @Override
    public String getName() {
        return "reverse";
    }

    /**
     * The argument types are ignored; a fresh instance is built on each call.
     */
    @Override
    public FunctionDef buildWithArgTypes(Type... argTypes) {
        return new Reverse();
    }

}
