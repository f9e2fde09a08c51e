package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.ServerObject;

/**
 * This class represents the logon call message sent to the server.
 */
public class LogonCallDataMsg extends BaseDataMsg{
	
	private String mStrUserId;
	private String mStrPassword;
	private short mSpawnProcess;
	private String mStrClientHost;
	private short mMajorVersion;	
	private short mMinorVersion;
	private short mPatchVersion;
	
	private String mStrAppName;
	private String mStrClientApp;
	
	/**
	 * Constructs a new LogonCallDataMsg without a server object.
	 */
	public LogonCallDataMsg () {
		mStrUserId = null;
		mStrPassword = null;
		mSpawnProcess = 1;
		mStrClientHost = null;
		mMajorVersion = 0;
		mMinorVersion = 0;
		mPatchVersion = 0;
		mStrAppName = "";
		mStrClientApp = "";
		initialize(null, false);
	}

	/**
	 * Constructs a new LogonCallDataMsg
	 * Parameters passed to the constructor will be passed
	 * along to initialize.
	 * @param pObjServer
	 * @param bSpawnProcess
	 */
	public LogonCallDataMsg(ServerObject pObjServer, boolean bSpawnProcess) {
		mStrUserId = null;
		mStrPassword = null;
		mSpawnProcess = 1;
		mStrClientHost = null;
		mMajorVersion = 0;
		mMinorVersion = 0;
		mPatchVersion = 0;
		mStrAppName = "";
		mStrClientApp = "";
		
		initialize(pObjServer, bSpawnProcess);
	}
	/**
	 * Initializes the values of the class:
	 * userId, password, spawnProcess, clientHost,
	 * majorVersion, minorVersion, patchVersion,
	 * appName, clientApp.
	 * @param pObjServer
	 * @param bSpawnProcess
	 */
	public void initialize(ServerObject pObjServer, boolean bSpawnProcess) {
		if (pObjServer != null) {
			String tmp = pObjServer.getDomain();
			if (tmp != null &&  tmp.length() > 0){
				mStrUserId = tmp + "\\" + pObjServer.getUserID();
			}
			else {
				mStrUserId = pObjServer.getUserID();
			}			
			mStrPassword = pObjServer.getPassword();
			mSpawnProcess = bSpawnProcess ? (short)1 : (short)0;
			if (pObjServer.getUseSSL()) {
				mStrClientHost = "ssl:";
			} else {
				mStrClientHost = "inet:";
			}
			// The host string takes the form "ssl:name:port" or "inet:name:port", the same shape
			// MachineInfoDataMsg parses back into name and port.
			mStrClientHost += pObjServer.getName() + ":" + Integer.toString(pObjServer.getPort());
		}
		else {
			// Without a server object every field is empty or zero, so writeContent still has
			// non-null strings to encrypt and send.
			mStrUserId = "";
			mStrPassword = "";
			mSpawnProcess = 0;
			mStrClientHost = "";
		}
		// The client version is sent as three shorts parsed from the version strings; for "12.3.4"
		// the minor is the text after the first dot ("3.4" from a major.minor string gives "3"...
		// only if that string holds just two parts) and the patch is the text after the last dot,
		// "4". A part that is not a number, or exceeds 32767, throws NumberFormatException.
		mMajorVersion = Short.valueOf(VersionInfo.getMajorVersionString()).shortValue();
		String fullVersionString = VersionInfo.getMajorMinorVersionString();
		String minorVersionString = fullVersionString.substring(fullVersionString.indexOf('.') + 1);
		mMinorVersion = Short.valueOf(minorVersionString).shortValue();
		String fullPatchVersionString = VersionInfo.getMajorMinorPatchVersionString();
		String patchVersionString = fullPatchVersionString.substring(fullPatchVersionString.lastIndexOf('.') + 1);
		mPatchVersion = Short.valueOf(patchVersionString).shortValue();
		mStrAppName = VersionInfo.getAppVersionString();
		mStrClientApp = VersionInfo.getMajorMinorPatchVersionString();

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
		return "VFramework::VLogonCall";
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#writeContent(com.qualara.java_client.core.server.OutputDataStream)
	 */
	@Override
	public void writeContent(OutputDataStream o) throws Exception {
		
		// Field order here is the wire layout the server reads for version 4 of this message;
		// reordering or inserting a field breaks the exchange.
		o.startBlock();
		o.process(version());

		super.writeContent(o);
		//userId, password
		{
			PassEncrypt oPassEncrypt = new PassEncrypt();
			byte pUserId[];
			// User ID and password go out encrypted, each preceded by its byte length as a long.
			pUserId	= oPassEncrypt.encrypt(mStrUserId, "UTF-8");
			o.process((long) pUserId.length);
			o.process(pUserId);
			
			byte pPass[];
			pPass	= oPassEncrypt.encrypt(mStrPassword, "UTF-8");
			o.process((long) pPass.length);
			o.process(pPass);
		}
		//app Version and Client Version
		o.processStringUTF8(mStrAppName);
		o.processStringUTF8(mStrClientApp);
		
		//Spawn process, Client host
		o.process(mSpawnProcess);
		o.processStringUTF8(mStrClientHost);
		//client version short major, short minor, short patch
		o.process(mMajorVersion);
		o.process(mMinorVersion);
		o.process(mPatchVersion);

		o.endBlock();				
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#readContent(com.qualara.java_client.core.server.InputDataStream)
	 */
	@Override
	public void readContent(InputDataStream i) throws Exception {
		// This message is only ever written by the client; reading it is not supported.
		assert(false); // should never get called.

	}

}
