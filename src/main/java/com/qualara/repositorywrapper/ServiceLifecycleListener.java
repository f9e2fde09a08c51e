package com.qualara.repositorywrapper;

/**
 * The ServiceLifecycleListener defines the interface for components wanting to listen for service lifecycle events
 */
public interface ServiceLifecycleListener {
	
	/**
	 * Notification of service activation
	 * @param configServiceRef The service that has been activated
	 */
	public void serviceActivated(ClusterConfigurationProviderService configServiceRef);
	
	/**
	 * Notification of service De-activation
	 */
	public void serviceDeactivated();
	

}
