package com.qualara.ae.persistence;

/**
 * Projects of a consumer.
 */
public interface ProjectsStore {

	/** Records that the project uses the data source. */
	void linkDataSource(String project, String dataSource);
}
