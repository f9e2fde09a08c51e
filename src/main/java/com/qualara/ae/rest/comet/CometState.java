package com.qualara.ae.rest.comet;

import com.qualara.ae.http.session.HTTPSession;
import com.qualara.ae.http.session.SessionVariable;

/**
 * The comet listeners of each HTTP session; get() gives those of the current session.
 */
public class CometState extends SessionVariable<CometListeners> {

	/**
	 * One instance for the whole process. The values themselves live per session.
	 */
	private static final CometState THIS = new CometState();

	public static CometState getComet() {
		return THIS;
	}

	private CometState() {
		// Every session gets a fresh, empty CometListeners of its own, and none is shared.
		super(new ValueProvider<CometListeners>() {
			@Override
			public CometListeners make(HTTPSession httpSession) {
				return new CometListeners();
			}
		});
	}
}
