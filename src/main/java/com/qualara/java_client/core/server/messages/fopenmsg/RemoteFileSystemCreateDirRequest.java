/*
 * Carries a request to create a directory on a remote file system and serializes it to and from
 * the server's data streams. The write and read methods must keep the same field order: version,
 * base-class content, path, then the obsolete short.
 */
package com.qualara.java_client.core.server.messages.fopenmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class RemoteFileSystemCreateDirRequest extends BaseDataMsg
{
	private String mDirectoryPath;
	/**
	 * Always sent as zero from this side; kept only to preserve the field layout.
	 */
	private short mObsolete;

	public RemoteFileSystemCreateDirRequest() {
		mObsolete = 0;
	}

	// signature for working through version mismatches
	public int version() {return 1;}
	public String signature()
	{
		return "VSerializable::RemoteFileSystemCreateDirRequest";
	}

	public void setDirectoryPath(String path) {mDirectoryPath = path;}

	public void writeContent(OutputDataStream s) throws Exception
	{
		s.startBlock();
		s.process(version());
		super.writeContent(s);
		s.process(mDirectoryPath);
		s.process(mObsolete);
		s.endBlock();
	}

	public void readContent(InputDataStream s) throws Exception
	{
		// A leading long is read and discarded before the version number.
		s.retrieveLong();
		int v = s.retrieveInt();
		// This is checked only when assertions are enabled; otherwise a mismatched version is read
		// as if it matched.
		assert(v == version());
		super.readContent(s);

		mDirectoryPath = s.retrieveString();
		mObsolete = s.retrieveShort();
	}
}
