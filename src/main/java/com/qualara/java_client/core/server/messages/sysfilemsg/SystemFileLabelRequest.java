package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Request carrying a file path; the field order in writeContent must match readContent.
 */
public class SystemFileLabelRequest extends BaseDataMsg {

	private String mFilePath = "";

	/**
	 * Resets the file path.
	 */
	@Override
	public void initialize() {
		mFilePath = "";
	}
	public void setFilePath (String filePath) {
		mFilePath = filePath;
	}
	private String mEncryptionPassword = "";

	/** The password of an encrypted data file; null or empty when it is not encrypted. */
	public void setEncryptionPassword(String password) {
		mEncryptionPassword = (password == null) ? "" : password;
	}

	/**
	 * Returns the message version.
	 */
	@Override
	public int version() {
		return 2;
	}

	/**
	 * Returns the message signature.
	 */
	@Override
	public String signature() {
		return "VSerializable::SystemFileLabelRequest";
	}

	/**
	 * Overrides method writeContent to write the file path.
	 */
	@Override
	public void writeContent(OutputDataStream pStream) throws Exception {
		// Layout is block start, version, base fields, path, block end; readContent expects the
		// same order.
		pStream.startBlock();
		pStream.process(version());
		super.writeContent(pStream);
		pStream.process(mFilePath);
		// version 2: the password of an encrypted data file (empty when none)
		pStream.process(mEncryptionPassword);
		pStream.endBlock();
	}
	/**
	 * Overrides method readContent to read the file path.
	 * @param pStream.
	 *
	 * @exception Exception.
	 */
	@Override
	public void readContent(InputDataStream pStream) throws Exception {
		int v;
		pStream.retrieveLong();  // total block length (ignored)
		v = pStream.retrieveInt();
		// Checked only with assertions enabled.
		assert (v == version());

		super.readContent(pStream);
		mFilePath = pStream.retrieveString();
		if (v >= 2)
			mEncryptionPassword = pStream.retrieveString();
	}
}
