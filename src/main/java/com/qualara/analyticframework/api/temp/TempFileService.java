package com.qualara.analyticframework.api.temp;

/**
 * A temporary file service is a service that can generate temporary files that can be written (caller returned)
 * and then translated into readable files that can be read on demand.
 */
public interface TempFileService {

	/**
	 * Each call creates a distinct new file under this service's location.
	 */
	public WritableTempFile createFile();

}
