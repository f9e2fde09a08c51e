package com.qualara.java_client.core.server.messages.fopenmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.util.Vector;

public class OpenFolderRequestMsg extends BaseDataMsg
{
	public final static int FOPEN_FOLDERS_ONLY	= 0;//! 0 Node requested is for folders only and is to be a parsable path returned
 	public final static int FOPEN_FILES_AND_FOLDERS	= 1;//! 1 Files and folder contents requested for given path and returned to contents buffer
 	public final static int FOPEN_FILES_AND_FOLDERS_SAVE = 2;//! 2 Request created for open-save type open having enable new folder type capabilities

	/**
	 * A sentinel entry value rather than a real path.
	 */
	public static final String SpecialInitDefaultDir = "/|:|\\";

	private String mStringEntry;
	private String mFilterString;
	private String mDefaultExt;

	private Vector<DirEntryNode> mCurrentPath = new Vector<DirEntryNode>();

	// modifiable can only be added to
	int mReadWrite;
	int mFileNodesRequest;

	public OpenFolderRequestMsg()
	{
		initialize();
	}

	public  void initialize()
	{
		// init internals
		mStringEntry = "";
		mFilterString = "";
		mDefaultExt = "";
		mCurrentPath.clear();

		mReadWrite = 1;
		mFileNodesRequest = FOPEN_FOLDERS_ONLY;
	}

	public void initialize(
		int fileNodesRequest,					//!< File node request type: Folders only? Folders and files?
		String filterString,						//!< Filter string to select subset out of a whole
		String stringEntry,					//!< String entered into the edit box when the dialog was made
		String defaultExt						//!< Default file extension
	){
		mFileNodesRequest		= fileNodesRequest;
		mFilterString			= filterString;
		mStringEntry			= stringEntry;
		mDefaultExt				= defaultExt;

		// clear out for object reuse
		mCurrentPath.clear();
		mReadWrite = 1;
	}

	// signature for working through version mismatches
	public int version() {return 1;}
	public String signature()
	{
		return "VSerializable::OpenFolderRequest";
	}

	public void appendToPathList(DirEntryNode node)
	{
		assert(mReadWrite != 0);
		mCurrentPath.add(node);
	}
	public String getStringEntry() {return mStringEntry;}
	public String filterString() {return mFilterString;}
	public String defaultExtension() {return mDefaultExt;}
	public Vector<DirEntryNode> getPathList() {return mCurrentPath;}
	public int getFileNodesRequest() {return mFileNodesRequest;}

	public void writeContent(OutputDataStream s) throws Exception
	{
		s.startBlock();
		s.process(version());
		super.writeContent(s);

		s.process(mStringEntry);
		s.process(mFilterString);
		s.process(mDefaultExt);

		// now copy the vector and all the path info
		s.process(mCurrentPath.size());
		for(DirEntryNode node: mCurrentPath)
			node.serialize(s);

		s.process(mFileNodesRequest);

		s.endBlock();

		// Once streamed, the path list is treated as frozen.
		mReadWrite = 0;
	}

	public void readContent(InputDataStream s) throws Exception
	{
		s.retrieveLong();
		int v = s.retrieveInt();
		assert(v == version());
		super.readContent(s);

		mStringEntry = s.retrieveString();
		mFilterString = s.retrieveString();
		mDefaultExt = s.retrieveString();

		// now copy the vector of DirNodes
		mCurrentPath.clear();
		int size = s.retrieveInt();
		for(int i=0; i<size; i++) {
			DirEntryNode node = new DirEntryNode();
			node.serialize(s);
			mCurrentPath.add(node);
		}

		mFileNodesRequest		= s.retrieveInt();

		mReadWrite = 0;
	}
}
