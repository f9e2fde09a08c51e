/*
 * Derives a data source's folder from root.folder.path, which defaults to "/", plus the user's
 * consumer name and the data source name. It never touches the file system, so the folder need not
 * exist.
 */
package com.qualara.ae.pathservice.impl;

import com.qualara.ae.pathservice.resolvers.DataSourceFileResolver;
import com.qualara.ae.security.User;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.path.Path;

/**
 * Data source files are kept under root.folder.path/CONSUMER/.datasource/NAME.
 */
public class DataSourceFileResolverImpl implements DataSourceFileResolver {

	public Path resolveDataSourcePath(User user, String dataSource) {
		return new Path(Config.getString("root.folder.path", "/")).appendPart(user.getConsumer().getName())
				.appendPart(".datasource").appendPart(dataSource).asAbsolute();
	}
}
