package com.qualara.ae.selector.impl;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.aslcodegen.DirectorCode;
import com.qualara.ae.aslcodegen.ExecutionCode;
import com.qualara.ae.executionshelldef.ExecutionShell;
import com.qualara.ae.orchestrator.engine.ExecutionShellSelector;
import com.qualara.utilities.services.ServiceRegistrar;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Selects among the shells the execution shell modules registered, by name: the shell whose specs
 * name is the shell name the execution asks for or, when it names none, the data parallel shell for
 * a director execution, the name of the execution's kind for the other executions (BinningExecution,
 * PsmExecution, LocalExecution, ...) and the local shell for a plain job of components.
 */
public class DefaultSelector implements ExecutionShellSelector {

	private static final Logger log = LogManager.getLogger(DefaultSelector.class);

	/** The shell of the director executions that name none: the data parallel map/reduce shell. */
	public static final String DEFAULT_DIRECTOR_SHELL = "DataParallelJob";

	/** The shell of the plain component jobs (a Code of components that is no execution of its own kind). */
	public static final String DEFAULT_COMPONENT_SHELL = "LocalExecution";

	@Override
	public ExecutionShell select(Code execution) {
		if (execution == null) {
			return null;
		}
		// An explicit shell name wins. DirectorCode is tested before ExecutionCode, so a code that
		// is both gets the data parallel shell. Other ExecutionCode kinds use their simple class
		// name, so renaming the class changes the shell sought.
		String wanted = execution.getShellName() != null ? execution.getShellName()
				: execution instanceof DirectorCode ? DEFAULT_DIRECTOR_SHELL
				: execution instanceof ExecutionCode ? execution.getClass().getSimpleName() : DEFAULT_COMPONENT_SHELL;
		ServiceRegistrar registrar = ServiceRegistrar.get();
		// Scans every registered service on each call; the first shell in the registrar's order
		// whose specs name matches is used.
		for (Class<?> c : registrar.getRegisteredServiceClasses()) {
			if (!ExecutionShell.class.isAssignableFrom(c)) {
				continue;
			}
			ExecutionShell shell = (ExecutionShell) registrar.getServiceOrNull(c);
			if (shell != null && shell.getSpecs() != null && wanted.equals(shell.getSpecs().getName())) {
				if (log.isEnabled(Level.DEBUG)) {
					log.debug("Execution " + wanted + " runs in shell " + shell.getClass().getName());
				}
				return shell;
			}
		}
		if (log.isEnabled(Level.DEBUG)) {
			log.debug("No execution shell named " + wanted);
		}
		// Null when no shell has the name; the caller must handle it.
		return null;
	}
}
