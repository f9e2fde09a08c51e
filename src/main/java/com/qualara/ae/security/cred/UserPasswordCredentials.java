package com.qualara.ae.security.cred;

import com.qualara.ae.security.Consumer;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * UserPasswordCredentials implements the Credentials interface.
 * UserPasswordCredentials encapsulates the username and password.
 * 
 */
public class UserPasswordCredentials implements Credentials {
	private Consumer consumer;
	private String userName;
	private String password;
	private String trustedSource = null;
	private String ivUserRealm = null;
    private static final Logger log = LogManager.getLogger(UserPasswordCredentials.class);

	/**
	 * Constructor, works off user and password
	 * 
	 * @param consumer     consumer of the credentials
	 * @param userName     User name
	 * @param password     User password
	 */
	public UserPasswordCredentials(Consumer consumer, String userName, String password) {
		this.consumer = consumer;
		this.userName = userName;
		this.password = password;
	}


	/*
	 * The realm is optional
	 */
	public UserPasswordCredentials(Consumer consumer, String userName, String password, String trustedSource,
			String realm) {
		this.consumer = consumer;
		this.userName = userName;
		this.password = password;
		this.trustedSource = trustedSource;
		ivUserRealm = realm;
	}

	/**
	 * getRealm provides the realm (optional).
	 * 
	 * @return realm or null if not set.
	 */
	public String getRealm() {
		// Only the realm is logged, never the password.
		if (log.isEnabled(Level.DEBUG))
			log.debug("UserPasswordCredentials.getRealm: ivUserRealm=" + ivUserRealm);

		return ivUserRealm;
	}

		/*
		 * @see Credentials#getEntityName()
		 */
	public String getEntityName() {
		// The user name serves as the entity name.
		return userName;
	}

	/**
	 * getPassword provides the password
	 * 
	 * @return password
	 */
	public String getPassword() {
		// The password is held as a plain String for the lifetime of this object.
		return password;
	}

	/*
	 * @see Credentials#getConsumer()
	 */
	@Override
	public Consumer getConsumer() {
		return consumer;
	}

	/*
	 * @see Credentials#getTrustedSource()
	 */
	@Override
	public String getTrustedSource() {
		return trustedSource;
	}
}
