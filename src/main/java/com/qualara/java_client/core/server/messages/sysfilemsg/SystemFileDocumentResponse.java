/*
 * Holds the server's answer to a document request: an error code, an error string and a list of
 * DSDocument objects. writeContent sends the two error fields, then the list size, then each
 * document's own serialization. readContent reads them back in that order into a cleared list.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.util.Vector;

public class SystemFileDocumentResponse
    extends BaseDataMsg {


	// ------- data members --------
	private int mErrorCode;
	private String mErrorStr;
	private Vector<DSDocument> mDocList;

	/**
	 * The error string is not set here and stays null until initialize or readContent assigns it.
	 */
	public SystemFileDocumentResponse() {
		super();

		this.mDocList = new Vector<DSDocument>();
		this.mErrorCode = 0;
	}

	//	------- implementation methods --------
	public void initialize() {
		mErrorCode = 0;
		mErrorStr = "";
		mDocList.clear();
	}

	//	------- public accessors ----------
	public int getErrorCode() {
		return this.mErrorCode;
	}

	public String getErrorStr() {
		return this.mErrorStr;
	}

	public Vector<DSDocument> getmDocList() {
		return this.mDocList;
	}

	// ------- ISerializable methods --------
	public int version() {
		return 1;
	}

	public String signature() {
		return "VSerializable::SystemFileDocumentResponse";
	}

	public void writeContent(OutputDataStream os)
			throws Exception {
		os.startBlock();
        os.process( this.version() );

		super.writeContent(os);

		os.process(this.mErrorCode);
		os.process(this.mErrorStr);

		os.process(this.mDocList.size());

		for (DSDocument doc : this.mDocList) {
			doc.serialize(os);
		}
		os.endBlock();
	}

	public void readContent(InputDataStream is)
			throws Exception {
		long block = is.retrieveLong();
		int datum;

		datum = is.retrieveInt();
		assert (datum == this.version());

		super.readContent(is);

		// Clearing first means the list holds only the documents from this stream, never leftovers
		// from an earlier read.
		this.mDocList.clear();

		this.mErrorCode = is.retrieveInt();
		this.mErrorStr = is.retrieveString();

		// datum is reused here as the document count, after its first use as the version.
		datum = is.retrieveInt();
		for (int i = 0; i < datum; i++) {
			DSDocument doc = new DSDocument();
			doc.serialize(is);
			this.mDocList.add(doc);
		}
	}
}
