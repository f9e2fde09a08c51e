/*
 * Exposes a curried language function of type T -> [T] -> Int that counts list elements differing
 * from a given value. The outer apply captures the value in an anonymous FunctionDef, which then
 * scans each list. A null element counts as different, but an element of another kind, such as a
 * String against a Number, is counted neither here nor by countEqual. The two counts can therefore
 * sum to less than the list size.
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
 * Returns the number of elements which are not equal to the first argument.
 */
public class CountNotEqual extends FunctionDef implements Polymorphic {

	private TypeParam t = new TypeParam("T");
    private final FunctionType DEFAULT_FUNCTION_TYPE = new FunctionType(t, new FunctionType(new ListType(t), IntType.get()));

    public String getName() {
        return "countNotEqual";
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
	                // Strings differ when compareTo is non-zero, and numbers differ when their
	                // double values differ. For 2 against [2, 2.0, 3, null, "x"], only 3 and null
	                // are counted, giving 2.
	                if ( (firstObj instanceof String && object instanceof String && ((String)firstObj).compareTo((String)object)!=0) || 
	                		(firstObj instanceof Number && object instanceof Number && ((Number)firstObj).doubleValue()!=(((Number)object).doubleValue())) ||
	                		(firstObj != null && object == null) || (firstObj == null && object != null)   ) {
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
		return new CountNotEqual();
	}
    
}
