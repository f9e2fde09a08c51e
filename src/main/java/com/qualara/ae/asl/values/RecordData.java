package com.qualara.ae.asl.values;

import com.qualara.ae.asl.compiler.types.RecordType;

/**
 * An ASL record value: its fields in order, by position and by name. getMember gives a field's
 * value.
 */
public interface RecordData extends Iterable<FieldData> {
	boolean hasMember(String name);

	Object getMember(String name);

	FieldData getField(String name);

	/**
	 * Fields are numbered from 0, in the record's order.
	 */
	FieldData getField(int index);

	int getNumberOfFields();

	RecordType getType();
}
