package com.qualara.ae.persistence;

/**
 * Service under which the store of data converters is registered (FsDataConverterModule keeps a
 * file-system one registered while it runs). The converters of a data source themselves are read
 * through {@link StoreProvider} (see DBDSHelpers.getInputConvertersFromDataSource); no caller asks
 * this service for more than its presence.
 */
public interface DataConverterStore {
}
