/*
 * Carries two integers and a file name in a fixed order inside one block. The constructor calls
 * initialize, so a new message holds an empty name and zero bounds until readContent fills it.
 */
package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class TextRequestMsg extends BaseDataMsg {

	// Member data
	int mFrom;
	int mTo;
	String mFile;


	/**
	 * Construct a TextRequestMsg object.
	 */
	public TextRequestMsg() {
		this.initialize();
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#initialize()
	 */
	@Override
	public void initialize() {
		mFile = "";
		mFrom = 0;
		mTo = 0;
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.IDataMsg#signature()
	 */
	@Override
	public String signature() {
		return "SpssMessages::TextRequestMsg";
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#writeContent(com.qualara.java_client.core.server.OutputDataStream)
	 */
	@Override
	public void writeContent(OutputDataStream stream) throws Exception {
		// The write order is version, base content, mFrom, mTo, then mFile; readContent must read
		// them back in the same order.
		stream.startBlock();
			stream.process(messageVersion());
			super.writeContent(stream);
			
	        stream.process( mFrom );
	        stream.process( mTo );
	        stream.process( mFile );
		stream.endBlock();
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#readContent(com.qualara.java_client.core.server.InputDataStream)
	 */
	@Override
	public void readContent(InputDataStream stream) throws Exception {
		// The header has to be read first, because the content size it yields bounds the block
		// that follows.
		readMessageHeader(stream);
        stream.startBlock(messageContentSize());
			super.readContent(stream);
			
	        mFrom = stream.retrieveInt();
	        mTo = stream.retrieveInt();
	        mFile = stream.retrieveString();
		stream.endBlock();
	}


	/**
	 * @return the mFile
	 */
	public String getFile() {
		return mFile;
	}


	/**
	 * @return the mFrom
	 */
	public int getFrom() {
		return mFrom;
	}


	/**
	 * @return the mTo
	 */
	public int getTo() {
		return mTo;
	}


}
