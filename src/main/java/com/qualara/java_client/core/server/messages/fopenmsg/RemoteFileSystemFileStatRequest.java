package com.qualara.java_client.core.server.messages.fopenmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

//! A request to check to see if the directory contents can be written to...namely, is the file writeable?
public class RemoteFileSystemFileStatRequest extends BaseDataMsg
{
	/**
	 * Defaults to "" so writing before setFilePath still sends a string.
	 */
	private String mFilePath = "";

	public RemoteFileSystemFileStatRequest() { }

	// signature for working through version mismatches
	public int version() {return 1;}
	public String signature()
	{
		return "VSerializable::RemoteFileSystemFileStatRequest";
	}

	//! Sets the path of the file to check
	public void setFilePath(String dirPath) { mFilePath = dirPath; }

	public void writeContent(OutputDataStream s) throws Exception
	{
		s.startBlock();
		s.process(version());
		super.writeContent(s);
		s.process(mFilePath);
		s.endBlock();
	}

	public void readContent(InputDataStream s) throws Exception
	{
		s.retrieveLong();
		int v = s.retrieveInt();
		assert(v == version());
		super.readContent(s);

		mFilePath = s.retrieveString();
	}
}
