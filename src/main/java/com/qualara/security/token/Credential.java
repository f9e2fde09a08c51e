package com.qualara.security.token;

import com.qualara.security.Copyright;

import java.io.Serializable;

/*******************************************************************************
 * 
 * This class holds the information necessary to perform the login function.
 * 
 ******************************************************************************/
@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Samplesoft Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Examplesoft 2000, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Examplesoft.\r\n\r\n")
public class Credential implements Serializable {

	private static final long serialVersionUID = 1;
	private static final String PROVIDER_DELIMITER = "/";
	
	private String username = null;
	private String password = null;
	private String provider = null;

	/**
	 * Leaves username, password and provider null.
	 */
	public Credential() {
	}

	/***************************************************************************
	 * Creates the credential from a username and password. A provider prefix
	 * in the username is split out into the provider.
	 * 
	 * @param username
	 * @param password
	 **************************************************************************/
	public Credential(String username, String password) {
		// Goes through setUsername, so a "provider/user" string is split; a null username throws
		// NullPointerException there.
		setUsername(username);
		this.password = password;
	}

	/***************************************************************************
	 * Creates the credential with an explicit provider name.
	 * 
	 * @param username
	 * @param password
	 * @param provider
	 **************************************************************************/
	public Credential(String username, String password, String provider) {
		// Stored as given: a '/' in this username is not split into the provider.
		this.username = username;
		this.password = password;
		this.provider = provider;
	}

	/***************************************************************************
	 * Return the qualified profile name for this login info.
	 * 
	 * @return String The qualified profile name
	 **************************************************************************/
	public String getProfile() {
		// A null provider is shown as "Native": user "bob" gives "Native/bob", provider "ad" gives
		// "ad/bob".
		return (this.provider == null) ? "Native" + PROVIDER_DELIMITER + this.username : provider + PROVIDER_DELIMITER
		        + this.username;
	}

	/***************************************************************************
	 * Returns the username (login id) without the provider.
	 * 
	 * @return String
	 **************************************************************************/
	public String getUsername() {
		return this.username;
	}

	/***************************************************************************
	 * Sets the username (login id). If the username contains a '/' it is split
	 * out into the provider.
	 * 
	 * @param String
	 **************************************************************************/
	public void setUsername(String username) {
		// determine if there is a provider on the username
		int index = username.indexOf(PROVIDER_DELIMITER);

		// With no '/' the whole string is the username, and any earlier provider is cleared.
		if (index < 0) { // if we have not delimeter
			this.username = username;
			this.provider = null;
		}
		else {
			// we have a delimeter do we have two delimeters?
			int index2 = username.substring(index + 1).indexOf(PROVIDER_DELIMITER);
			// Exactly one '/': "ad/bob" gives provider "ad" and username "bob".
			if (index2 < 0) {
				// just seperate into provider and username
				this.provider = username.substring(0, index);
				this.username = username.substring(index + 1);
			}
			else {
				// we need to include the / into the provider
				this.provider = username.substring(0, index + index2 + 1);
				// index2 counts from index + 1, hence the offsets: "a/b/c/d" has index 1 and
				// index2 1, so the provider is "a/b" and the username "c/d".
				this.username = username.substring(index + index2 + 2);
			}
		}
	}

	/***************************************************************************
	 * Returns the password associated with this credential object
	 * 
	 * @return String.
	 **************************************************************************/
	public String getPassword() {
		return this.password;
	}

	/***************************************************************************
	 * Sets the password associated with the username (login id).
	 * 
	 * @param String
	 **************************************************************************/
	public void setPassword(String password) {
		this.password = password;
	}

	/***************************************************************************
	 * Returns the provider name.
	 * 
	 * @return String The provider part of username.
	 **************************************************************************/
	public String getProvider() {
		return this.provider;
	}

	/***************************************************************************
	 * Sets the provider name.
	 * 
	 * @param String
	 **************************************************************************/
	public void setProvider(String provider) {
		this.provider = provider;
	}
}
