package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

// ****************** system file info request message class ********************

public class SystemFileInfoRequest
    extends BaseDataMsg {

	// ------- data members --------

	private String sInfoPath;

	// ------- construction --------
	public SystemFileInfoRequest() {
		super();

		// Starts empty, not null, so writeContent always has a string.
		sInfoPath = "";
	}

	// ------- implementation methods --------
	public void initialize() {

		sInfoPath = "";
	}

	/**
	 * Sets the info path, despite the method name.
	 */
	public void setFileSpec(String path) {
		sInfoPath = path;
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
		return "VSerializable::SystemFileInfoRequest";
	}

	public void writeContent(OutputDataStream os)
			throws Exception {
		os.startBlock();
        os.process( this.version() );

		super.writeContent(os);

		// Plain string encoding, read back with retrieveString.
		os.process(sInfoPath);

		// version 2: the password of an encrypted data file (empty when none)
		os.process(mEncryptionPassword);
		os.endBlock();
	}

	public void readContent(InputDataStream is)
												throws Exception {
        // The block header is read and dropped to keep the version read aligned.
        long block = is.retrieveLong();
        int datum;

        datum = is.retrieveInt();
        assert (datum == this.version());

		super.readContent(is);

		sInfoPath = is.retrieveString();
		if (datum >= 2)
			mEncryptionPassword = is.retrieveString();
	}
}
