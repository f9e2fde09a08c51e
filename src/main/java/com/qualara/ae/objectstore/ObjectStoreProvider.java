package com.qualara.ae.objectstore;

import com.qualara.ae.security.User;

/** Service giving a user an object store; the store still has to be opened on a path. */
public interface ObjectStoreProvider {

	/**
	 * The caller opens the returned store on a path before use.
	 */
	ObjectStore getObjectStore(User user);
}
