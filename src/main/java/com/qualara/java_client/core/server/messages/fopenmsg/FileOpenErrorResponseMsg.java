package com.qualara.java_client.core.server.messages.fopenmsg;

import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class FileOpenErrorResponseMsg extends BaseDataMsg
{
	public final static int FO_ERR_DIR_NODE_DOES_NOT_EXIST 	= 2002;// Directory node does not exist in node archive
	public final static int FO_ERR_COULD_NOT_BIND 		= 2003;	// Could not complete client bind
	public final static int FO_ERR_COULD_NOT_ENUM_CONTENTS = 2004;// Attempt to create contents for valid existing node failed
	public final static int FO_ERR_GENERIC_ERROR		 	= 2005;// Generic error message
	public final static int FO_ERR_DRIVE_ERROR 			= 2006;// Drive does not exist error msg
	public final static int FO_ERR_FILE_DOES_NOT_EXIST = 2007;// File does not exist in system
	public final static int FO_ERR_FILE_STAT_ERROR 	= 2008;// Stat system call on file failed even though access was valid
	public final static int FO_ERR_FILE_IS_SPECIAL		 	= 2009;// File object is unaccesible
	public final static int FO_ERR_GROUP_INFO			= 2010;// General file group attributes error
	public final static int FO_ERR_DIR_NOT_WRITEABLE	 	= 2011;// Write access to directory is denied
	public final static int FO_ERR_LAST_ERROR			= 2012;

	private int mResourceId;
	private String mTextStr;
	private  String mText2Str;

	public FileOpenErrorResponseMsg()
	{
		initialize();
	}

	public void initialize()
	{
		mResourceId = 0;
		mTextStr = "";
		mText2Str = "";
	}

	// signature for working through version mismatches
	public int version() {return 1;}
	public String signature()
	{
		return "VSerializable::FileOpenErrorResponse";
	}

	/**
	 * Returns the error ID, which is zero when there is no error.
	 */
	public int errorExists() {
		return mResourceId;
	}

	public void writeContent(OutputDataStream s) throws Exception
	{
		s.startBlock();
		s.process(version());
		super.writeContent(s);
		serializeData(s);
		s.endBlock();
	}

	public void readContent(InputDataStream s) throws Exception
	{
		s.retrieveLong();
		int v = s.retrieveInt();
		assert(v == version());
		super.readContent(s);
		serializeData(s);
	}

	/**
	 * Shared by both directions and by OpenFolderResponseMsg, which embeds these three fields
	 * inline without a block header.
	 */
	void serializeData(IDataStream s)
	{
		try {
			if (s.isStoring())
			{
				((OutputDataStream)s).process(mResourceId);
				((OutputDataStream)s).process(mTextStr);
				((OutputDataStream)s).process(mText2Str);
			}
			else
			{
				mResourceId = ((InputDataStream)s).retrieveInt();
				mTextStr 	= ((InputDataStream)s).retrieveString();
				mText2Str	= ((InputDataStream)s).retrieveString();

				//Get the resource string and set the text
				if (mResourceId != 0)
				{
					String formatStr;
					String resIDStr;

					switch(mResourceId)
					{
						case FO_ERR_DIR_NODE_DOES_NOT_EXIST:
							resIDStr = "FO_ERR_DIR_NODE_DOES_NOT_EXIST"; 			break;
						case FO_ERR_COULD_NOT_BIND:
							resIDStr = "FO_ERR_COULD_NOT_BIND"; 	break;
						case FO_ERR_COULD_NOT_ENUM_CONTENTS:
							resIDStr = "FO_ERR_COULD_NOT_ENUM_CONTENTS"; 	break;
						case FO_ERR_GENERIC_ERROR:
							resIDStr = "FO_ERR_GENERIC_ERROR";	 			break;
						case FO_ERR_DRIVE_ERROR:
							resIDStr = "FO_ERR_DRIVE_ERROR";	 			break;
						case FO_ERR_FILE_DOES_NOT_EXIST:
							resIDStr = "FO_ERR_FILE_DOES_NOT_EXIST";	 			break;
						case FO_ERR_FILE_STAT_ERROR:
							resIDStr = "FO_ERR_FILE_STAT_ERROR";	 			break;
						case FO_ERR_FILE_IS_SPECIAL:
							resIDStr = "FO_ERR_FILE_IS_SPECIAL";	 			break;
						case FO_ERR_GROUP_INFO:
							resIDStr = "FO_ERR_GROUP_INFO";	 			break;
						case FO_ERR_DIR_NOT_WRITEABLE:
							resIDStr = "FO_ERR_DIR_NOT_WRITEABLE";			break;
						// Any ID outside the known set falls back to the FO_ERR_LAST_ERROR
						// resource.
						default:
							resIDStr = "FO_ERR_LAST_ERROR";		break;
					}
					formatStr = CoreResUtil.getString(resIDStr);
					// The resource string is expected to take two string arguments, for example
					// the file name and the detail text.
					mTextStr = String.format(formatStr, mTextStr, mText2Str);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getText1() {return mTextStr; }
	public String getText2(){ return mText2Str;}

}
