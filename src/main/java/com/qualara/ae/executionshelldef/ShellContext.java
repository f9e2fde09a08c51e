package com.qualara.ae.executionshelldef;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.datamodel.DataModel;

/**
 * What a shell runner gets to run an execution: the compiled execution, who runs it, the random
 * seed of the context and the data model of its input.
 */
public interface ShellContext {

	Code getExecution();

	ExecutionInfo getExecutionInfo();

	/**
	 * Seed for random values, taken from the context rather than from each run.
	 */
	int getContextSeed();

	DataModel getInputDataModel();
}
