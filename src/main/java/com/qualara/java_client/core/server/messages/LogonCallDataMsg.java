package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.ReceiverDataStream;
import com.qualara.java_client.core.server.ServerObject;

/**
 * Call Structure for initial logon<br>
 *     Information from the client to be sent during setup and/or logon.<br>
 *     Class for the Logon call message data
 */
public class LogonCallDataMsg extends BaseDataMsg {

    /** **************************** Private Data Members ************************ */
    private String mStrUserId = null;
    private String mStrPassword = null;
    private short mSpawnProcess = 1; // in separate process,
                                                    // or on the DataServer's
                                                    // process
    private String mStrClientHost = null;
    private short mMajorVersion = 20; // Major release #
    private short mMinorVersion = 0; // Minor release # (0)
    private short mModifyVersion = 0; // Modification #
    private short mFixpackVersion = 0; // Fix Pack number

    private String mStrAppName = ""; // static name of the product
    private String mStrClientApp = ""; // localized application description
    private String mStrCopyright = ""; // product's copyright

    private byte []mSSOToken = null;
    private byte []mPesSSOToken = null;
    private byte []mEncryptedPassword = null; // the server's stored encrypted password, sent as is

    /** Initialize the Object */
    public LogonCallDataMsg() {
        initialize (null, false, null);
    }

    /**
     * Constructor<br>
     *     Initialize the object
     * @param connectionInfo -- the connection info
     * @param separateProcess -- true indicates separate process
     */
    public LogonCallDataMsg(ServerObject connectionInfo,
            boolean separateProcess) {
        initialize (connectionInfo, separateProcess, null);
    }

    /**
     * Initialize the data members<br>
     *     If the server isn't null, get the user Id that the user entered for
     * the server. If the user entered a domain, prefix it to the user Id.
     * For a remote server without credentials the SSO token is used and the
     * password is left empty; otherwise the password is taken from the server.
     * @param connectionInfo The server connection object
     * @param separateProcess Whether to spawn a separate process
     * @param ssotoken The SSO token
     */
    public void initialize(ServerObject connectionInfo, boolean separateProcess, byte[] ssotoken)
    {
        initialize(connectionInfo, separateProcess, ssotoken, null);
    }

    /**
     * As initialize(connectionInfo, separateProcess, ssotoken), also giving the SSO token for the
     * repository (PES), which is sent after the server token when SSO is used.
     */
    public void initialize(ServerObject connectionInfo, boolean separateProcess, byte[] ssotoken, byte[] pesSsoToken)
    {
        mPesSSOToken = null;
        mEncryptedPassword = null;
        if (connectionInfo != null) {
    		if (connectionInfo != null && (!connectionInfo.isLocalServer() && !connectionInfo.isSetCredentials())  ) {
                mSSOToken = ssotoken;
                mPesSSOToken = pesSsoToken;
                String strDomain = connectionInfo.getDomain();
                if (strDomain != null && strDomain.length() > 0 ) {
                    mStrUserId = strDomain + "\\" + connectionInfo.getUserID();
                }
                else {
                    mStrUserId = connectionInfo.getUserID();
                }
                mStrPassword = "";
            }
            else {
                String strDomain = connectionInfo.getDomain();
                if (strDomain != null && strDomain.length() > 0 ) {
                    mStrUserId = strDomain + "\\" + connectionInfo.getUserID();
                }
                else {
                    mStrUserId = connectionInfo.getUserID();
                }
                mStrPassword = connectionInfo.getPassword();
                // a saved password is held only in its encrypted form
                if ((mStrPassword == null || mStrPassword.length() == 0) && connectionInfo.getMPassword().length > 0)
                    mEncryptedPassword = connectionInfo.getMPassword();
                mSSOToken = null;
            }

            mSpawnProcess = (short)(separateProcess == true ? 1 : 0);

            // Create the Client Host string
            if (connectionInfo.getUseSSL() == true) {
                mStrClientHost = "ssl:";
            }
            else {
                mStrClientHost = "inet:";
            }
            mStrClientHost += connectionInfo.getName() + ":" + Integer.toString(connectionInfo.getPort());
        } else {
            mStrUserId = "";
            mStrPassword = "";
            mSpawnProcess = 0;
            mStrClientHost = "";
        }

        // Use the VersionInfo to set the version information
        mMajorVersion = VersionInfo.getMajorVersion();
        mMinorVersion = VersionInfo.getMinorVersion();
        mModifyVersion = VersionInfo.getModifyVersion();
        mFixpackVersion = VersionInfo.getFixpackVersion();
        mStrAppName = VersionInfo.getProductNickNameOnly();
        mStrClientApp = VersionInfo.getVersionString();
        mStrCopyright = VersionInfo.getProductCopyright();
    }

