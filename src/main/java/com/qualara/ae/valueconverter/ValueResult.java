/*
 * Result of one conversion: its value plus error and overflow flags.
 */
package com.qualara.ae.valueconverter;

public interface ValueResult<T> {
	public boolean isError();
	public boolean isOverflow();
	public T getValue();
}
