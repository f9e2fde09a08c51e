package com.qualara.ae.asl.values;

import com.qualara.ae.asl.compiler.types.Type;

/** A named field of a record: its type and value; a field with members (a record) offers them by name. */
public interface FieldData {
	String getName();

	Type getType();

	Object getValue();

	boolean hasMember(String name);

	/**
	 * Gives the named member's value, not the member field itself.
	 */
	Object getMember(String name);
}
