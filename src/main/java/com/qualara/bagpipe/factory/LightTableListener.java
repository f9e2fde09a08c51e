package com.qualara.bagpipe.factory;

/**
 * Called by BPFactory once per message id when the native side finishes building that table.
 */
public interface LightTableListener {
	void tableComplete(long messageId, long tableHandle, boolean fromOmsEngine);

	/** A table finished by the viewer's own engine rather than OMS. */
	default void tableComplete(long messageId, long tableHandle) {
		tableComplete(messageId, tableHandle, false);
	}
}
