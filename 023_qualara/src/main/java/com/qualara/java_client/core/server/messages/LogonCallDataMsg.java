package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.ServerObject;

/**
 * This message type is sent to the server indicating that the client wants 
 * to authenticate to the server.
 */
public class LogonCallDataMsg extends BaseDataMsg
{
   //////////////////////////////////////////////////////////////////////
   // Attributes
   private String  mStrUserId 			= null;
   private String  mStrPassword 		= null;
   private short   mSpawnProcess 		= 1;
   private String  mStrClientHost 		= null;
   private short   mMajorVersion 		= 0;
   private short   mMinorVersion 		= 0;
   private short   mPatchVersion 		= 0;
   private String  mStrAppName 			= "";
   private String  mStrClientApp 		= "";
   private String  mStrCopyright 		= "";
   //////////////////////////////////////////////////////////////////////
   // Constructor
   public LogonCallDataMsg()
   {
     initialize(null, false);
   }
   /**
    * Creates a LogonCallDataMsg object. This message type is sent to the server indicating 
    * that the client wants to authenticate to the server.
    * @param serverObject the ServerObject that contains information about the server that is being connected to
    * @param bSpawnProcess true if a process needs to be spawned, false if otherwise
    */
   public LogonCallDataMsg(ServerObject serverObject, boolean bSpawnProcess)
   {
	   initialize(serverObject, bSpawnProcess);
   }
   
   /* (non-Javadoc)
    * @see com.qualara.java_client.core.server.messages.BaseDataMsg#version()
    */
   public int version()
   {
       return 5;
   }
   //////////////////////////////////////////////////////////////////////
   // Public methods

   public void initialize(ServerObject serverObject, boolean bSpawnProcess)
   {
        if (serverObject != null)
        {
           String strDomain = serverObject.getDomain();
           if (strDomain != null && strDomain.length() > 0)
           {
               // The domain and user are joined with a single backslash, so domain "CORP" and user
               // "ann" give "CORP\ann".
               mStrUserId = strDomain + "\\" + serverObject.getUserID();
           }
           else
           {
               mStrUserId = serverObject.getUserID();
           }
           
           mStrPassword = serverObject.getPassword();
           mSpawnProcess = (short)(bSpawnProcess ? 1 : 0);
           if(serverObject.getUseSSL())
           {
        	   mStrClientHost = "ssl:";
           }
           else
           {
        	   mStrClientHost = "inet:";
           }
           // Host string is scheme, name and port joined by colons, e.g. "ssl:host1:2020" or
           // "inet:host1:2020".
           mStrClientHost += (serverObject.getName() + ":" + Integer.toString(serverObject.getPort()));
        }
        else
        {
            // Without a server object all identity fields become empty strings, not null, so
            // writeContent can still encrypt and write them.
            mStrUserId = "";
            mStrPassword = "";
            mSpawnProcess = (short)0;
            mStrClientHost = "";
        }
		// Each part must parse as a short, or Short.valueOf throws NumberFormatException and
		// construction fails; values above 32767 also throw.
		mMajorVersion = Short.valueOf(VersionInfo.getMajorVersionString());
		//Returns "major.minor"; the part after the dot is the minor version
		String minorVersion = VersionInfo.getMajorMinorVersionString();
		// For "11.2" this keeps "2"; with no dot indexOf gives -1, so the whole string is parsed.
		mMinorVersion = Short.valueOf(minorVersion.substring(minorVersion.indexOf('.')+1));
		//Returns "major.minor.patch"; the part after the last dot is the patch version
		String patchVersion = VersionInfo.getMajorMinorPatchVersionString();
		// For "11.2.3" this keeps "3"; the last dot is used so the major and minor parts are
		// skipped.
		mPatchVersion = Short.valueOf(patchVersion.substring(patchVersion.lastIndexOf('.')+1));
		mStrAppName = VersionInfo.getProductNickName();
		mStrClientApp = VersionInfo.getMajorMinorPatchVersionString();
		mStrCopyright = VersionInfo.getProductCopyright();
   }
   
   /* (non-Javadoc)
    * @see com.qualara.java_client.core.server.messages.BaseDataMsg#signature()
    */
   public String signature()
   {
       return "VFramework::VLogonCall";
   }
   
   /* (non-Javadoc)
    * @see com.qualara.java_client.core.server.messages.BaseDataMsg#writeContent(com.qualara.java_client.core.server.OutputDataStream)
    */
   public void writeContent(OutputDataStream outStream) throws Exception
   {
       // The field order below is the wire layout of version 5; the reader expects exactly this
       // sequence, so reordering or inserting fields needs a version change.
       outStream.startBlock();
       outStream.process(version());
       super.writeContent(outStream);
       
       PassEncrypt passEncrypt = new PassEncrypt();
       // Write user id (encrypted)
       byte[] data = passEncrypt.encrypt(mStrUserId, "UTF-8");
       // Encrypted user id is sent as a long byte count followed by the raw bytes.
       outStream.process((long)data.length);
       outStream.process(data);

       // write password (encrypted)
       data = passEncrypt.encrypt(mStrPassword, "UTF-8");
       outStream.process((long)data.length);
       outStream.process(data);

       // Write app name and version string
       outStream.processStringUTF8(mStrAppName);
       outStream.processStringUTF8(mStrClientApp);
       // Spawn flag is written as a short, 1 or 0, between the client app string and the host
       // string.
       outStream.process(mSpawnProcess);

       outStream.processStringUTF8(mStrClientHost);
       outStream.process(mMajorVersion);   // major version number
       outStream.process(mMinorVersion);   // minor version number
       outStream.process(mPatchVersion);   // patch version number

       outStream.processStringUTF8(mStrCopyright);

       outStream.endBlock();
   }

   /* (non-Javadoc)
    * @see com.qualara.java_client.core.server.messages.BaseDataMsg#readContent(com.qualara.java_client.core.server.InputDataStream)
    */
   public void readContent(InputDataStream inStream) throws Exception
   {
       // This message is only ever sent by the client, so reading it is not expected.
       assert(false);
   }
}
