package com.qualara.java_client.core.server;

/**
 * Container object for server properties<br>
 *     Class for the server properties
 */

public class ServerObject implements Cloneable {
    /** SSL protocols; constant names with '_' read as '.' give the JSSE protocol names. The order
     * is the order in which a connect tries them (after the one stored with the server), and the
     * ordinal is what the preferences store, so the order must not change. */
    public enum SslProtocolType {
        SslNotUsed, TLSv1_2, TLSv1_3, TLSv1_1, TLSv1;

        @Override
        public String toString() {
            // For example TLSv1_2 prints as "TLSv1.2"; SslNotUsed has no '_' and prints unchanged.
            return name().replace('_', '.');
        }
    }

    /** How the single sign-on service principal is formed; stored by ordinal. */
    public enum SsoAuthFormat {
        SsoNotUsed, SsoHostFormat, SsoServerPortFormat, SsoServerPortFormatDeprecated;

        /** The format with the given ordinal, SsoNotUsed when it is out of range. */
        public static SsoAuthFormat getSsoAuthFormat(int ordinal) {
            SsoAuthFormat[] all = values();
            // Any int maps to a format without throwing, so an ordinal of 4 or -1 reads back as
            // SsoNotUsed.
            return (ordinal >= 0 && ordinal < all.length) ? all[ordinal] : SsoNotUsed;
        }
    }

    /** The protocol with the given ordinal, SslNotUsed when it is out of range. */
    public static SslProtocolType getSslProtocolType(int ordinal) {
        SslProtocolType[] all = SslProtocolType.values();
        // With five constants the valid ordinals are 0 to 4, so a stored 5 or -1 yields
        // SslNotUsed.
        return (ordinal >= 0 && ordinal < all.length) ? all[ordinal] : SslProtocolType.SslNotUsed;
    }

    /** SSL protocol last used (or to try first) */
    private SslProtocolType mSslProtocolType = SslProtocolType.SslNotUsed;

    /** Index of the client certificate that last completed a handshake */
    private int mCertificateIndex = 0;

    /** Single sign-on format */
    private SsoAuthFormat mSsoAuthFormat = SsoAuthFormat.SsoNotUsed;

    /** Encrypted password bytes */
    private byte[] mMPassword = new byte[0];

    /** Whether the logon asks the server for a resilient (reconnectable) session */
    private boolean mLogonWithResilience = false;

    /** Server Name */
    private String mName = null;

    /** Server Description */
    private String mDesc = null;

    /** Server Port */
    private int mPort = 0;

    /** If this is the default server */
    private boolean mIsDefault = false;

    /** User Name */
    private String mUserID = "";

    /** User Password */
    private String mPassword = "";

    /** User Domain */
    private String mDomain = "";

    /** If we are encrypting with SSL */
    private boolean mUseSSL = false;

    /** Whether to save the password */
    private boolean mSavePassword = false;

    /** Whether the server is the local server */
    private boolean mLocalServer = false;

    /** Whether we use credentials */
    private boolean mUseCredentials = false;

    /** Initialize the class
     * @param name Name
     * @param desc Description
     * @param port Port
     */
    public ServerObject(String name, String desc, int port) {
        mName = name;
        mDesc = desc;
        mPort = port;
    }

    /** Get the server name */
    public String getName() {
        return mName;
    }

    public void setName(String serverName) {
        mName = serverName;
    }

    /** Get the server description */
    public String getDesc() {
        return mDesc;
    }

    /** Set the server's description
     * @param desc Description
     */
    public void setDesc(String desc) {
        mDesc = desc;
    }

    /** Get the server port */
    public int getPort() {
        return mPort;
    }

    /** Set the server's port
     * @param port Port
     */
    public void setPort(int port) {
        mPort = port;
    }

    /** Get if this is the default server */
    public boolean isDefaultServer() {
        return mIsDefault;
    }

    /** Set if this is the default server
     * @param isDefault If this is the default server
     */
    public void setDefaultServer(boolean isDefault) {
        mIsDefault = isDefault;
    }

    /**
     * Get the user ID
     */
    public String getUserID() {
        return mUserID;
    }

    /** Set the user ID
     * @param userId User ID
     */
    public void setUserID (String userId) {
        mUserID = userId;
    }

    /** Get the password */
    public String getPassword() {
        return mPassword;
    }

    /** Set the password
     * @param password Password
     */
    public void setPassword(String password) {
        mPassword = password;
    }

    /** Get the domain */
    public String getDomain() {
        return mDomain;
    }

    /** Set the domain
     * @param domain Domain
     */
    public void setDomain(String domain) {
        mDomain = domain;
    }

    /** Get SSL encryption */
    public boolean getUseSSL() {
        return mUseSSL;
    }

