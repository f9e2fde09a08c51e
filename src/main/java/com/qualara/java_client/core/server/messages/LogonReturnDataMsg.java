package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.HashMap;

/**
 * Return Structure. Getting Information from the Server.<br>
 *     Class for the LogonReturn Message Data
 */
public class LogonReturnDataMsg extends BaseDataMsg {

	/** *************************** Public Data Members ************************* */
	/**
	 * Constant representing Validation Values when the user is not validated
	 * This maps to the success/failure field from the server
	 */
	public static final short VAL_UNVALIDATED = 0;
	/**
	 * Constant representing Validation Values when the user is a regular user
	 * This maps to the success/failure field from the server
	 */
	public static final short VAL_USER = 1;
	/**
	 * Constant representing Validation Values when the user is an administrator
	 * This maps to the success/failure field from the server
	 */
	public static final short VAL_ADMINISTRATOR = 2;

	/** **************************** Private Data Members ************************* */
	/** Greeting from the data server */
	private String mGreeting = null;
	/** User ID from the data server */
	private String mUserID = null;
	/** integer from the data server (VAL_UNVALIDATED = 0, VAL_USER = 1,
	 * VAL_ADMINISTRATOR = 2)
	 */
	private short mValidation = 0;
	/** Direct connection address */
	private MachineInfoDataMsg mAddress = new MachineInfoDataMsg(true);
	/** Registered proxy handle from the data server */
	private int mDefaultProxyHandle = 0;
	/**
	 * Did the server return a client-sever model where the server spawned a
	 * separate process
	 */
	private boolean mSeparateProcessSpawned = false;

	/** data server version */
	private short m_serverMajorVersion = 0;
	private short m_serverMinorVersion = 0;
	private short m_serverModifyVersion = 0;
	private short m_serverPatchVersion = 0;

	/** Registry of paths, keys, or values from the server */
	/** reconnect (resilient session) settings; a zero port or timeout means none */
	private int mReconnectTimeOut = 0;
	private int mReconnectRecvAckSize = 0;
	private int mReconnectSendBufferSize = 0;
	private int mReconnectPortNumber = 0;
	private String mReconnectID = null;

	/**
	 * This map is created once and cleared rather than replaced, so a reference from
	 * getAppRegistry stays the same object across initialize() and readContent.
	 */
	private HashMap<String, String> mAppRegistry = new HashMap<String, String>();

	/**
	 * Constructor<br>
	 *     Just call initialize() function
	 */
	public LogonReturnDataMsg() {
		initialize();
	}

	/**
	 * Initialize the data members
	 */
	public void initialize() {
		mGreeting = null;
		mUserID = null;
		mValidation = VAL_UNVALIDATED;
		// The address object is reset in place and never replaced.
		mAddress.initialize();
		mDefaultProxyHandle = 0;
		mSeparateProcessSpawned = false;

		m_serverMajorVersion = 0;
		m_serverMinorVersion = 0;
		m_serverModifyVersion = 0;
		m_serverPatchVersion = 0;

		mReconnectTimeOut = 0;
		mReconnectRecvAckSize = 0;
		mReconnectSendBufferSize = 0;
		mReconnectPortNumber = 0;
		mReconnectID = null;

		mAppRegistry.clear();
	}

	public int messageVersion() {
		// readContent reads optional blocks gated at versions 5 and 6. Raising this number needs a
		// matching branch there.
		return 6;
	}

	public String signature() {
		return "VFramework::VLogonReturn";
	}

	/**
	 * Get the validation value
	 * @return The Validation value
	 */
	public short getValidation() {
		return mValidation;
	}

	/**
	 * Get the Greeting
	 * @return The greeting
	 */
	public String getGreeting() {
		return mGreeting;
	}

	/**
	 * Get the user ID
	 * @return The User ID
	 */
	public String getUserID() {
		return mUserID;
	}

	public short getServerMajorVersion() {
		return m_serverMajorVersion;
	}

	public short getServerMinorVersion() {
		return m_serverMinorVersion;
	}

	public short getServerModifyVersion() {
		return m_serverModifyVersion;
	}

	public short getServerPatchVersion() {
		return m_serverPatchVersion;
	}

