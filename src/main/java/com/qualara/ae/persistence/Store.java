package com.qualara.ae.persistence;

/**
 * The stores of one transaction.
 */
public interface Store {

	/**
	 * All four stores share the one transaction this Store belongs to.
	 */
	FeaturesStore getFeaturesStore();

	DataSourcesStore getDataSourceStore();

	ProjectsStore getProjectStore();

	ConsumersStore getConsumersStore();
}
