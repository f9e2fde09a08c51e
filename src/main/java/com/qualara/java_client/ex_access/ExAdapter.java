package com.qualara.java_client.ex_access;

import com.qualara.java_client.core.documents.ExAppMgr;

/**
 * Base of the external-access adapters: each adapter holds its own application manager for external
 * callers, which it puts in place of the client's (replaceAppMgr), starts (runClient) and takes out
 * again (restoreAppMgr) around the work it does for its caller.
 */
public abstract class ExAdapter {

	protected final ExAppMgr mAppMgr;

	protected ExAdapter() {
		// The manager is set here, so it exists before any subclass constructor runs.
		mAppMgr = new ExAppMgr();
	}
}
