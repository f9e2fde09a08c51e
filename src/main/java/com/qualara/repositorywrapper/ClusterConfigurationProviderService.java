package com.qualara.repositorywrapper;

import java.util.Properties;

/**
 * This class provides an interface to the DMR (IBM Websphere ND Distributed Management Repository) process
 */


public interface ClusterConfigurationProviderService {
	
	
	/**
	 * 
	 * @param pathToConfigurationData
	 * @return properties is the repository contains configuration properties stored at the provided path, null otherwise
	 */
	public Properties getConfigurationProperties(String pathToConfigurationData);
	
	/**
	 * 
	 * @return the cluster member name
	 */
	public String getClusterMemberName();
	
	/**
	 * 
	 * @return the cluster name
	 */
	public String getClusterName();
	
	/**
	 * 
	 * @return collective name
	 */
	public String getCollectiveName();

}
