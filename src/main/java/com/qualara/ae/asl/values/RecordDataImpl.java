/*
 * Keeps a record's fields in a private array copied when the record is built, so later changes to
 * the caller's array do not reach it. Name lookups scan that array in order and return the first
 * field whose name matches, and the record type is rebuilt from the fields on every call.
 */
package com.qualara.ae.asl.values;

import com.qualara.ae.asl.compiler.types.RecordType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** A record of the given fields, or of the fields of a record type with no values. */
public class RecordDataImpl implements RecordData {
	private final FieldData[] fields;

	public RecordDataImpl(FieldData[] fields) {
		// Array clone is shallow: only the array is new, while the FieldData objects are shared
		// with the caller.
		this.fields = fields.clone();
	}

	public RecordDataImpl(RecordType type) {
		this(toFields(type));
	}

	private static FieldData[] toFields(RecordType type) {
		List<FieldData> list = new ArrayList<FieldData>();
		for (RecordType.FieldType f : type) {
			// Each field starts with a null value, so getMember gives null for every name the type
			// declares.
			list.add(new FieldDataImpl(f.getName(), f.getType(), null));
		}
		return list.toArray(new FieldData[list.size()]);
	}

	@Override
	public Iterator<FieldData> iterator() {
		return Arrays.asList(fields).iterator();
	}

	@Override
	public boolean hasMember(String name) {
		return getField(name) != null;
	}

	@Override
	public Object getMember(String name) {
		FieldData f = getField(name);
		return f == null ? null : f.getValue();
	}

	@Override
	public FieldData getField(String name) {
		for (FieldData f : fields) {
			if (f.getName().equals(name)) {
				return f;
			}
		}
		return null;
	}

	@Override
	public FieldData getField(int index) {
		// An index out of range gives null rather than throwing; for example, index 3 of a
		// three-field record is null.
		return index >= 0 && index < fields.length ? fields[index] : null;
	}

	@Override
	public int getNumberOfFields() {
		return fields.length;
	}

	@Override
	public RecordType getType() {
		List<RecordType.FieldType> types = new ArrayList<RecordType.FieldType>();
		for (FieldData f : fields) {
			types.add(new RecordType.FieldType(f.getName(), f.getType()));
		}
		return new RecordType(types);
	}
}
