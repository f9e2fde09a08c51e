/*
 * Generic supplier of a single value of type T.
 */
package com.qualara.ae.helpers.xml;

public interface ValueHolder<T> {
	T value();
}
