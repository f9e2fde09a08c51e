package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.HashMap;

/*
 * This class can be used to receive the return message of a logon call.
 *
 *
 */
public class LogonReturnDataMsg extends BaseDataMsg {

    public final static short VAL_UNVALIDATED = 0;
    public final static short VAL_USER = 1;
    public final static short VAL_ADMINISTRATOR = 2;

    public LogonReturnDataMsg() {
        initialize();
    }

    /**
     * Readies the LogonReturnDataMsg for a new read.
     */
    @Override
    public void initialize() {
        mGreeting = null;
        mUserID = null;
        mValidation = VAL_UNVALIDATED;

        mAddress.initialize();
        mDefaultProxyHandle = 0;
        mSeparateProcessSpawned = false;
        m_serverMajorVersion = 0;
        m_serverMinorVersion = 0;
        m_serverPatchVersion = 0;
        // The registry map is cleared rather than replaced, so a map obtained earlier from
        // getAppRegistry sees the reset.
        mAppRegistry.clear();
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.BaseDataMsg#version()
     */
    @Override
    public int version() {
        return 4;
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.BaseDataMsg#signature()
     */
    @Override
    public String signature() {
        return "VFramework::VLogonReturn";
    }

    /**
     * Gets the validation level returned from the logon call message response.
     * @return
     */
    public short getValidation() {
        return mValidation;
    }

    /**
     * Gets the greeting returned from the logon call message response.
     * @return String
     */
    public String getGreeting() {
        return mGreeting;
    }

    /**
     * Gets the user ID returned from the logon call message response.
     * @return String
     */
    public String getUserID() {
        return mUserID;
    }

    /**
     * Gets the server major version.
     *
     * @return The server major version.
     */
    public short getServerMajorVersion(){
        return m_serverMajorVersion;
    }

    /**
     * Gets the server minor version.
     *
     * @return The server minor version.
     */
    public short getServerMinorVersion(){
        return m_serverMinorVersion;

    }

    /**
     * Gets the server patch version.
     *
     * @return The server patch version.
     */
    public short getServerPatchVersion() {
        return m_serverPatchVersion;
    }

    /**
     * Get the value denoting the default proxy handle.
     *
     * @return The default proxy handle.
     */
    public int getDefaultProxyHandle() {
        return mDefaultProxyHandle;
    }

    /**
     * Tells whether a separate process was spawned.
     *
     * @return <strong>true</strong> if a separate process was spawned; otherwise
     *         <strong>false</strong>.
     */
    public boolean isSeparateProcessSpawned() {
        return mSeparateProcessSpawned;
    }

    /**
     * Get the appRegistry; a map whose key is a name, value is an application version string.
     *
     * @return The appRegistry.
     */
    public HashMap<String, String> getAppRegistry() {
        return mAppRegistry;
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.BaseDataMsg#writeContent(com.qualara.java_client.core.server.OutputDataStream)
     */
    @Override
    public void writeContent(OutputDataStream o) throws Exception {
        assert (false); // should never get called.
        o.startBlock();
        o.process(version());
        super.writeContent(o);
        o.endBlock();
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.BaseDataMsg#readContent(com.qualara.java_client.core.server.InputDataStream)
     */
    @Override
    public void readContent(InputDataStream i) throws Exception {
        // The fields are read in the exact order the server writes them; every read must match
        // that layout or all later fields are misaligned.
        i.retrieveLong();		//Size of object
        int ver = i.retrieveInt();		//Object Version
        assert (ver == version());
        super.readContent(i);
        mGreeting = i.retrieveStringUTF8();		//Greeting
        mUserID = i.retrieveStringUTF8();		//UserID
        mValidation = i.retrieveShort();		//Validation
        //ClientInfo Server Args
        mAddress.serialize(i);

        mDefaultProxyHandle = i.retrieveInt();
        {
            // Only the value 1 counts as spawned; any other short reads as false.
            mSeparateProcessSpawned = (i.retrieveShort() == 1);
        }

        //Server Version short major, minor, patch
        m_serverMajorVersion = i.retrieveShort();
        m_serverMinorVersion = i.retrieveShort();
        m_serverPatchVersion = i.retrieveShort();

        mAppRegistry.clear();
        // The registry count is a signed short, so a negative count reads no entries. A repeated
        // application name keeps the last version read.
        short nCount = i.retrieveShort();
        for (int j = 0; j < nCount; j++) {
            String pszApp = i.retrieveStringUTF8(); //application name
            String pszVer = i.retrieveStringUTF8(); //application version
            mAppRegistry.put(pszApp, pszVer);
        }
    }

    private String mGreeting;
    private String mUserID;
    private short mValidation;
    private MachineInfoDataMsg mAddress = new MachineInfoDataMsg(true);

    /** Default proxy handle. */
    private int mDefaultProxyHandle;

    /** Tells whether a separate process was spawned. */
    private boolean mSeparateProcessSpawned;

    /** Server major version. */
    private short m_serverMajorVersion;

    /** Server minor version. */
    private short m_serverMinorVersion;

    /** Server patch version. */
    private short m_serverPatchVersion;

    private HashMap<String, String> mAppRegistry = new HashMap<>();
}