    /** Set SSL encryption
     * @param useSSL Whether or not to use SSL encryption
     */
    public void setUseSSL(boolean useSSL) {
        mUseSSL = useSSL;
        // The protocol changes only when it disagrees with useSSL. Turning SSL on keeps a protocol
        // already chosen, such as TLSv1_3, and picks TLSv1_2 only when none is set.
        if (useSSL != (mSslProtocolType != SslProtocolType.SslNotUsed))
            mSslProtocolType = useSSL ? SslProtocolType.TLSv1_2 : SslProtocolType.SslNotUsed;
    }

    public SslProtocolType getSslProtocolType() {
        return mSslProtocolType;
    }

    /** Set the SSL protocol; SslNotUsed turns SSL off */
    public void setSslProtocolType(SslProtocolType type) {
        // Null counts as SslNotUsed, and mUseSSL is derived from the protocol so the two always
        // agree.
        mSslProtocolType = (type == null) ? SslProtocolType.SslNotUsed : type;
        mUseSSL = mSslProtocolType != SslProtocolType.SslNotUsed;
    }

    public int getCertificateIndex() {
        return mCertificateIndex;
    }

    public void setCertificateIndex(int index) {
        mCertificateIndex = index;
    }

    public SsoAuthFormat getSsoAuthFormat() {
        return mSsoAuthFormat;
    }

    public void setSsoAuthFormat(SsoAuthFormat format) {
        // Null is stored as SsoNotUsed, so the getter never returns null.
        mSsoAuthFormat = (format == null) ? SsoAuthFormat.SsoNotUsed : format;
    }

    /** Get the encrypted password */
    public byte[] getMPassword() {
        // Returns the stored array itself, not a copy.
        return mMPassword;
    }

    /** Set the encrypted password
     * @param password encrypted bytes
     */
    public void setMPassword(byte[] password) {
        // Null becomes an empty array so equals can call Arrays.equals. The caller's array is kept
        // as is, so later changes to it show here.
        mMPassword = (password == null) ? new byte[0] : password;
    }

    public boolean isLogonWithResilience() {
        return mLogonWithResilience;
    }

    public void setLogonWithResilience(boolean resilience) {
        mLogonWithResilience = resilience;
    }

    /** Get if we save the password */
    public boolean getSavePassword() {
        return mSavePassword;
    }

    /** Set if we save the password
     * @param save Whether to save the password
     */
    public void setSavePassword(boolean save) {
        mSavePassword = save;
    }

    /** Get if we are using credentials */
    public boolean isSetCredentials() {
        return mUseCredentials;
    }

    /** Set if we are using credentials
     * @param use Whether we are using credentials
     */

    public void setUseCredentials(boolean use) {
        mUseCredentials = use;
    }

    /** Get if the server is a local server */
    public boolean isLocalServer() {
        return mLocalServer;
    }

    /** Set if the server is a local server
     * @param isLocal Whether the server is local
     */
    public void setLocalServer(boolean isLocal) {
        mLocalServer = isLocal;
    }

    /** Clone the object */
    public Object clone() throws CloneNotSupportedException {
        Object pClone = null;
        try {
            // This is a shallow copy: the clone shares the same mMPassword array with this object.
            pClone = super.clone();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned when super.clone() fails.
        return pClone;
    }

    /** Compare */
    public boolean equals(Object object) {
        if (!(object instanceof ServerObject))
            return false;
        // Two local servers are always considered equal
        ServerObject serverObject = (ServerObject)object;
        if (mLocalServer == true && serverObject.mLocalServer == true)
            return true;
        // mCertificateIndex and mLogonWithResilience are not compared, so servers that differ only
        // in those count as equal.
        boolean isEqual = itemsEqual(mName, serverObject.mName) &&
                itemsEqual(mDesc, serverObject.mDesc) &&
                itemsEqual(mPort, serverObject.mPort) &&
                itemsEqual(mIsDefault, serverObject.mIsDefault) &&
                itemsEqual(mUserID, serverObject.mUserID) &&
                itemsEqual(mPassword, serverObject.mPassword) &&
                itemsEqual(mDomain, serverObject.mDomain) &&
                itemsEqual(mUseSSL, serverObject.mUseSSL) &&
                itemsEqual(mSavePassword, serverObject.mSavePassword) &&
                itemsEqual(mLocalServer, serverObject.mLocalServer) &&
                itemsEqual(mUseCredentials, serverObject.mUseCredentials) &&
                itemsEqual(mSslProtocolType, serverObject.mSslProtocolType) &&
                itemsEqual(mSsoAuthFormat, serverObject.mSsoAuthFormat) &&
                java.util.Arrays.equals(mMPassword, serverObject.mMPassword);

        return isEqual;
    }

    /** Returns true if the objects are the same (or they are both null) */
    private boolean itemsEqual(Object item1, Object item2) {
        // Two nulls count as equal, and a null never equals a non-null value.
        if (item1 == null && item2 == null)
            return true;
        if (item1 == null || item2 == null)
            return false;
        return item1.equals(item2);
    }
}
