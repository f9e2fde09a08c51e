package com.ibm.spss.eas.adaptor.common;

import com.qualara.ae.client.meta.ExecutionInfo;
import java.util.Locale;

/**
 * The execution an adaptor asks for: its program in the adaptor's locale, run synchronously (the
 * adaptor's execute returns when the execution has ended), with the adaptor's containers.
 */
class ExecutionInfoImp extends ExecutionInfo {
	private final String program;
	private final Locale locale;
	private final ContainerProvider containers;

	ExecutionInfoImp(String program, Locale locale, ContainerProvider containers) {
		this.program = program;
		this.locale = locale;
		this.containers = containers;
	}

	@Override
	public String getProgram() {
		return program;
	}

	/** The embedded server runs no projects. */
	@Override
	public String getProject() {
		return null;
	}

	@Override
	public String getDescription() {
		return "Statistics backend execution";
	}

	@Override
	public Locale getLocale() {
		return locale;
	}

	@Override
	public boolean coreDump() {
		// No core dump is asked for on failure.
		return false;
	}

	@Override
	public boolean isAsynchronous() {
		// Synchronous, so the adaptor's execute returns only once the execution has ended and its
		// results exist.
		return false;
	}

	/** The containers of the adaptor that asked for the execution. */
	public ContainerProvider getContainerProvider() {
		return containers;
	}
}
