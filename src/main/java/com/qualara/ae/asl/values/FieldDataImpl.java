package com.qualara.ae.asl.values;

import com.qualara.ae.asl.compiler.types.Type;

/** A field with a fixed name, type and value; when the value is a record its members are offered. */
public class FieldDataImpl implements FieldData {
	private final String name;
	private final Type type;
	private final Object value;

	public FieldDataImpl(String name, Type type, Object value) {
		this.name = name;
		this.type = type;
		this.value = value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Type getType() {
		return type;
	}

	@Override
	public Object getValue() {
		return value;
	}

	@Override
	public boolean hasMember(String member) {
		// Any value that is not a RecordData, null included, has no members.
		return value instanceof RecordData && ((RecordData) value).hasMember(member);
	}

	@Override
	public Object getMember(String member) {
		// Null both for a missing member and for a member whose value is null.
		return value instanceof RecordData ? ((RecordData) value).getMember(member) : null;
	}

	@Override
	public String toString() {
		return name + " = " + value;
	}
}
