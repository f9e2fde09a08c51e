package com.qualara.ae.pathservice.resolvers;

import com.qualara.ae.security.User;
import com.qualara.utilities.path.Path;

/**
 * Locates the folder in which the files of a user's data source are kept.
 */
public interface DataSourceFileResolver {

	Path resolveDataSourcePath(User user, String dataSource);
}
