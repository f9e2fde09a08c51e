/*
 * Holds the settings for reaching one remote server: host, port, SSL flag, optional user name,
 * password and domain, and a remote-backend flag; each setting except that flag can be changed
 * after construction.
 */
package com.qualara.statistics.api.server;

public class RemoteServer implements IServer {

	private String mHostName = "127.0.0.1";
	private int mPortNumber = 3021;
	private String mUserName = "";
	private String password = "";
	private String mDomain = "";
	private boolean mSSL = false;
	/**
	 * The full constructor sets this to true and the short one sets it to false; the setter
	 * changes it without checking the stored user name or password.
	 */
	private boolean mSetCredentials = true;
	private boolean mUseRemoteBackend = false;
	
	/**
	 * Marks credentials as set even when any of the given strings are empty or null.
	 */
	public RemoteServer(String hostName, int portNumber, boolean ssl, String userName, String password, String domain, boolean useRemoteBackend) {
		this.mHostName = hostName;
		this.mPortNumber = portNumber;
		this.mUserName = userName;
		this.password = password;
		this.mDomain = domain;
		this.mSSL = ssl;
		this.mSetCredentials = true;
		this.mUseRemoteBackend = useRemoteBackend;
	}
	
	/**
	 * Leaves domain empty and the remote-backend flag false, since neither is assigned here.
	 */
	public RemoteServer(String hostName, int portNumber, boolean ssl) {
		this.mHostName = hostName;
		this.mPortNumber = portNumber;
		this.mUserName = "";
		this.password = "";
		this.mSSL = ssl;
		this.mSetCredentials = false;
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
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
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

    public void setSetCredentials(boolean setCredentials) {
        this.mSetCredentials = setCredentials;
    }

	public boolean useRemoteBackend() {
		return mUseRemoteBackend;
	}
}
