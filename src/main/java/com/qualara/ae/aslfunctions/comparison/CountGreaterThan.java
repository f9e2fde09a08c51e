/*
 * Exposes a curried language function of type T -> [T] -> Int that counts list elements strictly
 * greater than a given value. The outer apply captures the value in an anonymous FunctionDef,
 * which then scans each list it receives. The Polymorphic hook hands back a fresh instance
 * regardless of argument types.
 */
package com.qualara.ae.aslfunctions.comparison;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.ListType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.compiler.typesystem.TypeParam;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.asl.values.VList;

/**
 * Returns the number of elements which are greater than the first argument.
 */
public class CountGreaterThan extends FunctionDef implements Polymorphic {

	private TypeParam t = new TypeParam("T");
    private final FunctionType DEFAULT_FUNCTION_TYPE = new FunctionType(t, new FunctionType(new ListType(t), IntType.get()));

    public String getName() {
        return "countGreaterThan";
    }

    public FunctionType getType() {
        return DEFAULT_FUNCTION_TYPE;
    }

    @Override
    public Object apply(final Object firstObj) throws EvaluationException {
    	
    	return new FunctionDef() {			
			public FunctionType getType() {
				return new FunctionType(new ListType(t), IntType.get());
			}
			@Override
			public Object apply(Object arg0) throws EvaluationException {
				VList inputList = (VList) arg0;
	        	// A null list, or a null first value, makes the result null rather than 0.
	        	if(inputList==null || firstObj==null) return null;
	            int count = 0;
	            for (Object object : inputList) {
	                // Strings compare by compareTo, which orders by UTF-16 code units, so
	                // upper-case sorts before lower-case: "a" against ["B", "b", "c"] gives 2.
	                // Numbers compare as doubles: 1 against [0.5, 1, 1.5, 7] gives 2. Nulls, mixed
	                // String/Number pairs and other types are not counted.
	                if ((firstObj instanceof String && object instanceof String && ((String)object).compareTo((String)firstObj)>0) || 
	                		(firstObj instanceof Number && object instanceof Number && ((Number)object).doubleValue()>(((Number)firstObj).doubleValue()))) {
	                    count++;
	                }
	            }
	            return (long) count;
			}
		};
    	
    }
    
    @Override
	public FunctionDef buildWithArgTypes(Type... argTypes) {
		// The argument types are not consulted; every call yields a new generic instance.
		return new CountGreaterThan();
	}
    
}
