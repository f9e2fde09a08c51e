/*
 * Path answers come from configuration and from whichever ProjectFileResolver is registered when
 * resolvePath is called. The folder getters read configuration on every call, and
 * getExecutionTempLocation builds on the server temp folder.
 */
package com.qualara.ae.pathservice.impl;

import com.qualara.ae.pathservice.Operation;
import com.qualara.ae.pathservice.PathService;
import com.qualara.ae.pathservice.resolvers.ProjectFileResolver;
import com.qualara.ae.security.User;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.File;

/**
 * Folders come from the configuration (relative ones are taken from the working directory);
 * logical paths are resolved by the registered ProjectFileResolver, or, without one, against the
 * user's context folder.
 */
public class PathServiceImpl implements PathService {

	public Path getAnalyticEngineTempPath() {
		return folder("as.temp.folder", "./temp");
	}

	public Path getAnalyticFrameworkTempPath() {
		return folder("af.temp.path", "configuration/tmp");
	}

	public Path getAnalyticFrameworkComponentsPath() {
		return folder("af.components.path", "configuration/af-components");
	}

	public Path getExecutionTempLocation(String executionId) {
		// The execution folder is TEMP/executions/ID under the server temp folder, separate from
		// the .executions folder under a consumer's context.
		return getAnalyticEngineTempPath().appendPart("executions").appendPart(executionId);
	}

	public Path resolvePath(Path logicalPath, User user, Operation operation) {
		// The resolver is looked up on each call, so registering or removing one takes effect on
		// the next resolution.
		ProjectFileResolver resolver = ServiceRegistrar.get().getServiceOrNull(ProjectFileResolver.class);
		if (resolver == null) {
			// Without a resolver the operation is ignored, and absolute logical paths are returned
			// unchanged.
			return logicalPath.isAbsolute() ? logicalPath : user.getContextPath().concat(logicalPath).asAbsolute();
		}
		switch (operation) {
		case WRITE:
			return resolver.resolveForWrite(user, logicalPath);
		case DELETE:
			return resolver.resolveForDelete(user, logicalPath);
		default:
			// READ and any other operation are resolved for reading.
			return resolver.resolveForRead(user, logicalPath);
		}
	}

	private static Path folder(String key, String def) {
		// File.getAbsolutePath joins a relative value to the JVM working directory without
		// normalising it: "./temp" under /srv/app becomes /srv/app/./temp.
		return new Path(new File(Config.getString(key, def)).getAbsolutePath()).asAbsolute();
	}
}
