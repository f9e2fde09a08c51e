package com.qualara.java_client.core.server.messages.fopenmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.util.Vector;

public class OpenFolderResponseMsg extends BaseDataMsg
{
	//! Return states for the messages
 	public final static int FORES_FOLDER_MATCH = 0;//! Folder path parsed with success
 	public final static int FORES_ONE_FILE_MATCH = 1;//! One file fitting the stat criteria found
 	public final static int FORES_ONE_FILE_DOES_NOT_EXIST = 2;//! File does not exist or is inaccesible

  private Vector<DirEntryNode> mNodePath;
  private Vector<DirEntryNode> mCurrentFolderList;
  private String mPathStr;
  private FileOpenErrorResponseMsg mErrorMsg;
  private int mFileState;
  private int mReadWrite;
  private boolean mEnableNewFolder;

  private String mHostName;

  public OpenFolderResponseMsg()
  {
	  mErrorMsg = new FileOpenErrorResponseMsg();
	  mNodePath = new Vector<DirEntryNode>();
	  mCurrentFolderList = new Vector<DirEntryNode>();
	  initialize();
  }

  public  void	initialize()
  {
	  mNodePath.clear();
	  mCurrentFolderList.clear();
	  mPathStr = "";
	  mFileState = FORES_ONE_FILE_DOES_NOT_EXIST;
	  // Cleared to 0 after streaming so later appends fail the assertion.
	  mReadWrite = 1;
	  mEnableNewFolder = false;
	  mHostName = "";

	  mErrorMsg.initialize();
  }

  // signature for working through version mismatches
	public int version() {return 1;}
	public String signature()
	{
		return "VSerializable::OpenFolderResponse";
	}

	// Set of list add methods and complimentary get methods
	public void appendToContentsList(DirEntryNode node)
	{
		assert(mReadWrite != 0);
		mCurrentFolderList.add(node);
	}
	public Vector<DirEntryNode> getFolderContents() {return mCurrentFolderList;}
	public Vector<DirEntryNode> getSelectedNodePath() {return mNodePath;}
	public int fileState() {return mFileState;}
	public String getPathString() {return mPathStr;}
	public int errorExists() {return mErrorMsg.errorExists();}
	public FileOpenErrorResponseMsg getError(){return mErrorMsg;}
	public String getHostName() {return mHostName;}
	public boolean enableNewFolder() {return mEnableNewFolder;}


	public void writeContent(OutputDataStream s)  throws Exception
	{
		s.startBlock();
		s.process(version());
		super.writeContent(s);
		// now copy the vector and all the path info
		s.process(mNodePath.size());
		for(DirEntryNode node: mNodePath)
			node.serialize(s);

		// now copy the vector and all the folder contents info
		s.process(mCurrentFolderList.size());
		for(DirEntryNode node: mCurrentFolderList)
			node.serialize(s);

		s.process(mPathStr);
		// The error fields are written inline without their own block, matching the serializeData
		// call in readContent.
		mErrorMsg.serializeData(s);

		s.process(mFileState);
		s.process(mEnableNewFolder);
		s.process(mHostName);
		s.endBlock();
		mReadWrite = 0;
	}

	public void readContent(InputDataStream s) throws Exception
	{
		s.retrieveLong();
		int v = s.retrieveInt();
		assert(v == version());
		super.readContent(s);

		// now copy the vector of DirNodes
		mNodePath.clear();
		int size = s.retrieveInt();
		for(int i=0; i<size; i++) {
			DirEntryNode node = new DirEntryNode();
			node.serialize(s);
			mNodePath.add(node);
		}

		// now copy the vector and all the folder contents info
		mCurrentFolderList.clear();
		size = s.retrieveInt();
		for(int i=0; i<size; i++) {
			DirEntryNode node = new DirEntryNode();
			node.serialize(s);
			mCurrentFolderList.add(node);
		}

		mPathStr = s.retrieveString();
		mErrorMsg.serializeData(s);
		mFileState = s.retrieveInt();
		mEnableNewFolder = s.retrieveBoolean();
		mHostName = s.retrieveString();

		mReadWrite = 0;
	}
}
