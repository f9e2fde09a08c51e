/*
 * Exposes a curried language function of type T -> [T] -> Int that gives the zero-based position
 * of the first list element equal to a given value, or -1. The outer apply captures the value in
 * an anonymous FunctionDef, which scans each list it receives. The Polymorphic hook hands back a
 * fresh instance regardless of argument types.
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
 * Return the index of the first element which is equal to the first argument. 
 * Returns -1 if none of the elements are equal to the first argument.
 */
public class FirstIndex extends FunctionDef implements Polymorphic {

	private TypeParam t = new TypeParam("T");
    private final FunctionType DEFAULT_FUNCTION_TYPE = new FunctionType(t, new FunctionType(new ListType(t), IntType.get()));

    public String getName() {
        return "firstIndex";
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
	        	// Only the list is null-checked. A null first value is allowed and matches the
	        	// first null element, so null against [1, null, 3] gives 1.
	        	if(inputList==null) return null;
	            int count = 0;
	            for (Object object : inputList) {
	                // Matching follows countEqual: strings by compareTo equal to zero, numbers by
	                // equal double values, and otherwise null with null.
	                if ((firstObj instanceof String && object instanceof String && ((String)firstObj).compareTo((String)object)==0) ||
	                		(firstObj instanceof Number && object instanceof Number && ((Number)firstObj).doubleValue()==(((Number)object).doubleValue())) ||
	                		(firstObj == null && object == null)   ) {
	                    // The scan stops at the first match, so 5 against [3, 5.0, 5] gives 1.
	                    return (long) count;
	                }
	                count++;
	            }
	            // An empty list, or one with no match, gives -1 as a Long.
	            return -1L;
			}
		};
    	
    }

	@Override
	public FunctionDef buildWithArgTypes(Type... argTypes) {
		return new FirstIndex();
	}
    
}
