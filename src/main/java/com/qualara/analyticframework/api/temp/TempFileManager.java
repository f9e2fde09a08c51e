package com.qualara.analyticframework.api.temp;

/**
 * A temporary file manager maitain a collection of temporary file services that can be created
 * or retrieved and are uniquely identified by a service group name and an individual service name
 */
public interface TempFileManager {

	/**
	 * A null group name is mapped to "default" by the local implementation; each call builds a new
	 * service.
	 */
	public TempFileService getTempFileService(String groupName, String name);

	/**
	 * Removes everything created through this manager.
	 */
	public void release();

}
