package com.qualara.ae.client;

import com.qualara.ae.client.exception.DataSourceApiException;
import com.qualara.ae.client.meta.DataSourceInfo;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.utilities.io.SizeableInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Part of the engine's client API that creates, imports and changes data sources.
 */
public interface DataSourceApi {

	/**
	 * The names of the tables and views of the database that the connection attributes (db.databasetype,
	 * db.servername, db.serverport, db.databasename, db.username, db.password ...) name, as the JSON
	 * document {"tables":[...]}, gzip compressed when asked; the stream knows its size.
	 */
	SizeableInputStream getDatabaseTableNames(Map<String, String> dbConnInfo, boolean compress) throws IOException;

	/**
	 * Imports a data source from its archive (a zip of the data source's files) under the given
	 * name; an existing data source of that name is replaced only when overwrite is set. The
	 * content is read to its end.
	 */
	void importDatasource(InputStream content, String dsName, boolean overwrite) throws IOException;

	/**
	 * Sets the description, visibility, user attributes and system attributes that the info carries
	 * on the data source of its name; with replaceAll the attributes it does not carry are dropped.
	 */
	void modifyDataSourceAttributes(DataSourceInfo dataSource, boolean replaceAll);

	/**
	 * Creates the data source that the info describes. Only an in-process (embedded) server takes
	 * a data source whose records the client itself feeds (com.qualara.ae.embedded.specs.
	 * RecordChannelDataSourceInfo); a client that cannot create it refuses.
	 */
	default void createDataSource(DataSourceInfo dataSource) {
		// Refusing is the default, so a client that cannot create data sources need not implement
		// this. The message names the data source, so the info must not be null.
		throw new DataSourceApiException(ApplicationCode.UNKNOWN_ERROR_WITH_REASON,
				"this client cannot create the data source " + dataSource.getName());
	}

	/** Deletes the data source of that name that createDataSource made, with its files. */
	default void deleteDataSource(String name) {
		// Deleting is refused by default in the same way, and nothing is removed.
		throw new DataSourceApiException(ApplicationCode.UNKNOWN_ERROR_WITH_REASON,
				"this client cannot delete the data source " + name);
	}
}
