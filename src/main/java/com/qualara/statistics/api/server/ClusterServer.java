/*
 * Holds two sets of connection settings for a cluster server: host, port, credentials, provider
 * and SSL flag for the COP link, then cluster name, credentials and domain for the cluster itself,
 * plus a remote-backend flag. The single constructor overwrites every field with its argument.
 * Each setting except the remote-backend flag has a getter and setter; that flag is fixed at
 * construction and read through useRemoteBackend.
 */
package com.qualara.statistics.api.server;

public class ClusterServer implements IServer{
	
    //Properties to connection to COP
	private String mCopHostname = "spsshost";
	/**
	 * These initial values are all replaced in the class's only constructor, so no instance keeps
	 * them.
	 */
	private int mCopPortNumber = 80;
	private String mCopUserName = "";
	private String mCopPassword = "";
	private String mCopProvider = "";
	private boolean mCopUseSSL = false;
	
	//Properties to connect to cluster server
	private String mClusterName = "";
	private String mUserName = "";
	private String mPassword = "";
	private String mDomain = "";
	/**
	 * Has no setter, so it keeps the value passed to the constructor.
	 */
	private boolean mUseRemoteBackend = false;

	/**
	 * ClusterServer constructor that allows you to create a connection to a remote cluster server
	 * @param copHostname
	 * @param copPortNumber
	 * @param copUserName
	 * @param copPassword
	 * @param copProvider
	 * @param copUseSSL
	 * @param clusterName
	 * @param userName
	 * @param password
	 * @param domain
	 * @param useRemoteBackend
	 */
	public ClusterServer(String copHostname, int copPortNumber,
			String copUserName, String copPassword, String copProvider, 
			boolean copUseSSL, String clusterName, String userName, String password, String domain, 
			boolean useRemoteBackend) {
		// Calls Object's constructor, since the class extends nothing and IServer is an interface.
		super();
		mCopHostname = copHostname;
		// Stored unchecked, so any int, including zero or a negative number, is accepted.
		mCopPortNumber = copPortNumber;
		mCopUserName = copUserName;
		mCopPassword = copPassword;
		mCopProvider = copProvider;
		mCopUseSSL = copUseSSL;
		mClusterName = clusterName;
		mUserName = userName;
		mPassword = password;
		mDomain = domain;
		mUseRemoteBackend = useRemoteBackend;
	}



	public String getCopHostname() {
		return mCopHostname;
	}

	public void setCopHostname(String copHostname) {
		this.mCopHostname = copHostname;
	}

	public int getCopPortNumber() {
		return mCopPortNumber;
	}

	public void setCopPortNumber(int copPortNumber) {
		this.mCopPortNumber = copPortNumber;
	}

	public String getCopUserName() {
		return mCopUserName;
	}

	public void setCopUserName(String copUserName) {
		this.mCopUserName = copUserName;
	}

	public String getCopPassword() {
		return mCopPassword;
	}

	public void setCopPassword(String copPassword) {
		this.mCopPassword = copPassword;
	}

	public String getCopProvider() {
		return mCopProvider;
	}

	public void setCopProvider(String copProvider) {
		this.mCopProvider = copProvider;
	}

	public boolean isCopUseSSL() {
		return mCopUseSSL;
	}

	public void setCopUseSSL(boolean copUseSSL) {
		this.mCopUseSSL = copUseSSL;
	}

	public String getClusterName() {
		return mClusterName;
	}

	public void setClusterName(String clusterName) {
		this.mClusterName = clusterName;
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
	
	/*
	 * @return the useRemoteBackend
	 */
	public boolean useRemoteBackend() {
		return mUseRemoteBackend;
	}
}
