package com.qualara.java_client.core.script.cps;

import com.qualara.java_client.core.script.IScriptObject;

/**
 * Script-accessible list of elements of type V.
 * <p>
 * Elements are addressed by an int index.
 */
public interface SpssList<V> extends IScriptObject {
	// ! Return the size of the list.
	int Size() throws CPSException;

	// ! Indicates if the list contains the specified element
	boolean Contains(V item) throws CPSException;

	// ! Adds an element to the list
	void Add(V item) throws CPSException;

	// ! Removes an element from the list
	void Remove(V item) throws CPSException;

	// ! Removes the element at a given index
	void RemoveItemAt(int index) throws CPSException;

	// ! Removes all elements in the list.
	void Clear() throws CPSException;

	// ! Returns the element at a specified index.
	V GetItemAt(int index) throws CPSException;
}
