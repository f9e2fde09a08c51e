package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Request with one file path sent as a plain string.
 */
public class SystemFileAttributesRequest
    extends BaseDataMsg {


	// ------- data members --------
	private String mFilePath;

	public SystemFileAttributesRequest() {
		super();
		// Starts with an empty path, not null, so writeContent has a value even if the setter is
		// never called.
		this.mFilePath = "";
	}

	//	------- implementation methods --------
	public void initialize() {
		this.mFilePath = "";
	}

	//	------- public accessors ----------
	public void setFilePath( final String path ) {
		this.mFilePath = path;
	}

	private String mEncryptionPassword = "";

	/** The password of an encrypted data file; null or empty when it is not encrypted. */
	public void setEncryptionPassword(String password) {
		mEncryptionPassword = (password == null) ? "" : password;
	}

	// ------- ISerializable methods --------
	public int version() {
		return 2;
	}

	public String signature() {
		return "VSerializable::SystemFileAttributesRequest";
	}

	public void writeContent(OutputDataStream os)
            throws Exception {
        os.startBlock();
        os.process( this.version() );
        super.writeContent(os);
		// Sent with process, so the reader must use retrieveString and not the UTF-8 variant.
		os.process( this.mFilePath );
		// version 2: the password of an encrypted data file (empty when none)
		os.process(mEncryptionPassword);
		os.endBlock();
	}

	public void readContent(InputDataStream is)
            throws Exception {
        // The block header is read and dropped.
        long block = is.retrieveLong();
        int datum;

        datum = is.retrieveInt();
        assert (datum == this.version());

        super.readContent(is);
		this.mFilePath = is.retrieveString();
		if (datum >= 2)
			mEncryptionPassword = is.retrieveString();
	}
}
