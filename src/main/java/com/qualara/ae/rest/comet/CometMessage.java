package com.qualara.ae.rest.comet;

import com.qualara.json.JsonWriter;

/**
 * A message queued for a comet listener; it writes itself as one JSON value of the reply's array.
 */
public interface CometMessage {

	/** When the message was made (epoch ms); old messages expire from the queue. */
	long getTimestamp();

	/**
	 * Must write exactly one JSON value, since the reply wraps the messages in an array.
	 */
	void toJson(JsonWriter writer);
}
