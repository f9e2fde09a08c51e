package com.qualara.ae.client.service;

import com.qualara.ae.client.ApiStub;
import com.qualara.ae.security.User;

import java.util.Locale;

/**
 * Service that hands out in-process clients of the engine's API.
 */
public interface LocalClientService {

	/** A client acting as the given user, answering in the given locale. */
	ApiStub getClient(User user, Locale locale);

	/** Called by Boot once every module has started and the engine is initialised. */
	void bootComplete();
}
