/*
 * Carries one output-document command along with the document name, file path, lock, type,
 * password, password mode, minimized flag and store-model option. writeContent sends every field
 * in a fixed order, with enums as ordinals. readContent reads the same order but gates each later
 * group on the version in use, so fields an older sender omits keep their current values.
 * Backslashes in the received path are turned into the local separator.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.io.File;

public class  SpsswMsgOutputControllerRequest extends BaseDataMsg {
    public enum OutputControllerCommand {
        kACTIVATE,
				kCLOSE,
				kDISPLAY,
				kNAME,
				kNEW,
				kOPEN,
				kSAVE;
      /**
       * Maps a wire int to the constant with that ordinal: 5 gives kOPEN. Any value outside 0 to
       * 6, such as -1 or 7, falls back to kACTIVATE instead of failing.
       */
      public static OutputControllerCommand fromInt(int aInt) {
        for (OutputControllerCommand v : values()) {
          if (v.ordinal() == aInt) {
            return v;
          }
        }
        return kACTIVATE;
      }
    }
      /**
       * It is -1 after initialize() and is sent unchanged unless a read replaces it.
       */
      private int mCmdSeq; 
  	  private OutputControllerCommand mCommand;
      private String mName;
      private String mFilePath;
      private IHierarchyDocument.Lock mLock;
      private String mPassword;
      private IHierarchyDocument.EncryptPW mEncryptPW;
	  private IOutputDocument.Minimized mMinimized;
	  private IHierarchyDocument.OutputDocType mType;
	  private IOutputDocument.StoreModel mStoreModel;

	public SpsswMsgOutputControllerRequest() { initialize(); }

	// Initialize the message
	public void initialize() {
		super.initialize();
		mCmdSeq = -1;
  		mCommand = OutputControllerCommand.kACTIVATE;
  		mLock = IHierarchyDocument.Lock.UNSPECIFIED; 
  		mMinimized = IOutputDocument.Minimized.UNSPECIFIED;
  		mEncryptPW = IHierarchyDocument.EncryptPW.UNSPECIFIED;
  		mStoreModel = IOutputDocument.StoreModel.NO;
	}

	// Return the message version
	public int messageVersion() { return 6; }

	// Return the signature
	public String signature() { return "VSerializable::SpsswMsgOutputControllerRequest"; }

    // verb message code
    public short getVerb() {
        return 1015;
    }
  	public OutputControllerCommand getCommand () { return mCommand; }
  	public IHierarchyDocument.Lock getLock() { return mLock; }
	public IOutputDocument.Minimized getMinimized() { return mMinimized; }
	public IOutputDocument.StoreModel getStoreModel() { return mStoreModel; }
	public IHierarchyDocument.OutputDocType getType() { return mType; }
	public IHierarchyDocument.EncryptPW getPasswordMangling() { return mEncryptPW; }
	
	public void writeContent (OutputDataStream msgStream) throws Exception
	{
    	msgStream.startBlock();
		msgStream.process(messageVersion());
      	super.writeContent(msgStream);

      	msgStream.process(mCmdSeq);
      	// Enums travel as ordinals, so reordering or inserting constants in any of these enums
      	// changes the values on the wire.
      	msgStream.process(mCommand.ordinal());
      	msgStream.process(mName);
      	msgStream.process(mFilePath);
      	msgStream.process(mLock.ordinal());
      	msgStream.process(mType.ordinal());
      	msgStream.process(mPassword);
      	msgStream.process(mEncryptPW.ordinal());
      	msgStream.process(mMinimized.ordinal());
      	msgStream.process(mStoreModel.ordinal());
      	msgStream.endBlock();
    }

	public void readContent (InputDataStream msgStream) throws Exception
	{ 
      	readMessageHeader(msgStream);
      	// The version from the header decides how many field groups follow. Version 1 carries only
      	// the sequence and command. Each later version adds one group, up to version 6, which is
      	// what messageVersion() writes.
      	int msgVersionInUse = messageVersionInUse();
    	msgStream.startBlock( messageContentSize());
      	super.readContent(msgStream);
      	mCmdSeq = msgStream.retrieveInt();
      	mCommand = OutputControllerCommand.fromInt(msgStream.retrieveInt());
      	// Name and path arrive together from version 2 on.
      	if (msgVersionInUse > 1) {
          mName = msgStream.retrieveString();
          mFilePath = msgStream.retrieveString();
          // Convert Windows backslashes to the local path separator
          char fPathSep = File.separatorChar;
          // On a system whose separator is '/', a path such as "dir\out" becomes "dir/out". Where
          // the separator is already '\\', the path is left as sent.
          if(fPathSep!='\\')
            mFilePath = mFilePath.replace('\\', fPathSep);
      	}

      	if (msgVersionInUse > 2) {
          // Lock and document type arrive together from version 3 on. An ordinal with no matching
          // constant keeps the previous value, which is UNSPECIFIED for the lock and unset for the
          // type.
          int enumLockVal = msgStream.retrieveInt();
          for (IHierarchyDocument.Lock v : IHierarchyDocument.Lock.values()) {
            if (v.ordinal() == enumLockVal) {
              mLock = v;
              break;
            }
          }
          int enumDocTypeVal = msgStream.retrieveInt();
          for (IHierarchyDocument.OutputDocType v : IHierarchyDocument.OutputDocType.values()) {
            if (v.ordinal() == enumDocTypeVal) {
              mType = v;
              break;
            }
          }
      	}

      	if (msgVersionInUse > 3) {
          // The password string comes before its encryption mode, matching the write order.
          mPassword = msgStream.retrieveString();
          int enumEncryptPWVal = msgStream.retrieveInt();
          for (IHierarchyDocument.EncryptPW v : IHierarchyDocument.EncryptPW.values()) {
            if (v.ordinal() == enumEncryptPWVal) {
              mEncryptPW = v;
              break;
            }
          }
      	}
      	
		if (msgVersionInUse > 4) {
          // From version 5 on, the minimized flag follows. An unmatched value leaves UNSPECIFIED
          // in place.
          int enumMinimizedVal = msgStream.retrieveInt();
          for (IOutputDocument.Minimized v : IOutputDocument.Minimized.values()) {
            if (v.ordinal() == enumMinimizedVal) {
              mMinimized = v;
              break;
            }
          }
      	}
		
		if (msgVersionInUse > 5) {
		  // From version 6 on, the store-model option is read last. An unmatched value keeps NO
		  // from initialize().
		  int enumStoreModelVal = msgStream.retrieveInt();
          for (IOutputDocument.StoreModel v : IOutputDocument.StoreModel.values()) {
            if (v.ordinal() == enumStoreModelVal) {
              mStoreModel = v;
              break;
            }
          }
		}
		
      	msgStream.endBlock();
	}

  public String getDocumentName() {
    return mName;
  }

  public String getDocumentFilePath () {
    return mFilePath;
  }

  public String getDocumentPassword() { return mPassword;}

}
