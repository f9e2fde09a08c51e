package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Request carrying only a file path, identical in layout to SystemFileLabelRequest.
 */
public class SystemFileWeightRequest extends BaseDataMsg {

	private String mFilePath = "";
	/**
	 * Resets the file path.
	 */
	@Override
	public void initialize() {
		mFilePath = "";	
	}

	public void setFilePath(String filePath) {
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
		return "VSerializable::SystemFileWeightRequest";
	}

	/**
	 * Overrides method writeContent to write the file path.
	 */
	@Override
	public void writeContent(OutputDataStream pStream) throws Exception {
		pStream.startBlock();
		pStream.process(version());
		super.writeContent(pStream);
		// Path follows the base fields; readContent reads it in the same place.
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
		// Only enforced when assertions are enabled.
		assert (v == version());

		super.readContent(pStream);
		mFilePath = pStream.retrieveString();
		if (v >= 2)
			mEncryptionPassword = pStream.retrieveString();
	}
}
