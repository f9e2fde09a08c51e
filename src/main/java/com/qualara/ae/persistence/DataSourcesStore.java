package com.qualara.ae.persistence;

import com.qualara.ae.persistence.data.DataSource;
import com.qualara.ae.persistence.data.Project;

import java.util.Collection;
import java.util.Map;

/**
 * Data sources of a consumer: their files, per-file attributes and converters, and the projects
 * that use them.
 */
public interface DataSourcesStore {

	DataSource getDataSource(String name);

	/** Attributes recorded for one data file, or null when none are recorded. */
	Map<String, String> getFileAttributes(String path);

	Collection<String> getDataSourcePaths(DataSource dataSource);

	/**
	 * Paths are added and deleted by data source name, while the reads take the DataSource object.
	 */
	void addPaths(String dataSource, String[] paths);

	void deleteDataPaths(String dataSource, String[] paths);

	/** Map of data file path to the name of the converter that reads it. */
	Map<String, String> getDataSourceConverters(DataSource dataSource);

	/**
	 * Takes a map of the same form that getDataSourceConverters returns: data file path to
	 * converter name.
	 */
	void setDataSourceConverters(DataSource dataSource, Map<String, String> converters);

	/**
	 * The projects linked to the data source, looked up by name.
	 */
	Collection<Project> getDataSourceProjects(String dataSource);
}
