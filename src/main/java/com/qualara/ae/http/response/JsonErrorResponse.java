package com.qualara.ae.http.response;

import com.qualara.json.JsonWriter;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.i18n.LocMsgId;

import java.net.HttpURLConnection;
import java.util.Locale;

/**
 * An error answered as JSON: {"code":..,"subCode":..,"message":..}, the message localized for the request,
 * with the HTTP status that the message's sub code names.
 */
public class JsonErrorResponse extends JsonResponse {

	private final LocMsg msg;
	private final String message;

	public JsonErrorResponse(LocMsgId id, Locale locale) {
		this(new LocMsg(id), locale);
	}

	public JsonErrorResponse(LocMsg msg, Locale locale) {
		// The status comes from the message id's sub code, and the body repeats code, sub code and
		// localized message.
		super(statusOf(msg.getId()), new JsonWriter(true).openObject().field("code", msg.getCode()).field("subCode", msg.getSubCode())
				.field("message", msg.getLocalizedMessage(locale)).closeObject().toString());
		this.msg = msg;
		// Kept so that callers read the same localized text that went into the body.
		this.message = msg.getLocalizedMessage(locale);
	}

	/** The HTTP status an ApplicationCode carries as its sub code, else 500. */
	private static int statusOf(LocMsgId id) {
		String sub = id == null ? null : id.getSubCode();
		// Only a three-digit sub code from 100 to 599 counts, e.g. "404" gives 404; "4040", "abc"
		// or null give 500.
		return sub != null && sub.matches("[1-5]\\d\\d") ? Integer.parseInt(sub) : HttpURLConnection.HTTP_INTERNAL_ERROR;
	}

	/** The message id of the error (an ApplicationCode for the engine's own errors). */
	public LocMsgId getApplicationCode() {
		return msg.getId();
	}

	public LocMsg getLocMsg() {
		return msg;
	}

	public String getMessage() {
		return message;
	}
}
