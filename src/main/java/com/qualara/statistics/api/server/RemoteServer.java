package com.qualara.statistics.api.server;

public class RemoteServer implements IServer{
	
	/**
	 * These defaults matter only for fields that a constructor leaves unset.
	 */
	private String mHostName = "127.0.0.1";
	private int mPortNumber = 3021;
	private String mUserName = "";
	private String mPassword = "";
	/**
	 * The short constructor leaves this at its default empty string.
	 */
	private String mDomain = "";
	private boolean mSSL = false;
	
	//If true login using hostname, portnumber, username, password else just connect using host & port
	private boolean mSetCredentials = true;
	/**
	 * The short constructor leaves this false, and no setter can change it later.
	 */
	private boolean mUseRemoteBackend = false;

	/**
	 * RemoteServer constructor that allows you to create a connection to a remote server with credentials
	 * @param hostName
	 * @param portNumber
	 * @param ssl
	 * @param userName
	 * @param password
	 * @param domain
	 * @param remoteBackend
	 */
	public RemoteServer(String hostName, int portNumber, boolean ssl, String userName, String password,
			String domain, boolean remoteBackend) {
		super();
		mHostName = hostName;
		mPortNumber = portNumber;
		mUserName = userName;
		mPassword = password;
		mDomain = domain;
		mSSL = ssl;
		// Credentials given means a full login is done, as the field comment explains.
		mSetCredentials = true;
		mUseRemoteBackend = remoteBackend;
	}
	
	/**
	 * Only needs hostname and portnumber
	 * @param hostName
	 * @param portNumber
	 * @param ssl
	 */
	public RemoteServer(String hostName, int portNumber, boolean ssl) {
		super();
		mHostName = hostName;
		mPortNumber = portNumber;
		mUserName = "";
		mPassword = "";
		mSSL = ssl;
		// Only host and port are used, so the username and password are blanked on purpose.
		mSetCredentials = false;
	}


	public String getHostName() {
		return mHostName;
	}

	public void setHostName(String hostName) {
		this.mHostName = hostName;
	}

	public int getPortNumber() {
		return mPortNumber;
	}

	public void setPortNumber(int portNumber) {
		this.mPortNumber = portNumber;
	}

	public String getUserName() {
		return mUserName;
	}

	public void setUserName(String userName) {
		this.mUserName = userName;
	}

	public String getPassword() {
		return mPassword;
	}

	public void setPassword(String password) {
		this.mPassword = password;
	}

	public String getDomain() {
		return mDomain;
	}

	public void setDomain(String domain) {
		this.mDomain = domain;
	}

	public boolean isSSL() {
		return mSSL;
	}

	public void setSSL(boolean ssl) {
		this.mSSL = ssl;
	}

	public boolean isSetCredentials() {
		return mSetCredentials;
	}

	/**
	 * Changing this does not clear or fill in the stored username and password.
	 */
	public void setSetCredentials(boolean setCredentials) {
		this.mSetCredentials = setCredentials;
	}

	/**
	 * @return the useRemoteBackend
	 */
	public boolean useRemoteBackend() {
		return mUseRemoteBackend;
	}


}
