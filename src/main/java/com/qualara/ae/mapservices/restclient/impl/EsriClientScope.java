package com.qualara.ae.mapservices.restclient.impl;

import com.qualara.ae.mapservices.restclient.api.EsriRemoteClient;
import com.qualara.utilities.thread.ThreadScope;

/**
 * The map service client whose call runs on this thread, set by HttpController.send.
 */
public class EsriClientScope extends ThreadScope<EsriRemoteClient> {

	/**
	 * One scope shared by every controller, so all calls see the same per-thread binding.
	 */
	private static final EsriClientScope INSTANCE = new EsriClientScope();

	public static EsriClientScope get() {
		return INSTANCE;
	}
}
