package com.qualara.ae.rest;

import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.List;

/**
 * A module that serves REST executors: on boot its executors are registered with the RuleDispatcher
 * as soon as the REST framework offers one, and on release they are removed from it.
 */
public abstract class AbstractRuleDispatcherRegistrationModule implements ReleasableModule {

	/** The executors this module serves. */
	public abstract List<RequestExecutor> getRequestExecutors();

	@Override
	public void boot() {
		// Registration waits until a RuleDispatcher is offered, so boot does not depend on the
		// REST module's start order.
		ServiceRegistrar.get().onService(RuleDispatcher.class, new ServiceRegistrar.ServiceListener() {
			@Override
			public void available() {
				RuleDispatcher dispatcher = ServiceRegistrar.get().getService(RuleDispatcher.class);
				// Called again on release, so it must give the same executors for them to be
				// removed.
				List<RequestExecutor> executors = getRequestExecutors();
				// Removed before being added, so a repeated notification does not register the
				// executors twice.
				dispatcher.removeExecutors(executors.toArray(new RequestExecutor[executors.size()]));
				dispatcher.addExecutors(executors.toArray(new RequestExecutor[executors.size()]));
			}
		});
	}

	@Override
	public void release() {
		// Without a dispatcher there is nothing to remove, and release still succeeds.
		RuleDispatcher dispatcher = ServiceRegistrar.get().getServiceOrNull(RuleDispatcher.class);
		if (dispatcher != null) {
			List<RequestExecutor> executors = getRequestExecutors();
			dispatcher.removeExecutors(executors.toArray(new RequestExecutor[executors.size()]));
		}
	}
}
