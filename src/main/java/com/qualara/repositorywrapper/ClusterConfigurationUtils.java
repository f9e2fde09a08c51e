package com.qualara.repositorywrapper;

import com.qualara.repositorywrapper.impl.ClusterConfigurationProviderServiceImpl;

/**
 * ClusterConfiguraionUils will provide APIs that can be consumed directly
 * by other SPSS Websphere bundles without any need to specifically
 * interact with the ClusterConfigurationProviderService.
 */

public class ClusterConfigurationUtils {
	
	
	private static final String ROOT = "/spss.configuration";
	private static final String PATH_SEPERATOR = "/";
	private static final String ANALYTIC_SERVER = "analytic.server";
	private static final String CATALYST = "catalyst";
	

	/**
	 * 
	 * @return Tag line 
	 */
	public String copyright() {
        return "Copyright IBM Corp. 2012"; //$NON-NLS-1$
    }
	/**
	 * 
	 * @return Path to the live analytic server configuration information in the dmgr repository
	 */
	public static String getAnalyticServerConfigurationPath () {
		 // Builds "/spss.configuration/analytic.server" on each call; the result is meant as the
		 // path argument to getConfigurationProperties.
		 return ROOT.concat(PATH_SEPERATOR).concat(ANALYTIC_SERVER);
	}
	
	/**
	 * 
	 * @return Path to the live catalyst configuration information in the dmgr repository
	 */
	public static String getCatalystConfigurationPath () {
		 // Builds "/spss.configuration/catalyst"; the root and the separator are shared with the
		 // analytic server path, so changing ROOT moves both.
		 return ROOT.concat(PATH_SEPERATOR).concat(CATALYST);
	}
	
	
	
	/**
	 * Registers a listener for activation and deactivation of the configuration service
	 */
	public static void registerConfigurationServiceLifeCycleListener (ServiceLifecycleListener listener) {
		// Delegates to a static list in the implementation, so a listener can register before any
		// service instance exists.
		ClusterConfigurationProviderServiceImpl.addLifecyleListener(listener);		
	}
	

}
