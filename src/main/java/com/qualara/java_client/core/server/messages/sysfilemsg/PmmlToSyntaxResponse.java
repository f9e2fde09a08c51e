/*
 * Returns generated syntax as a UTF-8 string followed by an int error code, written and read in
 * that order after the base content inside a version 1 block.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class PmmlToSyntaxResponse
    extends BaseDataMsg {

    private String mSyntax;
    private int mErrorCode;

	// ------- construction --------
	public PmmlToSyntaxResponse() {
		super();

		this.initialize();
	}

	// ------- implementation methods --------
	public void initialize() {
    	// Unlike the empty defaults in the other messages, the syntax starts as null, so getSyntax
    	// returns null until setSyntax or readContent fills it.
    	this.mSyntax = null;
    	this.mErrorCode = 0;
	}

	// ------- public accessors --------

    public int getErrorCode() {
        return this.mErrorCode;
    }

    public void setErrorCode(int error) {
        this.mErrorCode = error;
    }

	public String getSyntax() {
		return this.mSyntax;
	}

	public void setSyntax(String syntax) {
		this.mSyntax = syntax;
	}

	// ------- ISerializable methods --------
	public int version() {
		return 1;
	}

	public String signature() {
		return "VSerializable::PmmlToSyntaxResponse";
	}

	public void writeContent(OutputDataStream os)
			throws Exception {
		os.startBlock();
        os.process( this.version() );

		super.writeContent(os);
		os.processStringUTF8(this.mSyntax);
        // Written after the syntax so that readContent, which reads the string first and the int
        // second, stays aligned with the stream.
        os.process(mErrorCode);
		os.endBlock();
	}

	public void readContent(InputDataStream is)
												throws Exception {
        long block = is.retrieveLong();
        int datum;

        datum = is.retrieveInt();
        assert (datum == this.version());

        super.readContent(is);
		this.mSyntax = is.retrieveStringUTF8();
        this.mErrorCode = is.retrieveInt();
	}
}
