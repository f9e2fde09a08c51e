package com.qualara.ae.executionshelldef;

import com.qualara.ae.security.User;
import com.qualara.utilities.path.Path;

/**
 * Identity of a running execution: who runs it, its id and the folder it works in.
 */
public interface ExecutionInfo {

	User getUser();

	String getExecutionId();

	/** The consumer / project folder relative to which the execution's paths are resolved. */
	Path getContextPath();
}
