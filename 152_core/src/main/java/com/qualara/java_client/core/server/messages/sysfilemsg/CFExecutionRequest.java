package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Message carrying a dataset id and an opaque byte payload; the wire layout written by
 * writeContent must match the field order readContent expects.
 */
public class CFExecutionRequest
    extends BaseDataMsg {

	private LocallyUniqueId mDatasetId;
	private byte[]			mRequestStream;

	// ------- construction --------
	public CFExecutionRequest() {
		super();

		this.initialize();
	}

	// ------- implementation methods --------
	public void initialize() {
		this.mDatasetId = new LocallyUniqueId();
		this.mRequestStream = new byte[0];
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
		this.mRequestStream = requestStream;
	}

	// ------- ISerializable methods --------
	public int version() {
		return 1;
	}

	public String signature() {
		return "VSerializable::CFExecutionRequest";
	}

	public void writeContent(OutputDataStream os)
			throws Exception {
		// Version goes first inside the block so the reader can check it before the base class
		// fields.
		os.startBlock();
        os.process( this.version() );

		super.writeContent(os);

		os.process(this.mDatasetId.getOriginator().value());
		os.process(this.mDatasetId.getSequence());

		// The payload length is written as a long ahead of the bytes, so the reader knows how many
		// bytes to take.
		os.process((long)(this.mRequestStream.length));
		os.process(this.mRequestStream);

		os.endBlock();
	}

	public void readContent(InputDataStream is)
												throws Exception {
        // Reads the block header written by startBlock; the value is not used, but it must be
        // consumed to stay aligned.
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
        // The long length is narrowed to int, so a length above the int range would not survive
        // the cast.
        this.mRequestStream = is.retrieveBytes((int)xmlDatum);
	}
}
