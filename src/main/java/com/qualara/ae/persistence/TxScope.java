package com.qualara.ae.persistence;

/**
 * Work done against the store inside one transaction; the value it returns is the
 * transaction's result.
 */
public interface TxScope<T> {
	/**
	 * Called once per transaction run, with that transaction's store.
	 */
	T wrap(Store storage);
}
