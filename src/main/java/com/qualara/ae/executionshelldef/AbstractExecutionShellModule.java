package com.qualara.ae.executionshelldef;

import com.qualara.ae.module.ReleasableModule;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Base of the modules that bring an execution shell: booting publishes the shell as a service
 * under its own class, releasing withdraws it.
 */
public abstract class AbstractExecutionShellModule implements ReleasableModule {

	public abstract ExecutionShell getExecutionShell();

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void boot() {
		ExecutionShell shell = getExecutionShell();
		// The raw cast lets the runtime class serve as the service key.
		ServiceRegistrar.get().registerService((Class) shell.getClass(), shell);
	}

	public void release() {
		// getExecutionShell must give the same class as at boot, or a different service is
		// removed.
		ServiceRegistrar.get().removeService(getExecutionShell().getClass());
	}
}
