package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Request carrying a file spec and a set type, written as string then int.
 */
public class SystemFileSetsRequest extends BaseDataMsg {

	private String mFileSpec = "";
	/**
	 * Sent as a raw int; nothing here ties it to VariableSetType ordinals.
	 */
	private int mSetType = 0;

	/**
	 * Resets file spec and set type.
	 */
	@Override
	public void initialize() {
		mFileSpec = "";
		mSetType = 0;
	}
	public void setFileSpec (String fileSpec) {
		mFileSpec = fileSpec;
	}
	public void setSetType (int setType){
		mSetType = setType;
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
		return "VSerializable::SystemFileSetsRequest";
	}

	/**
	 * Overrides method writeContent to write file spec and set type.
	 */
	@Override
	public void writeContent(OutputDataStream pStream) throws Exception {
		pStream.startBlock();
		pStream.process(version());
		super.writeContent(pStream);
		pStream.process(mFileSpec);
		// Set type goes after the file spec; readContent depends on that order.
		pStream.process(mSetType);
		// version 2: the password of an encrypted data file (empty when none)
		pStream.process(mEncryptionPassword);
		pStream.endBlock();
	}
	/**
	 * Overrides method readContent to read file spec and set type.
	 * @param pStream.
	 *
	 * @exception Exception.
	 */
	@Override
	public void readContent(InputDataStream pStream) throws Exception {
		int v;
		pStream.retrieveLong();  // total block length (ignored)
		v = pStream.retrieveInt();
		assert (v == version());

		super.readContent(pStream);
		mFileSpec = pStream.retrieveString();
		mSetType = pStream.retrieveInt();
		if (v >= 2)
			mEncryptionPassword = pStream.retrieveString();
	}
}
