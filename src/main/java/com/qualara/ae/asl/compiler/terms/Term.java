package com.qualara.ae.asl.compiler.terms;

import com.qualara.ae.asl.compiler.types.Type;

/**
 * A node of a parsed ASL program. typeOf checks the term in a scope and gives its type; eval gives
 * its value in an environment that binds the same names.
 */
public interface Term {

	Type typeOf(Env env);

	/**
	 * env must bind the same names, with values, that typeOf was checked with.
	 */
	Object eval(Env env);
}
