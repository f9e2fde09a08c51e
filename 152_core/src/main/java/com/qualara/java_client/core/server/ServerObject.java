package com.qualara.java_client.core.server;

/**
 * Connection settings for one server; clone() is shallow, and the String fields are shared between
 * copies.
 */
public class ServerObject implements Cloneable {
	
	private String mName = null;
	private String mDesc = null;
	private int    mPort = 0;
	private boolean mIsDefault = false;
	private String mUserID = "";
	private String mPassword = "";
	private String mDomain = "";
	private boolean mUseSSL = false;
	private boolean mSavePassword = false; 
	
	private boolean mLocalServer = false;

	/**
	 * @param serverName
	 * @param host
	 * @param port
	 */
	public ServerObject(String serverName, String host, int port) {
		super();
		mName = serverName;
		mDesc = host;
		mPort = port;
	}
	
	/**
	 * @return the name
	 */
	public String getName() {
		return mName;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.mName = name;
	}
	/**
	 * @return the desc
	 */
	public String getDesc() {
		return mDesc;
	}
	/**
	 * @param desc the desc to set
	 */
	public void setDesc(String desc) {
		this.mDesc = desc;
	}
	/**
	 * @return the port
	 */
	public int getPort() {
		return mPort;
	}
	/**
	 * @param port the port to set
	 */
	public void setPort(int port) {
		this.mPort = port;
	}
	
	/**
	 * @return the isDefault
	 */
	public boolean isDefaultServer() {
		return mIsDefault;
	}
	/**
	 * @param isDefault the isDefault to set
	 */
	public void setDefaultServer(boolean isDefault) {
		this.mIsDefault = isDefault;
	}
	/**
	 * @return the userID
	 */
	public String getUserID() {
		return mUserID;
	}
	/**
	 * @param userID the userID to set
	 */
	public void setUserID(String userID) {
		this.mUserID = userID;
	}
	/**
	 * @return the password
	 */
	public String getPassword() {
		return mPassword;
	}
	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		this.mPassword = password;
	}
	
	public String getDomain() {
		return mDomain;
	}
	
	public void setDomain(String domain) {
		this.mDomain = domain;
	}
	
	/**
	 * @return the useSSL
	 */
	public boolean getUseSSL() {
		return mUseSSL;
	}
	/**
	 * @param useSSL the useSSL to set
	 */
	public void setUseSSL(boolean useSSL) {
		this.mUseSSL = useSSL;
	}

	/**
	 * @return the savePassword
	 */
	public boolean getSavePassword() {
		return mSavePassword;
	}
	/**
	 * @param savePassword the savePassword to set
	 */
	public void setSavePassword(boolean savePassword) {
		this.mSavePassword = savePassword;
	}
	
	public boolean isLocalServer()
	{
		return mLocalServer;
	}
	
	public void setLocalServer(boolean localServer)
	{
		this.mLocalServer = localServer;
	}
	
	/**
	 * Any failure from Object.clone is printed and null is returned instead of being thrown.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		try {
			return super.clone();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ServerObject)) 
			return false;
		
		ServerObject rhs = ((ServerObject)obj);
		// Two local servers are equal whatever their other fields hold.
		if ( mLocalServer && rhs.mLocalServer )
		{
			return true;
		}

		// The password takes part in equality. hashCode is not overridden, so equal objects can
		// hash differently in hash-based collections.
		return itemsEqual(mName , rhs.mName ) &&
			   itemsEqual(mDesc , rhs.mDesc ) &&
			   itemsEqual(mPort , rhs.mPort ) &&
			   itemsEqual(mIsDefault , rhs.mIsDefault ) &&
			   itemsEqual(mUserID , rhs.mUserID ) &&
			   itemsEqual(mPassword , rhs.mPassword ) &&
			   itemsEqual(mDomain , rhs.mDomain ) &&
			   itemsEqual(mUseSSL , rhs.mUseSSL ) &&
			   itemsEqual(mSavePassword , rhs.mSavePassword ) &&
			   itemsEqual(mLocalServer , rhs.mLocalServer );
	}
	
	/**
	 * Null-safe comparison; primitive fields arrive boxed, so the int and boolean fields compare
	 * by value.
	 */
	private boolean itemsEqual(Object lhs, Object rhs) {
	if (lhs == null && rhs == null) {
	    return true;
	} else if (lhs == null || rhs == null) {
	    return false;
	} else {
	    return lhs.equals(rhs);
	}
	}
}
