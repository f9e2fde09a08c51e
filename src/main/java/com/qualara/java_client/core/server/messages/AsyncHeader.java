package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Header of a one-way (async) message: only the verb follows the PreHeader fields, at offset 24.
 */
public class AsyncHeader extends PreHeader {
	protected short mVerb = 0;		// Verb

	AsyncHeader() {
		// Package Default; should not be created outside of this package
	}

	@Override public byte headerType() {
		return HEADER_ASYNC;
	}

	public void setVerb(short aVerb) {
		mVerb = aVerb;
	}

	@Override public boolean serialize(IDataStream stream) {
		// The PreHeader fields come first; if they fail, nothing more is read or written.
		if (!super.serialize(stream)) {
			return false;
		}
		if (stream instanceof OutputDataStream) {
			OutputDataStream outStream = (OutputDataStream)stream;
			outStream.process(mVerb);
			// The reading side skips the same 2 bytes, so both sides must keep them.
			outStream.process((short)0);	// padding
			// The header size is written only after all the header fields.
			writeHeaderSize(outStream);
		} else if (stream instanceof InputDataStream) {
			InputDataStream inStream = (InputDataStream)stream;
			mVerb = inStream.retrieveShort();
			inStream.retrieveShort();
		} else {
			// A stream that is neither an input nor an output stream fails the header.
			return false;
		}
		return true;
	}
}
