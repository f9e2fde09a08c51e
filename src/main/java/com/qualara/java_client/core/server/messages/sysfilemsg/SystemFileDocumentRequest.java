package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Request with one file spec string.
 */
public class SystemFileDocumentRequest
    extends BaseDataMsg {


	// ------- data members --------
	private String mFileSpec;

	public SystemFileDocumentRequest() {
		super();
		// Starts empty, not null, so writing works without a setter call.
		this.mFileSpec = "";
	}

	//	------- implementation methods --------
	public void initialize() {
		this.mFileSpec = "";
	}

	//	------- public accessors ----------
	public void setFileSpec( final String spec ) {
		this.mFileSpec = spec;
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
		return "VSerializable::SystemFileDocumentRequest";
	}

	public void writeContent(OutputDataStream os)
            throws Exception {
        os.startBlock();
        os.process( this.version() );
        super.writeContent(os);
		// Plain string encoding; the reader uses retrieveString.
		os.process( this.mFileSpec );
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
		this.mFileSpec = is.retrieveString();
		if (datum >= 2)
			mEncryptionPassword = is.retrieveString();
	}
}
