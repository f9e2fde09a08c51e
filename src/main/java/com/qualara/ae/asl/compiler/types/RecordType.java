package com.qualara.ae.asl.compiler.types;

import com.qualara.ae.asl.values.FieldData;
import com.qualara.ae.asl.values.FieldDataImpl;
import com.qualara.ae.asl.values.RecordData;
import com.qualara.ae.asl.values.RecordDataImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The type of a record: named fields, each of a type, in order. The fields may be given live (an
 * Iterable read on each use, e.g. over a data model that changes) or fixed.
 */
public class RecordType extends Type implements Iterable<RecordType.FieldType> {
	private static final long serialVersionUID = 1L;

	/** A named field of a record type. */
	public static class FieldType implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		private final String name;
		private final Type type;

		public FieldType(String name, Type type) {
			this.name = name;
			this.type = type;
		}

		public String getName() {
			return name;
		}

		public Type getType() {
			return type;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof FieldType && name.equals(((FieldType) o).name) && type.equals(((FieldType) o).type);
		}

		@Override
		public int hashCode() {
			return name.hashCode() * 31 + type.hashCode();
		}
	}

	/**
	 * Transient because a live Iterable need not be serializable; writeObject stores the fields
	 * copied into a list instead.
	 */
	private transient Iterable<FieldType> fields;
	/**
	 * Only eraseFieldsTypes sets this and nothing clears it. defaultWriteObject saves it, so
	 * erasure survives serialization alongside the unerased fields.
	 */
	private boolean erased;

	public RecordType(FieldType[] fields) {
		// The array is cloned, so later changes to the caller's array do not reach this type.
		this(Arrays.asList(fields.clone()));
	}

	/**
	 * Kept as given, not copied, so a live Iterable is read again on every use.
	 */
	public RecordType(Iterable<FieldType> fields) {
		this.fields = fields;
	}

	public String getName() {
		return "record";
	}

	/** Forgets the types of the fields: from now on every field is of any type. */
	public void eraseFieldsTypes() {
		erased = true;
	}

	@Override
	public Iterator<FieldType> iterator() {
		if (!erased) {
			return fields.iterator();
		}
		// Each call builds new any-typed fields; names and order follow the underlying fields as
		// they are now.
		List<FieldType> anyTyped = new ArrayList<FieldType>();
		for (FieldType f : fields) {
			anyTyped.add(new FieldType(f.getName(), AnyType.get()));
		}
		return anyTyped.iterator();
	}

	public int getSize() {
		int n = 0;
		// Counts by iterating, so each call walks the fields, and on a live Iterable the size can
		// change between calls.
		for (Iterator<FieldType> it = iterator(); it.hasNext(); it.next()) {
			n++;
		}
		return n;
	}

	public Iterable<String> getFieldsNames() {
		List<String> names = new ArrayList<String>();
		for (FieldType f : this) {
			names.add(f.getName());
		}
		return names;
	}

	/** The position of the named field, or null. */
	public Integer getFieldPos(String name) {
		int i = 0;
		for (FieldType f : this) {
			if (f.getName().equals(name)) {
				// When names repeat, the first match wins, here and in getMemberType.
				return i;
			}
			i++;
		}
		return null;
	}

	public boolean hasMember(String name) {
		return getFieldPos(name) != null;
	}

	/** The type of the named field, or null. */
	public Type getMemberType(String name) {
		for (FieldType f : this) {
			if (f.getName().equals(name)) {
				return f.getType();
			}
		}
		return null;
	}

	/** The field at the position, or null. */
	public FieldType getFieldType(int pos) {
		int i = 0;
		for (FieldType f : this) {
			if (i++ == pos) {
				return f;
			}
		}
		return null;
	}

	/** A record of this type whose fields hold no values. */
	public RecordData asRecordData() {
		List<FieldData> data = new ArrayList<FieldData>();
		for (FieldType f : this) {
			// Each field keeps its name and type, with a null value.
			data.add(new FieldDataImpl(f.getName(), f.getType(), null));
		}
		return new RecordDataImpl(data.toArray(new FieldData[data.size()]));
	}

	/** A record type is a subtype of another that has no field it lacks, each of a supertype. */
	@Override
	public boolean isSubTypeOf(Type other) {
		if (other instanceof RecordType) {
			// Extra fields are allowed and order is ignored: {a:int, b:string} is a subtype of
			// {a:number}, and every record type is a subtype of one with no fields.
			for (FieldType f : (RecordType) other) {
				Type mine = getMemberType(f.getName());
				if (mine == null || !mine.isSubTypeOf(f.getType())) {
					return false;
				}
			}
			return true;
		}
		return super.isSubTypeOf(other);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof RecordType)) {
			return false;
		}
		// Unlike isSubTypeOf, this needs the same fields in the same order.
		Iterator<FieldType> a = iterator(), b = ((RecordType) o).iterator();
		while (a.hasNext() && b.hasNext()) {
			if (!a.next().equals(b.next())) {
				return false;
			}
		}
		return !a.hasNext() && !b.hasNext();
	}

	@Override
	public int hashCode() {
		int h = 7;
		for (FieldType f : this) {
			h = h * 31 + f.hashCode();
		}
		return h;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(getName()).append(" { ");
		int i = 0;
		for (FieldType f : this) {
			sb.append(i++ > 0 ? ", " : "").append('"').append(f.getName()).append("\" : ").append(f.getType());
		}
		// A record type with no fields prints as record alone.
		return i == 0 ? getName() : sb.append(" }").toString();
	}

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		out.defaultWriteObject();
		// The live Iterable is read once here, so the stream holds the fields as they are at
		// writing; a deserialized type has fixed fields.
		List<FieldType> copy = new ArrayList<FieldType>();
		for (FieldType f : fields) {
			copy.add(f);
		}
		out.writeObject(copy);
	}

	@SuppressWarnings("unchecked")
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		in.defaultReadObject();
		// The list written by writeObject becomes the fields, so after reading they no longer
		// follow any live source.
		fields = (List<FieldType>) in.readObject();
	}
}
