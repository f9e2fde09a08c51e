/*
 * Rejects a path unless it is absolute and its canonical form, resolved through the file system as
 * seen by the given user, lies outside the configured root folder. A rejection is logged at INFO
 * and raised as a LocException with FILESYSTEM_INVALID_PATH. The root's canonical path is looked
 * up on first use and cached per instance.
 */
package com.qualara.ae.validation.impl;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.security.User;
import com.qualara.ae.validationdef.PathValidator;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Provide implementation of path validator logic specific to platform.
 * 
 * 
 */
public class PathValidatorImpl implements PathValidator {

	private static final Logger log = Logger.getLogger(PathValidatorImpl.class);

	public void validateAbsolutePath(Path path) {
		// Delegates with a null user, leaving the choice of file system instance to the provider's
		// getInstance.
		validateAbsolutePath(null, path);
	}

	@Override
	public void validateAbsolutePath(User user, Path path) {
		boolean valid = true;

		// Reject relative paths and paths inside the analytic server root folder
		if (!path.isAbsolute()) {
			if (log.isEnabledFor(Level.INFO)) {
				log.info("Invalid path because it is not absolute: " + path);
			}
			valid = false;
		} else {
			// resolve the canonical path through the file system as seen by the given user
			FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(user);
			// Comparing canonical forms catches paths that reach the root through a different
			// spelling than the configured one.
			Path canonicalPath = fs.getMetaData(path).getCanonicalPath();

			if (canonicalPath.startsWith(getAnalyticRoot())) {
				if (log.isEnabledFor(Level.INFO)) {
					log.info("Invalid path because points to analytic root. source=" + path + ", canonical="
							+ canonicalPath);
				}
				valid = false;
			}
		}

		if (!valid) {
			throw new LocException(ApplicationCode.FILESYSTEM_INVALID_PATH);
		}
	}

	/**
	 * Cached canonical root; it stays null until getAnalyticRoot first runs.
	 */
	private Path analyticRoot = null;

	private Path getAnalyticRoot() {
		if (analyticRoot == null) {
			// Built from the root.folder.path setting and made absolute, then canonicalised
			// through the provider itself rather than a per-user instance.
			Path path = new Path(Config.getString("root.folder.path")).asAbsolute();
			FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
			analyticRoot = fs.getMetaData(path).getCanonicalPath();
		}
		return analyticRoot;
	}

}
