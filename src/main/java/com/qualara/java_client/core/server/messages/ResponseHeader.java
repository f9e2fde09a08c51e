package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Response header layout: request id, protocol byte, log byte, net result, then the context, route
 * and proxy handles.
 */
public class ResponseHeader extends PreHeader {
	private int mRequestId = 0;		// Same as originating request identifier
	protected byte mSerProtocol = 1;	// kSerialization_DefaultFormat;
	protected int mCallContext = 0;	// Opaque data passed with every call
	protected int mCallRouteHandle = 0;	// Routing handle
	protected int mCallProxyHandle = 0;	// ProxyHandle.
	protected short mNetResult = 0;		// Error while sending request
	
	/**
	 * Package Default; should not be created outside of this package
	 */
	
	ResponseHeader() {}
	
	/**
	 * Type 3 marks a response; RequestHeader uses 2.
	 */
	@Override byte headerType() {
		return 3;
	}

	@Override public boolean serialize(IDataStream stream) {
		if (!super.serialize(stream)) {
			return false;
		}
		// serialize the destination address and the data message...
		if (stream instanceof OutputDataStream) {
			OutputDataStream outStream = (OutputDataStream)stream;
			outStream.process(mRequestId);
			outStream.process(mSerProtocol);
			byte logLevel = 0;		// Logging level, always 0
			outStream.process(logLevel);
			outStream.process(mNetResult);
			outStream.process(mCallContext);
			outStream.process(mCallRouteHandle);
			outStream.process(mCallProxyHandle);
			writeHeaderSize(outStream);
		} else if (stream instanceof InputDataStream) {
			InputDataStream inStream = (InputDataStream)stream;
			mRequestId = inStream.retrieveInt();
			mSerProtocol = inStream.retrieveByte();
			// This skips the log-level byte.
			inStream.retrieveByte();
			mNetResult = inStream.retrieveShort();
			mCallContext = inStream.retrieveInt();
			mCallRouteHandle = inStream.retrieveInt();
			mCallProxyHandle = inStream.retrieveInt();
		} else {
			return false;
		}
		return true;
	}
}
