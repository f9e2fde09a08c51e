package com.qualara.ac.output.base;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The documents one output generation reads (PMML, StatXML, notifications ...), each under its
 * container type; a generator takes what it needs and works without what is missing.
 */
public class InputContainer {

	/** A kind of document an input container holds (implemented by the output layer's enums). */
	public interface Container_Type {
	}

	/**
	 * One document per type: a later push of the same type replaces the earlier one.
	 */
	private final Map<Container_Type, Object> containers = new HashMap<Container_Type, Object>();

	/** Holds the document under its type, in place of one held before (a null document too). */
	public void push(Container_Type type, Object container) {
		containers.put(type, container);
	}

	/** Holds the document under its type; the document must be of the given class (or null). */
	public <T> void push(Container_Type type, Object container, Class<T> clazz) {
		if (container != null && !clazz.isInstance(container)) {
			throw new IllegalArgumentException(type + " holds a " + clazz.getName() + ", not a " + container.getClass().getName());
		}
		push(type, container);
	}

	/** The document held under the type, null when there is none. */
	@SuppressWarnings("unchecked")
	public <T> T getContainerWithoutException(Container_Type type) {
		// Unchecked cast. A wrong T fails only where the caller uses the result, with a
		// ClassCastException.
		return (T) containers.get(type);
	}

	/** The types of the documents held. */
	public Set<Container_Type> keySet() {
		// This is the map's live key set: it changes as documents are pushed, and removing a key
		// from it removes that document.
		return containers.keySet();
	}
}
