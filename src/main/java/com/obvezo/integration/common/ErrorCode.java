package com.obvezo.integration.common;

/**
 * Outcome codes of the planning-server integration. The peers hand the number (getValue) to their
 * callers, with the error parameters beside it; success is 0.
 */
public enum ErrorCode
{
	success(0),
	unknowError(1),
	systemException(2),
	notConnected(3),
	illegalURL(4),
	connectException(5),
	protocolException(6),
	httpException(7),
	fileNotFound(8),
	resourcePropertyException(9),
	parsePropertyError(10),
	namespaceNotFound(11),
	loginInfoError(12),
	processMinorError(13),
	/**
	 * From here on the values are HTTP status codes. The order does not follow the values, so use
	 * getValue, not ordinal.
	 */
	badRequest(400),
	unauthorized(401),
	forbidden(403),
	notFound(404),
	methodNotAllowed(405),
	conflict(409),
	internalServerError(500),
	notImplemented(501),
	badGateway(502),
	movedPermanently(301),
	seeOther(303),
	notModified(304),
	temporaryRedirect(307);

	private final int value;

	ErrorCode(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
