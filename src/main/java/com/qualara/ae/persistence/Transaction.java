package com.qualara.ae.persistence;

/**
 * A unit of work on the server's persistent store: run commits when the scope returns and rolls
 * back when it throws.
 */
public interface Transaction<T> {
	/**
	 * Returns whatever the scope returned; the scope gets the store to work on.
	 */
	T run(TxScope<T> scope);
}
