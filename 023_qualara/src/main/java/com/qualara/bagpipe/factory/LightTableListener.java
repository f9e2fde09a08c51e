package com.qualara.bagpipe.factory;

/**
 * Called by BPFactory once per message id when the native side finishes building that table.
 */
public interface LightTableListener {
	void tableComplete(long messageId, long tableHandle);
}
