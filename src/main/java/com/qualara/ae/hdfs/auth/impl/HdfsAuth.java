/*
 * Runs HDFS work under Kerberos identities, and every path ends in HdfsAuthenticator.doAs with a
 * UserGroupInformation. That identity is a proxy user backed by the process's login user, a keytab
 * login, or a password login through a JAAS configuration built in code. The two-argument auth
 * picks keytab or password itself. Login and I/O failures become FILESYSTEM_CONNECTION_REFUSED,
 * while failures inside the callback are mapped by doAs.
 */
package com.qualara.ae.hdfs.auth.impl;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemAuth;
import com.qualara.ae.filesystem.exception.FileSystemException;
import com.qualara.ae.hadoopcommon.HdfsAuthenticator;
import com.qualara.ae.security.User;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.apache.hadoop.security.UserGroupInformation;

/**
 * Kerberos authentication of HDFS work, registered as the {@link FileSystemAuth} service when the
 * cluster uses Kerberos. Users are impersonated by the engine's login user (a proxy user), or log
 * in themselves with a keytab file or a password.
 */
public class HdfsAuth implements FileSystemAuth {

	@Override
	public <T> T auth(User user, FileSystemAuth.Callback<T> callback) throws FileSystemException {
		try {
			// Only the login user's credentials reach the cluster; the named user supplies no
			// secret of its own.
			UserGroupInformation proxy = UserGroupInformation.createProxyUser(user.getName(),
					UserGroupInformation.getLoginUser());
			return HdfsAuthenticator.doAs(proxy, callback);
		} catch (IOException e) {
			throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, e);
		}
	}

	/**
	 * A keytabOrPassword naming an existing file is used as keytab, anything else as password.
	 */
	@Override
	public <T> T auth(String user, String keytabOrPassword, FileSystemAuth.Callback<T> callback) throws FileSystemException {
		// Only an existing regular file counts as a keytab, so a missing or mistyped keytab path
		// is tried as a password.
		if (keytabOrPassword != null && new File(keytabOrPassword).isFile()) {
			return nonImpersonatedAuth(user, keytabOrPassword, callback);
		}
		try {
			// A null secret becomes an empty password, so the login is still attempted and fails
			// in Kerberos rather than here.
			Subject subject = passwordLogin(user, keytabOrPassword == null ? new char[0] : keytabOrPassword.toCharArray());
			return HdfsAuthenticator.doAs(UserGroupInformation.getUGIFromSubject(subject), callback);
		} catch (LoginException | IOException e) {
			throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, user, e);
		}
	}

	@Override
	public <T> T nonImpersonatedAuth(String user, String keytab, FileSystemAuth.Callback<T> callback) throws FileSystemException {
		try {
			// This returns a separate UGI and leaves the process's static login user as it was, so
			// other work keeps its identity.
			return HdfsAuthenticator.doAs(UserGroupInformation.loginUserFromKeytabAndReturnUGI(user, keytab), callback);
		} catch (IOException e) {
			throw new FileSystemException(ApplicationCode.FILESYSTEM_CONNECTION_REFUSED, user, e);
		}
	}

	private static Subject passwordLogin(final String user, final char[] password) throws LoginException {
		final Map<String, String> options = new HashMap<String, String>();
		// storeKey makes Krb5LoginModule keep the principal's key in the subject along with the
		// ticket.
		options.put("storeKey", "true");
		// Every application name gets the same single required Kerberos entry, so no JAAS file is
		// needed and the context name is only a label.
		Configuration jaas = new Configuration() {
			@Override
			public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
				return new AppConfigurationEntry[] { new AppConfigurationEntry("com.sun.security.auth.module.Krb5LoginModule",
						AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, options) };
			}
		};
		Subject subject = new Subject();
		// Only name and password callbacks are answered; any other kind stops the login.
		LoginContext lc = new LoginContext("hdfsauth", subject, callbacks -> {
			for (javax.security.auth.callback.Callback c : callbacks) {
				if (c instanceof NameCallback) {
					((NameCallback) c).setName(user);
				} else if (c instanceof PasswordCallback) {
					((PasswordCallback) c).setPassword(password);
				} else {
					throw new UnsupportedCallbackException(c);
				}
			}
		}, jaas);
		lc.login();
		// The subject is returned only after a successful login, since login throws otherwise.
		return subject;
	}
}
