package com.qualara.ae.asl.compiler;

import com.qualara.ae.asl.compiler.types.Type;

/**
 * A function whose type depends on the types of its arguments (it holds type parameters, or it
 * behaves differently for, say, dates and times). The compiler calls buildWithArgTypes with the
 * argument types of a call and uses the function it returns.
 */
public interface Polymorphic {
	/**
	 * Gets the type of each argument of the call, in order.
	 */
	FunctionDef buildWithArgTypes(Type... argTypes);
}
