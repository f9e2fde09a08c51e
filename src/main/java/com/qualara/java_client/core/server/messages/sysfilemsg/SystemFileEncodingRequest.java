/*
 * Carries a file spec and an encryption password as two UTF-8 strings inside one block, after the
 * version and base content. readContent reads them back in the same order, the spec before the
 * password.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/** Asks the server for the character encoding of a data file (with its password if encrypted). */
public class SystemFileEncodingRequest extends BaseDataMsg {

	private String mFileSpec = "";
	private String mEncryptionPassword = "";

	public void setFileSpec(String fileSpec) {
		// Null becomes an empty string, as the password setter also does. A null or never-set spec
		// therefore goes out as an empty string.
		mFileSpec = fileSpec == null ? "" : fileSpec;
	}

	public void setEncryptionPassword(String password) {
		mEncryptionPassword = password == null ? "" : password;
	}

	public String signature() {
		return "VSerializable::SystemFileEncodingRequest";
	}

	public void writeContent(OutputDataStream os) throws Exception {
		os.startBlock();
		os.process(messageVersion());
		super.writeContent(os);
		os.processStringUTF8(mFileSpec);
		os.processStringUTF8(mEncryptionPassword);
		os.endBlock();
	}

	public void readContent(InputDataStream is) throws Exception {
		readMessageHeader(is);
		is.startBlock(messageContentSize());
		super.readContent(is);
		mFileSpec = is.retrieveStringUTF8();
		mEncryptionPassword = is.retrieveStringUTF8();
		is.endBlock();
	}
}
