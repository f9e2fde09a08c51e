package com.qualara.ae.dataconverterstore;

import com.qualara.ae.persistence.DataConverterStore;

/**
 * The data converter store of a server that keeps its data sources on the file system; registered
 * by {@link FsDataConverterModule}.
 */
public class FileSystemDataConverterStore implements DataConverterStore {
}
