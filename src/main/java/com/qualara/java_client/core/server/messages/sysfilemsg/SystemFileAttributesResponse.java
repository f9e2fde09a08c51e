/*
 * Holds the server's answer about a data source: an error code, an error string and a
 * DatasourceAttributes object that serializes itself through the same stream after the two error
 * fields.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.documents.data.dictionary.DatasourceAttributes;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class SystemFileAttributesResponse
    extends BaseDataMsg {


	// ------- data members --------
	private int mErrorCode;
	private String mErrorString;
	private DatasourceAttributes mAttrs;

	/**
	 * The constructor sets no error string, so mErrorString stays null until initialize or
	 * readContent assigns it.
	 */
	public SystemFileAttributesResponse() {
		super();
		this.mAttrs = new DatasourceAttributes();
		this.mErrorCode = 0;
	}

	//	------- public accessors --------------
	public int getErrorCode() {
		return this.mErrorCode;
	}

	public String getErrorString() {
		return this.mErrorString;
	}

	public DatasourceAttributes getAttrs() {
		return this.mAttrs;
	}

	//	------- implementation methods --------
	public void initialize() {
		this.mErrorCode = 0;
		this.mErrorString = "";
		// Replaces the attributes object instead of clearing it, so a reference taken earlier from
		// getAttrs keeps its old contents.
		this.mAttrs = new DatasourceAttributes();
	}

	// ------- ISerializable methods --------
	public int version() {
		return 1;
	}

	public String signature() {
		return "VSerializable::SystemFileAttributesResponse";
	}

	public void writeContent(OutputDataStream os)
			throws Exception {
		os.startBlock();
        os.process( this.version() );
		super.writeContent(os);

		os.process(this.mErrorCode);
		os.process(this.mErrorString);
		this.mAttrs.serialize(os);
		os.endBlock();
	}

	public void readContent(InputDataStream is)
												throws Exception {
        long block = is.retrieveLong();
        int datum;

        datum = is.retrieveInt();
        assert (datum == this.version());

		super.readContent(is);

		this.mErrorCode = is.retrieveInt();
		this.mErrorString = is.retrieveString();
		// Fills the existing attributes object in place by passing the input stream to its
		// serialize, mirroring the write in writeContent.
		this.mAttrs.serialize(is);
	}
}
