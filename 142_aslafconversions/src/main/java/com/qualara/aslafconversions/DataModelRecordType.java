/*
 * Presents a data model's fields as an ASL record type by delegating every lookup to a bound
 * Fields object. Membership, type, position, size, iteration and field names are all read through
 * that reference on each call. Each Field is converted to an ASL Type with
 * StorageUtils.fieldToType. asRecordData returns a schema-only view, so its fields carry names and
 * types but null values.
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

import java.util.Iterator;

/**
 * A RecordType that binds to the actual DataModel thus
 * handling any field changes on the fly.
 * 
 * The order of fields is that of the DataModel in question.
 */
public class DataModelRecordType extends RecordType {

	/**
	 * Read on every call by the overrides below; no per-field data is cached in this class.
	 */
	private Fields fields;
	
	/**
	 * 
	 * @param dm data model whose fields are used
	 */
	public DataModelRecordType(DataModel dm) {
		// The base class gets no field types; every override answers from fields instead.
		super(new FieldType[0]);
		this.fields = dm.getFields();
	}

	/**
	 * 
	 * @param fields fields to bind to
	 */
	public DataModelRecordType(Fields fields) {
		super(new FieldType[0]);
		this.fields = fields;
	}
	
	/**
	 * Get fields
	 * @return the bound fields
	 */
	public Fields getFields() {
		return fields;
	}
	
	@Override
	public boolean hasMember(String name) {
		return fields.getField(name)!=null;
	}

	@Override
	public Type getMemberType(String name) {
		Field field = fields.getField(name);
		// Unknown names give null; asRecordData().getField(String) relies on this to return null.
		return field!=null ? StorageUtils.fieldToType(field) : null;
	}

	@Override
	public Integer getFieldPos(String name) {
		// The boxed position is passed through as is; callers such as AslRecord.getMember test it
		// for null before use.
		return fields.getFieldPos(name);
	}

	@Override
	public FieldType getFieldType(int pos) {
		Field field = fields.getField(pos);
		// The type is looked up again by name through getMemberType, which searches fields a
		// second time.
		return new FieldType(field.getName(), getMemberType(field.getName()));
	}

	@Override
	public RecordData asRecordData() {
		// Describes structure only: getMember always returns null, and every FieldDataImpl it
		// builds has a null value.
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
						Field next = it.next(); 
						// A null element from the fields iterator yields null rather than an
						// exception.
						if (next==null) {
							return null;
						}
						return new FieldDataImpl(next.getName(), StorageUtils.fieldToType(next), null);
					}
	
					// Does nothing, so the bound fields are never changed through this iterator.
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
				return null;
			}

			@Override
			public FieldData getField(String name) {
				Type type = DataModelRecordType.this.getMemberType(name);
				if (type == null) {
					return null;
				}
				return new FieldDataImpl(name, type, null);
			}

			@Override
			public FieldData getField(int index) {
				Field field = DataModelRecordType.this.fields.getField(index);
				if (field == null) {
					return null;
				}
				return new FieldDataImpl(field.getName(),
						StorageUtils.fieldToType(field), null);
			}

			@Override
			public int getNumberOfFields() {
				return DataModelRecordType.this.fields.getNumberOfFields();
			}

			@Override
			public RecordType getType() {
				return DataModelRecordType.this;
			}
			
		};
	}
	
	@Override
	public int getSize() {
		// Counts the bound fields at call time.
		return fields.getNumberOfFields();
	}

	@Override
	public Iterator<RecordType.FieldType> iterator() {
		return new Iterator<RecordType.FieldType>() {
			
			Iterator<Field> it = fields.iterator();
			
			@Override
			public boolean hasNext() {
				return it.hasNext();
			}

			@Override
			public RecordType.FieldType next() {
				Field next = it.next(); 
				if (next==null) {
					return null;
				}
				return new RecordType.FieldType(next.getName(), StorageUtils.fieldToType(next));
			}

			@Override
			public void remove() {
			}
			
		};
	}
	
	@Override
	public Iterable<String> getFieldsNames() {
		// Each iterator() call starts a fresh pass over fields.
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
						Field next = it.next(); 
						if (next==null) {
							return null;
						}
						return next.getName();
					}
	
					@Override
					public void remove() {
					}
				};
			}
		};
	}

}
