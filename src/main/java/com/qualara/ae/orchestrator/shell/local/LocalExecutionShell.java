package com.qualara.ae.orchestrator.shell.local;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.executionshelldef.ExecutionShell;
import com.qualara.ae.executionshelldef.ShellRunner;
import com.qualara.ae.executionshelldef.ShellSpecs;

/**
 * The shell that runs plain component jobs (a stream of components over the job's data) in this
 * server, as the child jobs of the binning shell are.
 */
public class LocalExecutionShell implements ExecutionShell {

	/** The name the selector asks for. */
	public static final String NAME = "LocalExecution";

	@Override
	public ShellSpecs getSpecs() {
		return new ShellSpecs() {
			@Override
			public String getName() {
				return NAME;
			}
		};
	}

	@Override
	public ShellRunner getRunner() {
		// Each call gives a new runner, because a runner keeps the state of one execution (its
		// context, executor and cancel flag).
		return new LocalShellRunner();
	}

	@Override
	public FunctionDef[] getAslFunctions() {
		// This returns null, not an empty array: the shell adds no ASL functions.
		return null;
	}
}