    public int messageVersion() { return 8; }

    public String signature() { return "VFramework::VLogonCall"; }

    /**
     * Serialize our object out to the data stream for sending to the server.<br>
     * The user Id and password are encrypted before being written.
     * @param stream -- the data stream to write to the server
     */
    public void writeContent(OutputDataStream stream) throws Exception {
        stream.startBlock();
        stream.process(messageVersion());
        super.writeContent(stream);

        PassEncrypt encryptor = new PassEncrypt();
        byte []encryptedData = encryptor.encrypt(mStrUserId, "UTF-8");
        stream.process((long)encryptedData.length);
        stream.process(encryptedData);
        encryptedData = (mEncryptedPassword != null) ? mEncryptedPassword : encryptor.encrypt(mStrPassword, "UTF-8");
        stream.process((long)encryptedData.length);
        stream.process(encryptedData);

        stream.processStringUTF8(mStrAppName);
        stream.processStringUTF8(mStrClientApp);
        stream.process(mSpawnProcess);
        stream.processStringUTF8(mStrClientHost);
        stream.process(mMajorVersion);
        stream.process(mMinorVersion);
        stream.process(mModifyVersion);
        stream.processStringUTF8(mStrCopyright);
        stream.process(mFixpackVersion); 
        mangleStream(stream, mSSOToken);
        mangleStream(stream, mPesSSOToken); // from message version 8 on
        
        stream.endBlock();
    }

    public void readContent(InputDataStream stream) throws Exception {
        assert(false); // messages to the server
        readMessageHeader(stream);
        stream.startBlock(messageContentSize());
        super.readContent(stream);
        stream.endBlock();
    }

    private void mangleBuffer(byte[] m_charBuff, int iNumChar, byte iKey) {
        for (int i = 0; i < iNumChar; i++) {
            m_charBuff[i] ^= iKey;
        }
    }

    private byte[] mangleStream(IDataStream stream, byte[] token ) {
        final byte iKey = (byte)0xBC;   // equals -68 as a byte
        byte[] receiveBytes = null;
        if (stream.isStoring() == true ) {
            // We are running an outbound message, so record the values
            receiveBytes = (token != null) ? token.clone() : null;
            long sizeToSend = 0L;
            
            if (receiveBytes != null)
                sizeToSend = receiveBytes.length;
            ((OutputDataStream)stream).process(sizeToSend);
            if (sizeToSend > 0L) {
                mangleBuffer(receiveBytes, (int)sizeToSend, iKey);
                ((OutputDataStream)stream).process(receiveBytes);
            }
        } else {
            // We are reading the message, so unmangle the SSO token if present
            int encryptLen = ((ReceiverDataStream)stream).retrieveInt();
            if (encryptLen > 0)
            {
                byte []encryptedData = ((ReceiverDataStream)stream).retrieveBytes(encryptLen);
                mangleBuffer(encryptedData, encryptLen, iKey);
                receiveBytes = encryptedData; 
            }
            
        }
            return receiveBytes;
    }
    
}
