/*
 * Asks the server to turn a request byte stream into syntax, with a flag for role syntax and, from
 * version 2, one for comment syntax. The stream goes out as a long length plus its bytes, followed
 * by the two flags in order. readContent reads the comment flag only when the stored version is at
 * least 2.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class PmmlToSyntaxRequest
    extends BaseDataMsg {

	private byte[] mRequestStream;
	private boolean mIncludeRoleSyntax;
	/**
	 * Defaulted at declaration rather than in initialize, so initialize resets the stream and the
	 * role flag but leaves this flag as it was.
	 */
	private boolean mIncludeCommentSyntax = false;

	// ------- construction --------
	public PmmlToSyntaxRequest() {
		super();

		this.initialize();
	}

	// ------- implementation methods --------
	public void initialize() {
		this.mRequestStream = new byte[0];
		this.mIncludeRoleSyntax = false;
	}

	// ------- public accessors --------

	public byte[] getRequestStream() {
		return this.mRequestStream;
	}

	/**
	 * Stores the array unchanged, so writeContent needs it to be non-null.
	 */
	public void setRequestStream(byte[] requestStream) {
		this.mRequestStream = requestStream;
	}

	public boolean getIncludeRoleSyntax() {
		return this.mIncludeRoleSyntax;
	}

	public void setIncludeRoleSyntax(boolean includeRoleSyntax) {
		this.mIncludeRoleSyntax = includeRoleSyntax;
	}

	/** Whether the generated syntax carries comments */
	public void setIncludeCommentSyntax(boolean includeCommentSyntax) {
		this.mIncludeCommentSyntax = includeCommentSyntax;
	}

	// ------- ISerializable methods --------
	public int version() {
		return 2;
	}

	public String signature() {
		return "VSerializable::PmmlToSyntaxRequest";
	}

	public void writeContent(OutputDataStream os)
			throws Exception {
		os.startBlock();
        os.process( this.version() );

		super.writeContent(os);

		os.process((long)(this.mRequestStream.length));
		os.process(this.mRequestStream);

		os.process(this.mIncludeRoleSyntax);
		os.process(this.mIncludeCommentSyntax); // version 2

		os.endBlock();
	}

	public void readContent(InputDataStream is)
												throws Exception {
        long block = is.retrieveLong();
        int datum;
        long xmlDatum;

        datum = is.retrieveInt();
        assert (datum == this.version());

        super.readContent(is);

        xmlDatum = is.retrieveLong();
        this.mRequestStream = is.retrieveBytes((int)xmlDatum);

		this.mIncludeRoleSyntax = is.retrieveBoolean();
		// A version 1 stream ends after the role flag, so the comment flag keeps its current
		// value, which is false on a newly built request.
		if (datum >= 2)
			this.mIncludeCommentSyntax = is.retrieveBoolean();
	}
}
