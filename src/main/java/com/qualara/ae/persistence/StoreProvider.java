package com.qualara.ae.persistence;

import com.qualara.ae.security.Consumer;

/**
 * Service giving access to the server's persistent store; registered by the persistence module.
 */
public interface StoreProvider {

	/** A provider whose transactions see the data of the given consumer (tenant). */
	StoreProvider createForConsumer(Consumer consumer);

	<T> Transaction<T> getTransaction();
}
