package com.qualara.ae.orchestrator.engine;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.executionshelldef.ExecutionShell;

/**
 * Service choosing the execution shell (environment) that runs a compiled execution.
 */
public interface ExecutionShellSelector {

	/** @return the shell to run the execution in, or null when no registered shell takes it */
	ExecutionShell select(Code execution);
}
