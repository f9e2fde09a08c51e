package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Response carrying a container id, a payload and an error code with error bytes; fields travel in
 * the order written below.
 */
public class CFExecutionResponse
    extends BaseDataMsg {

	private String mContainerId;
	private byte[] mResponseStream;
    private int mErrorCode;
    private byte[] mErrorXml;

	// ------- construction --------
	public CFExecutionResponse() {
		super();

		this.initialize();
	}

	// ------- implementation methods --------
	public void initialize() {
		this.mContainerId = "";
		this.mResponseStream = new byte[0];
    	this.mErrorCode = 0;
    	this.mErrorXml = new byte[0];
	}

	// ------- public accessors --------

	public byte[] getResponseStream() {
		return this.mResponseStream;
	}

	public void setResponseStream(byte[] responseStream) {
		this.mResponseStream = responseStream;
	}

	public String getContainerId() {
		return this.mContainerId;
	}

	public void setContainerId(String containerId) {
		this.mContainerId = containerId;
	}

    public int getErrorCode() {
        return this.mErrorCode;
    }

    public void setErrorCode(int error) {
        this.mErrorCode = error;
    }

    public byte[] getErrorXml() {
        return this.mErrorXml;
    }

    public void setErrorXml(byte[] errorXml) {
        this.mErrorXml = errorXml;
    }

	// ------- ISerializable methods --------
	public int version() {
		return 1;
	}

	public String signature() {
		return "VSerializable::CFExecutionResponse";
	}

	public void writeContent(OutputDataStream os)
			throws Exception {
		os.startBlock();
        os.process( this.version() );

		super.writeContent(os);

		// The container id is sent as UTF-8, so the reader must use the matching UTF-8 call.
		os.processStringUTF8(this.mContainerId);

		os.process((long)(this.mResponseStream.length));
		os.process(this.mResponseStream);

        // The error code sits between the two length-prefixed byte arrays; moving it would shift
        // every later field on read.
        os.process(mErrorCode);
        os.process((long)(this.mErrorXml.length));
        os.process(this.mErrorXml);

		os.endBlock();
	}

	public void readContent(InputDataStream is)
												throws Exception {
        // Consumes the block header so that the following version and base fields line up.
        long block = is.retrieveLong();
        int datum;
        long xmlDatum;

        datum = is.retrieveInt();
        assert (datum == this.version());

        super.readContent(is);

		this.mContainerId = is.retrieveStringUTF8();

        xmlDatum = is.retrieveLong();
        // Each array is read as a long length, then cast to int for the byte count.
        this.mResponseStream = is.retrieveBytes((int)xmlDatum);

		this.mErrorCode = is.retrieveInt();
        xmlDatum = is.retrieveLong();
        this.mErrorXml = is.retrieveBytes((int)xmlDatum);
	}
}
