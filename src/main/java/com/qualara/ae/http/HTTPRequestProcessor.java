package com.qualara.ae.http;

/**
 * One step of the server's request chain. The server offers each request to its processors in
 * order until one of them serves it.
 */
public interface HTTPRequestProcessor {

	/** Receives the response of a served request; it is written to the client on commit. */
	interface HTTPResponseHandler {
		/**
		 * For an asynchronous request this is a NoopResponse, and the real reply goes through
		 * HTTPAsyncHandler.
		 */
		void commit(HTTPResponse response);
	}

	/**
	 * @return true when this processor served the request (and committed a response), false to
	 *         leave the request to the next processor
	 */
	boolean serve(HTTPRequest request, HTTPResponseHandler responseHandler);
}
