package com.qualara.ae.filesystem;

import com.qualara.ae.filesystem.exception.FileSystemException;
import com.qualara.ae.security.User;

/**
 * Service that runs file system work under the identity of a user on a secured (Kerberos)
 * cluster.
 */
public interface FileSystemAuth {

	/** Work to run as the authenticated identity. */
	interface Callback<T> {
		/**
		 * Only FileSystemException may leave the callback; other checked failures must be wrapped
		 * in one.
		 */
		T call() throws FileSystemException;
	}

	/** Runs the callback as the given user, impersonated by the service identity if needed. */
	<T> T auth(User user, Callback<T> callback) throws FileSystemException;

	/** Logs the user in with the given keytab file or password and runs the callback as that user. */
	<T> T auth(String user, String keytabOrPassword, Callback<T> callback) throws FileSystemException;

	/** Logs in as the given principal itself, with no impersonation, and runs the callback. */
	<T> T nonImpersonatedAuth(String user, String keytab, Callback<T> callback) throws FileSystemException;
}
