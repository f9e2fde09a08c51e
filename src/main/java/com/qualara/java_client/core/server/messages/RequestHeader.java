/*
 * Reads and writes the request-specific header fields that follow the PreHeader fields, with one
 * method for both directions picked by the stream's runtime type. The verb and request id are set
 * by package code through the setters before a write. The field order and widths here must match
 * the other end byte for byte.
 */
package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class RequestHeader extends PreHeader {
	protected short mVerb = 0;		// Verb
	protected int mRequestId = 0;	// Request identifier;
	protected byte mSerProtocol = 1;	// kSerialization_DefaultFormat
	protected int mOrgContext = 0;	// Opaque data passed with every call
	protected int mOrgRouteHandle = 0;	// Routing handle
	protected int mOrgProxyHandle = 0;	// ProxyHandle.

	RequestHeader() {
		// Package Default; should not be created outside of this package
	}

	@Override public byte headerType() {
		return 2;
	}
	
	public void setVerb(short aVerb) {
		mVerb = aVerb;
	}
	
	public void setRequestId(int aRequestId) {
		mRequestId = aRequestId;
	}
	
	/**
	 * Returns false if the base fields fail or the stream is neither an output nor an input
	 * stream. The header size is written only after all fields, so it comes last.
	 */
	@Override public boolean serialize(IDataStream stream) {
		if (!super.serialize(stream)) {
			return false;
		}
		// serialize the destination address and the data message...
		if (stream instanceof OutputDataStream) {
			OutputDataStream outStream = (OutputDataStream)stream;
			outStream.process(mVerb);
			// Fixed zero short and byte fields keep the layout aligned; the read branch discards
			// them.
			short dummy = 0;
			outStream.process(dummy);
			outStream.process(mRequestId);
			outStream.process(mSerProtocol);
			byte logLevel = 0;
			outStream.process(logLevel);
			dummy = 0;
			outStream.process(dummy);
			outStream.process(mOrgContext);
			outStream.process(mOrgRouteHandle);
			outStream.process(mOrgProxyHandle);
			writeHeaderSize(outStream);
		} else if (stream instanceof InputDataStream) {
			InputDataStream inStream = (InputDataStream)stream;
			mVerb = inStream.retrieveShort();
			// Discards the padding short that sits between the verb and the request id.
			inStream.retrieveShort();
			mRequestId = inStream.retrieveInt();
			mSerProtocol = inStream.retrieveByte();
			inStream.retrieveByte();
			inStream.retrieveShort();
			mOrgContext = inStream.retrieveInt();
			mOrgRouteHandle = inStream.retrieveInt();
			mOrgProxyHandle = inStream.retrieveInt();
		} else {
			return false;
		}
		return true;
	}
}
