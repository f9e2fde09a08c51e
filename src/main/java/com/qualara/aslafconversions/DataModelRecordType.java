/*
 * Presents a data model's Fields as an ASL RecordType. The superclass is given an empty field
 * array, and each override answers from the Fields instead, converting every Field to an ASL type
 * through StorageUtils.fieldToType. Name and position lookup, iteration, size and the text form
 * all read the same Fields collection. asRecordData offers a type-only view in which every field
 * value is null.
 */
package com.qualara.aslafconversions;

import com.qualara.ae.asl.compiler.types.RecordType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.util.StorageUtils;
import com.qualara.ae.asl.values.FieldData;
import com.qualara.ae.asl.values.FieldDataImpl;
import com.qualara.ae.asl.values.RecordData;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.utilities.strings.StringUtils;

import java.util.Iterator;

/**
 * Record Type for DataModel
 */
public class DataModelRecordType extends RecordType {
	/**
	 * Holds all field information for this type; the superclass holds none.
	 */
	private Fields fields;
	public DataModelRecordType(DataModel dm) {
		super(new FieldType[0]);
		this.fields = dm.getFields();
	}
	public DataModelRecordType(Fields dm) {
		super(new FieldType[0]);
		this.fields = dm;
	}
	public Fields getFields()
	{
		return fields;
	}
	
	public boolean hasMember(String fieldName) {
		return fields.getField(fieldName) != null;
	}
	/**
	 * Returns null for unknown names, which asRecordData's getField(String) relies on to return
	 * null.
	 */
	public Type getMemberType(String memberName) {
		Field f = fields.getField(memberName);
		if(f != null)
		{
			return StorageUtils.fieldToType(f);
		}
		return null;
	}
	
	/**
	 * May be null for an unknown name, which AslRecord.getMember checks before reading a value.
	 */
	public Integer getFieldPos(String memberName) {
		return fields.getFieldPos(memberName);
	}
	
	/**
	 * The type is found through a second lookup by the field's name rather than by position.
	 */
	public FieldType getFieldType(int pos) {
		Field f = fields.getField(pos);
		return new FieldType(f.getName(), getMemberType(f.getName()));
	}
	

	@Override
	public RecordData asRecordData() {
		return new RecordData() {

			@Override
			public Iterator<FieldData> iterator() {
				return new Iterator<FieldData>() {
					Iterator<Field> it = fields.iterator();
					@Override
					public boolean hasNext() {
						return it.hasNext();
					}

					@Override
					public FieldData next() {
						Field f = it.next();
						// A null Field gives a null entry instead of being skipped, so the count
						// still matches getNumberOfFields.
						if(f == null)
							return null;
						return new FieldDataImpl(f.getName(), StorageUtils.fieldToType(f), null);
					}

					// Removal is silently ignored; the Fields are never changed through this
					// iterator.
					@Override
					public void remove() {
					}
				};
			}

			@Override
			public boolean hasMember(String name) {
				return DataModelRecordType.this.hasMember(name);
			}

			@Override
			public Object getMember(String name) {
				// A type-only view has no values, so every member reads as null.
				return null;
			}

			@Override
			public FieldData getField(String name) {
				Type mType = DataModelRecordType.this.getMemberType(name);
				if(mType == null)
					return null;
				return new FieldDataImpl(name, mType, null);
			}
			
			@Override
			public FieldData getField(int index) {
				// Unlike getFieldType, an index with no Field gives null here rather than failing
				// on f.getName.
				Field f = fields.getField(index);
				if(f == null)
					return null;
				return new FieldDataImpl(f.getName(), StorageUtils.fieldToType(f), null);
			}

			@Override
			public int getNumberOfFields() {
				return fields.getNumberOfFields();
			}

			@Override
			public RecordType getType() {
				return DataModelRecordType.this;
			}
		};
	}
	@Override
	public int getSize() {
		return fields.getNumberOfFields();
	}
	@Override
	public Iterator<FieldType> iterator() {
		return new Iterator<FieldType>() {
			Iterator<Field> it = fields.iterator();
			@Override
			public boolean hasNext() {
				return it.hasNext();
			}

			@Override
			public FieldType next() {
				Field f = it.next();
				if(f == null)
					return null;
				return new FieldType(f.getName(), StorageUtils.fieldToType(f));
			}

			@Override
			public void remove() {
			}
		};
	}
	@Override
	public Iterable<String> getFieldsNames() {
		return new Iterable<String>() {

			@Override
			public Iterator<String> iterator() {
				return new Iterator<String>() {
					Iterator<Field> it = fields.iterator();
					@Override
					public boolean hasNext() {
						return it.hasNext();
					}

					@Override
					public String next() {
						Field f = it.next();
						if(f == null)
							return null;
						return f.getName();
					}

					@Override
					public void remove() {
					}
				};
			}
		};
	}
	
	@Override
	public String toString() {
		// With no fields only the name is printed; otherwise the form is Name { "a" : <type>, "b"
		// : <type> }, with names escaped.
		if(fields.getNumberOfFields() == 0)
			return getName();
		
		StringBuilder sb = new StringBuilder();
		sb.append(getName() + " { ");
		int i = 0;
		for (Field f : fields) {
			if(i>0)
				sb.append(", ");
			sb.append("\"" + StringUtils.escapeChars(f.getName()) + "\" : " + StorageUtils.fieldToType(f));
			i ++;
		}
		sb.append(" }");
		return sb.toString();
	}
}
