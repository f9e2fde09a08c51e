package com.qualara.ae.orchestrator.reader;

/**
 * Registry of the data read providers, by data source type ("sql", "parquet", "orc", ...).
 */
public interface DataReadProviderService {

	/**
	 * The type is the key that getProvider later looks up. ReadData.getType names it for a read.
	 */
	void registerProvider(DataReadProvider provider, String dataSourceType);

	void removeProvider(String dataSourceType);

	/** The provider of the type, or null. */
	DataReadProvider getProvider(String dataSourceType);
}
