/*
 * Carries a request to the server: a dataset id, an opaque request byte stream and, from version 2
 * on, an input model given by id, raw contents or client file path, plus two flags choosing what
 * the response should carry. Callers fill it through the setters, and writeContent sends the
 * fields after the base content. readContent rebuilds them in the same order and reads the version
 * 2 fields only when the stored version is at least 2.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class CFExecutionRequest
    extends BaseDataMsg {

	private LocallyUniqueId mDatasetId;
	private byte[]			mRequestStream;
	private String			mInputModelId;
	private byte[]			mModelContents;
	private String			mInputModelFilePath;
	private boolean			mCFOutputRequested;
	private boolean			mModelCapabilitiesRequested;

	// ------- construction --------
	public CFExecutionRequest() {
		super();

		// initialize sets every field to its empty default: a new dataset id, empty arrays and
		// strings, framework output requested and model capabilities not.
		this.initialize();
	}

	// ------- implementation methods --------
	public void initialize() {
		this.mDatasetId = new LocallyUniqueId();
		this.mRequestStream = new byte[0];
		this.mInputModelId = "";
		this.mModelContents = new byte[0];
		this.mInputModelFilePath = "";
		this.mCFOutputRequested = true;
		this.mModelCapabilitiesRequested = false;
	}

	public void setDatasetId(LocallyUniqueId id) {
		this.mDatasetId = id;
	}

	// ------- public accessors --------

	public LocallyUniqueId getDatasetId() {
		return this.mDatasetId;
	}

	public byte[] getRequestStream() {
		return this.mRequestStream;
	}

	public void setRequestStream(byte[] requestStream) {
		// Unlike setModelContents, this stores the argument unchanged with no null guard, so
		// writeContent needs a non-null array here; the caller's array is kept, not copied.
		this.mRequestStream = requestStream;
	}

	/** Id of the model the request works on; empty when none */
	public void setInputModelId(String id) {
		this.mInputModelId = (id == null) ? "" : id;
	}

	/** The model itself, when the server does not have it */
	public void setModelContents(byte[] contents) {
		this.mModelContents = (contents == null) ? new byte[0] : contents;
	}

	/** Path of the model file on the client */
	public void setInputModelFilePath(String path) {
		this.mInputModelFilePath = (path == null) ? "" : path;
	}

	/** Whether the framework's output is wanted in the response */
	public void CFOutputRequested(boolean requested) {
		this.mCFOutputRequested = requested;
	}

	/** Whether the model's capabilities are wanted in the response */
	public void ModelCapabilitiesRequested(boolean requested) {
		this.mModelCapabilitiesRequested = requested;
	}

	// ------- ISerializable methods --------
	public int version() {
		return 2;
	}

	public String signature() {
		return "VSerializable::CFExecutionRequest";
	}

	public void writeContent(OutputDataStream os)
			throws Exception {
		os.startBlock();
        os.process( this.version() );

		super.writeContent(os);

		// The dataset id goes out as its originator value followed by its sequence, and
		// readContent reads them back as two ints to build a new LocallyUniqueId.
		os.process(this.mDatasetId.getOriginator().value());
		os.process(this.mDatasetId.getSequence());

		// Each byte array is prefixed with its length as a long, so a 300-byte stream writes 300
		// and then the 300 bytes; readContent casts that long to int to size the read.
		os.process((long)(this.mRequestStream.length));
		os.process(this.mRequestStream);

		// version 2: the input model and what the response should carry
		os.processStringUTF8(this.mInputModelId);
		os.process((long)(this.mModelContents.length));
		os.process(this.mModelContents);
		os.processStringUTF8(this.mInputModelFilePath);
		os.process(this.mCFOutputRequested);
		os.process(this.mModelCapabilitiesRequested);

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

        int originator = is.retrieveInt();
        int sequence = is.retrieveInt();
        this.mDatasetId = new LocallyUniqueId(originator, sequence);

        xmlDatum = is.retrieveLong();
        this.mRequestStream = is.retrieveBytes((int)xmlDatum);
        // A stream older than version 2 stops after the request stream, so the model fields keep
        // the values they held before the read, which are the initialize defaults on a newly built
        // request.
        if (datum >= 2) {
            this.mInputModelId = is.retrieveStringUTF8();
            this.mModelContents = is.retrieveBytes((int)is.retrieveLong());
            this.mInputModelFilePath = is.retrieveStringUTF8();
            this.mCFOutputRequested = is.retrieveBoolean();
            this.mModelCapabilitiesRequested = is.retrieveBoolean();
        }
	}
}
