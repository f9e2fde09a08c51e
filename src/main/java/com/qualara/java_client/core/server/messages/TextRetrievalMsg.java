/*
 * Carries a map from integer keys to strings plus a flag, tagged with verb 1001. writeContent
 * sends the flag as an int, then the entry count, then each key and value pair. readContent clears
 * the map and rebuilds it from the stream, so a read replaces earlier results rather than adding
 * to them.
 */
package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.HashMap;
import java.util.Map;

public class TextRetrievalMsg extends BaseDataMsg {

	// Member data
	private HashMap<Integer, String> mResults = new HashMap<Integer, String>();
	boolean mStopAsking;


	/**
	 * Construct a TextRetrievalMsg object.
	 */
	public TextRetrievalMsg() {
		this.initialize();
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#initialize()
	 */
	@Override
	public void initialize() {
		mStopAsking = false;
		mResults.clear();
	}


	/**
	 * Returns the live map rather than a copy, so changes the caller makes show up in the next
	 * write.
	 */
	public HashMap<Integer, String> getResults() {
		return mResults;
	}

	/**
	 * Stores the caller's map itself, so a later initialize or readContent clears that same map.
	 */
	public void setResults(HashMap<Integer, String> results) {
		mResults = results;
	}

	public boolean stopAsking() {
		return mStopAsking;
	}


	public void setStopAsking(boolean stopAsking) {
		mStopAsking = stopAsking;
	}


	@Override
	public short getVerb() {
		return 1001;
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.IDataMsg#signature()
	 */
	@Override
	public String signature() {
		return "SpssMessages::TextRetrievalMsg";
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#writeContent(com.qualara.java_client.core.server.OutputDataStream)
	 */
	@Override
	public void writeContent(OutputDataStream stream) throws Exception {
		stream.startBlock();
			stream.process(messageVersion());
			super.writeContent(stream);
			// The flag goes out as 1 or 0, and the reader treats any non-zero value as true.
			stream.process( mStopAsking ? 1 : 0 );
			stream.process(mResults.size());
			// HashMap iteration order is not fixed, so pairs can go out in any order. The reader
			// puts them by key and so does not depend on it.
			for (Map.Entry<Integer, String> entry : mResults.entrySet()) {
				stream.process(entry.getKey().intValue());
				stream.process(entry.getValue());
			}
		stream.endBlock();
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#readContent(com.qualara.java_client.core.server.InputDataStream)
	 */
	@Override
	public void readContent(InputDataStream stream) throws Exception {
		readMessageHeader(stream);
		stream.startBlock(messageContentSize());
			super.readContent(stream);
			
	        // Clearing first keeps entries from an earlier read out of the result. If a key
	        // repeats, put keeps only its last value.
	        mResults.clear();
	        mStopAsking = stream.retrieveInt( ) != 0;
			int retrieveLength = stream.retrieveInt();
			for (int pos = 0; pos < retrieveLength; pos++) {
				int key = stream.retrieveInt();
				String value = stream.retrieveString();
				mResults.put(key, value);
			}
		stream.endBlock();
	}


}
