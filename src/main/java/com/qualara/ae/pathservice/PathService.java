package com.qualara.ae.pathservice;

import com.qualara.ae.security.User;
import com.qualara.utilities.path.Path;

/**
 * Service that knows where the server keeps its working folders and turns the logical paths of
 * a user into physical ones.
 */
public interface PathService {

	/** The server's temporary folder (as.temp.folder). */
	Path getAnalyticEngineTempPath();

	/** The analytic framework's temporary folder (af.temp.path). */
	Path getAnalyticFrameworkTempPath();

	/** Where the analytic framework component bundles are deployed (af.components.path). */
	Path getAnalyticFrameworkComponentsPath();

	/** The temporary folder of one execution. */
	Path getExecutionTempLocation(String executionId);

	/** The physical path of a logical path of the user, for the given use. */
	Path resolvePath(Path logicalPath, User user, Operation operation);
}
