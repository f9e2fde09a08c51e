package com.qualara.ae.sharedobjectmodel.locations;

/**
 * Interface that allows the driver name to be extracted.
 */
public interface DataSourceAware {
    /**
     * Read the source name from the underlying location information. 
     * @return the data source type (driver) to be used to access the data source. 
     */
	public String getDataSourceType();
}