	/**
	 * Get the Default Proxy Handle
	 * @return The proxy handle
	 */
	public int getDefaultProxyHandle() {
		return mDefaultProxyHandle;
	}

	/**
	 * Is the separate process spawned
	 * @return true if the seperate process is spawned, otherwise false
	 */
	public boolean isSeparateProcessSpawned() {
		return mSeparateProcessSpawned;
	}

	/**
	 * Return the application registry
	 * @return The application registry
	 */
	/** Seconds the server keeps a dropped session for reconnecting */
	public int getReconnectTimeOut() {
		return mReconnectTimeOut;
	}

	/** Bytes after which the server acknowledges what it received */
	public int getReconnectRecvAckSize() {
		return mReconnectRecvAckSize;
	}

	/** Bytes of sent data the client keeps for resending */
	public int getReconnectSendBufferSize() {
		return mReconnectSendBufferSize;
	}

	/** Port of the server's reconnect channel */
	public int getReconnectPortNumber() {
		return mReconnectPortNumber;
	}

	/** Identifies the session to the reconnect channel */
	public String getReconnectID() {
		return mReconnectID;
	}

	/**
	 * Returns the live map. Caller changes affect it, and the next readContent clears it.
	 */
	public HashMap<String, String> getAppRegistry() {
		return mAppRegistry;
	}

	/**
	 * This is only included for completeness. This message only comes
	 * from the server, so we assert(false) if we reach here.
	 * @param stream -- the data stream to write into
	 */
	public void writeContent(OutputDataStream stream) throws Exception {
		// Assertions are off unless the JVM runs with -ea. Without it, the method goes on to write
		// the version and base content.
		assert (false); // messages from the server
		stream.startBlock();
		stream.process(messageVersion());
		super.writeContent(stream);
		stream.endBlock();
	}

	/**
	 * Read from the stream and update data members<br>
	 * Reads the greeting, user, validation, address, default proxy handle,
	 * the separate process flag, the server version and the application
	 * registry. The patch version is only read from version 5 on.
	 * @param stream -- the data stream
	 */
	public void readContent(InputDataStream stream) throws Exception {
		// The header has to be read first so that messageVersionInUse and messageContentSize are
		// known. The fields below must follow the wire order exactly.
		readMessageHeader(stream);
		int messageVersion = messageVersionInUse();
		stream.startBlock(messageContentSize());
		super.readContent(stream);

		mGreeting = stream.retrieveStringUTF8();
		mUserID = stream.retrieveStringUTF8();
		mValidation = stream.retrieveShort();
		mAddress.serialize(stream);
		mDefaultProxyHandle = stream.retrieveInt();

		// Only 1 means true; any other value, for example 2, reads as false.
		mSeparateProcessSpawned = stream.retrieveShort() == 1;
		m_serverMajorVersion = stream.retrieveShort();
		m_serverMinorVersion = stream.retrieveShort();
		m_serverModifyVersion = stream.retrieveShort();

		// Clearing first stops a reused message from keeping keys from an earlier read. For a
		// repeated key, the last value read wins.
		mAppRegistry.clear();
		// The count is a signed short, so a negative count reads no entries and at most 32767
		// pairs can be read.
		short numRegistry = stream.retrieveShort();
		for (int i = 0; i < numRegistry; i++) {
			String key = stream.retrieveStringUTF8();
			String value = stream.retrieveStringUTF8();
			mAppRegistry.put(key, value);
		}
		if (messageVersion >= 5) {
			// The patch version comes after the registry on the stream, not next to the other
			// version parts.
			m_serverPatchVersion = stream.retrieveShort();
		} else {
			// Older messages carry no patch version, so it is reset to 0 rather than left from a
			// previous read.
			m_serverPatchVersion = 0;
		}
		// The reconnect settings follow from version 6 on.
		if (messageVersion >= 6) {
			// Below version 6 these fields keep their earlier values; only initialize() resets
			// them to zero.
			mReconnectTimeOut = stream.retrieveInt();
			mReconnectRecvAckSize = stream.retrieveInt();
			mReconnectSendBufferSize = stream.retrieveInt();
			mReconnectPortNumber = stream.retrieveInt();
			mReconnectID = stream.retrieveStringUTF8();
		}
		stream.endBlock();
	}

}
