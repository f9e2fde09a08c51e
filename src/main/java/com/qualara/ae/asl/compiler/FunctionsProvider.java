package com.qualara.ae.asl.compiler;

/**
 * Supplies ASL functions, for example those packaged with an analytic component (named by the
 * component's "ASL-FunctionsProvider-Class" manifest attribute) or a module's own functions.
 */
public interface FunctionsProvider {
	/**
	 * Each replaces any function already held under its name.
	 */
	FunctionDef[] getFunctions();
}
