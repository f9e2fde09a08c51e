package com.qualara.ae.hadoopcommon;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemAuth;
import com.qualara.ae.filesystem.exception.FileSystemException;
import com.qualara.ae.security.User;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.IOException;
import java.lang.reflect.UndeclaredThrowableException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;
import javax.security.auth.kerberos.KerberosTicket;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.security.UserGroupInformation;

/**
 * Picks how HDFS work is authenticated. On a Kerberos cluster that is the registered
 * {@link FileSystemAuth} service (the hdfsauth module registers it); otherwise Hadoop's simple
 * authentication, where the work runs as a remote user of the given name.
 */
public class HdfsAuthenticator {

	/**
	 * The single shared instance; the protected constructor still allows subclasses.
	 */
	private static final HdfsAuthenticator INSTANCE = new HdfsAuthenticator();

	private final FileSystemAuth simpleAuth = new FileSystemAuth() {
		@Override
		public <T> T auth(User user, Callback<T> callback) throws FileSystemException {
			// A null user runs the work as the current process user.
			return runAs(user == null ? null : user.getName(), callback);
		}

		@Override
		public <T> T auth(String user, String keytabOrPassword, Callback<T> callback) throws FileSystemException {
			// Under simple authentication the keytab or password is not used.
			return runAs(user, callback);
		}

		@Override
		public <T> T nonImpersonatedAuth(String user, String keytab, Callback<T> callback) throws FileSystemException {
			return runAs(user, callback);
		}

		private <T> T runAs(String user, Callback<T> callback) throws FileSystemException {
			try {
				// A null or empty name means the current user. Any other name becomes a remote
				// user with no credentials checked.
				UserGroupInformation ugi = (user == null || user.isEmpty()) ? UserGroupInformation.getCurrentUser()
						: UserGroupInformation.createRemoteUser(user);
				return doAs(ugi, callback);
			} catch (IOException e) {
				// Raised when the current user cannot be determined.
				throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, e);
			}
		}
	};

	protected HdfsAuthenticator() {
	}

	public static HdfsAuthenticator getInstance() {
		return INSTANCE;
	}

	public boolean isKerberos(Configuration conf) {
		// A missing key counts as "simple"; only "kerberos", in any case, selects Kerberos.
		return "kerberos".equalsIgnoreCase(conf.get("hadoop.security.authentication", "simple"));
	}

	/**
	 * @return the registered service on a Kerberos cluster, else simple authentication
	 */
	public FileSystemAuth getFileSystemAuthenticator(Configuration conf) {
		if (isKerberos(conf)) {
			// On a Kerberos cluster with no registered service, this falls back to simple
			// authentication.
			FileSystemAuth registered = ServiceRegistrar.get().getServiceOrNull(FileSystemAuth.class);
			if (registered != null) {
				return registered;
			}
		}
		return simpleAuth;
	}

	/**
	 * @return the subject's ticket-granting ticket (server krbtgt/...), else its first ticket, or
	 *         null when it holds none
	 */
	public KerberosTicket getKerberosTicket(Subject subject) {
		if (subject == null) {
			return null;
		}
		KerberosTicket first = null;
		// The iteration order of the credential set is not fixed, so "first" means whichever
		// ticket it yields first. A krbtgt ticket is preferred wherever it appears.
		for (KerberosTicket ticket : subject.getPrivateCredentials(KerberosTicket.class)) {
			if (ticket.getServer() != null && ticket.getServer().getName().startsWith("krbtgt/")) {
				return ticket;
			}
			if (first == null) {
				first = ticket;
			}
		}
		return first;
	}

	/**
	 * Runs the callback as the given Hadoop user; a {@link FileSystemException} of the callback
	 * passes through, any other failure becomes FILESYSTEM_CANNOT_ACCESS.
	 */
	public static <T> T doAs(UserGroupInformation ugi, final FileSystemAuth.Callback<T> callback) throws FileSystemException {
		try {
			return ugi.doAs(new PrivilegedExceptionAction<T>() {
				@Override
				public T run() throws FileSystemException {
					return callback.call();
				}
			});
		} catch (FileSystemException e) {
			throw e;
		} catch (UndeclaredThrowableException e) {
			if (e.getCause() instanceof FileSystemException) {
				throw (FileSystemException) e.getCause();
			}
			// The cause, not the wrapper, is attached.
			throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_ACCESS, e.getCause());
		} catch (IOException | InterruptedException e) {
			throw new FileSystemException(ApplicationCode.FILESYSTEM_CANNOT_ACCESS, e);
		}
	}
}
