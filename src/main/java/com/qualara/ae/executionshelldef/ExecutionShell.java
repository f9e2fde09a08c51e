package com.qualara.ae.executionshelldef;

import com.qualara.ae.asl.compiler.FunctionDef;

/**
 * An execution environment (MapReduce job, task parallel job, ...) that the engine can hand
 * executions to; it brings its runner and the ASL functions it adds.
 */
public interface ExecutionShell {

	/**
	 * The specs' name is what executions ask for to pick this shell.
	 */
	ShellSpecs getSpecs();

	ShellRunner getRunner();

	FunctionDef[] getAslFunctions();
}
