/*
 * Holds the server's answer to an execution request: a container id, an opaque response stream, an
 * error code with error XML and, in version 2, three XML byte blocks for the model's input data,
 * output data and properties. writeContent always emits the version 2 layout. readContent accepts
 * versions 1 and 2 and reads the three model blocks only when the stored version is 2 or more.
 * Every byte array travels as a long length followed by its bytes.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class CFExecutionResponse
    extends BaseDataMsg {

	private String mContainerId;
	private byte[] mResponseStream;
    private int mErrorCode;
    private byte[] mErrorXml;
    // Version 2: the scoring model's input/output data model XML and model properties XML.
    private byte[] mInputDataModelXml;
    private byte[] mOutputDataModelXml;
    private byte[] mModelPropertiesXml;

	// ------- construction --------
	public CFExecutionResponse() {
		super();

		// Starts with an empty container id, empty arrays and error code 0, so writeContent can
		// take each array's length before any setter is called.
		this.initialize();
	}

	// ------- implementation methods --------
	public void initialize() {
		this.mContainerId = "";
		this.mResponseStream = new byte[0];
    	this.mErrorCode = 0;
    	this.mErrorXml = new byte[0];
    	this.mInputDataModelXml = new byte[0];
    	this.mOutputDataModelXml = new byte[0];
    	this.mModelPropertiesXml = new byte[0];
	}

	// ------- public accessors --------

	public byte[] getResponseStream() {
		return this.mResponseStream;
	}

	/**
	 * This and the other byte array setters store the reference as given, without a null check or
	 * copy, so writeContent needs each array to be non-null.
	 */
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

    public byte[] getInputDataModelXml() {
        return this.mInputDataModelXml;
    }

    public void setInputDataModelXml(byte[] xml) {
        this.mInputDataModelXml = xml;
    }

    public byte[] getOutputDataModelXml() {
        return this.mOutputDataModelXml;
    }

    public void setOutputDataModelXml(byte[] xml) {
        this.mOutputDataModelXml = xml;
    }

    public byte[] getModelPropertiesXml() {
        return this.mModelPropertiesXml;
    }

    public void setModelPropertiesXml(byte[] xml) {
        this.mModelPropertiesXml = xml;
    }

	// ------- ISerializable methods --------
	public int version() {
		return 2;
	}

	public String signature() {
		return "VSerializable::CFExecutionResponse";
	}

	public void writeContent(OutputDataStream os)
			throws Exception {
		os.startBlock();
        os.process( this.version() );

		super.writeContent(os);

		os.processStringUTF8(this.mContainerId);

		os.process((long)(this.mResponseStream.length));
		os.process(this.mResponseStream);

        // The error code sits between the response stream and the error XML, and readContent reads
        // it back at that spot as an int.
        os.process(mErrorCode);
        os.process((long)(this.mErrorXml.length));
        os.process(this.mErrorXml);

        // Version 2 appends the three model XML blocks, each length-prefixed like the error XML.
        os.process((long)(this.mInputDataModelXml.length));
        os.process(this.mInputDataModelXml);
        os.process((long)(this.mOutputDataModelXml.length));
        os.process(this.mOutputDataModelXml);
        os.process((long)(this.mModelPropertiesXml.length));
        os.process(this.mModelPropertiesXml);

		os.endBlock();
	}

	public void readContent(InputDataStream is)
												throws Exception {
        // The leading long is consumed only to advance the stream; its value is not used
        // afterwards.
        long block = is.retrieveLong();
        int datum;
        long xmlDatum;

        datum = is.retrieveInt();
        // Version 1 messages end after the error XML; version 2 adds the model XML blocks.
        assert (datum >= 1 && datum <= this.version());

        super.readContent(is);

		this.mContainerId = is.retrieveStringUTF8();

        xmlDatum = is.retrieveLong();
        this.mResponseStream = is.retrieveBytes((int)xmlDatum);

		this.mErrorCode = is.retrieveInt();
        xmlDatum = is.retrieveLong();
        this.mErrorXml = is.retrieveBytes((int)xmlDatum);

        // A version 1 message ends after the error XML, so the three model arrays keep their prior
        // values, which are empty on a newly built response. Each block is read as a long length
        // cast to int, so a length of 2048 reads 2048 bytes.
        if (datum >= 2) {
            xmlDatum = is.retrieveLong();
            this.mInputDataModelXml = is.retrieveBytes((int)xmlDatum);
            xmlDatum = is.retrieveLong();
            this.mOutputDataModelXml = is.retrieveBytes((int)xmlDatum);
            xmlDatum = is.retrieveLong();
            this.mModelPropertiesXml = is.retrieveBytes((int)xmlDatum);
        }
	}
}
