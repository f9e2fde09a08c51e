package com.qualara.aslafconversions;

import com.qualara.ae.asl.compiler.types.RecordType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.values.FieldData;
import com.qualara.ae.asl.values.FieldDataImpl;
import com.qualara.ae.asl.values.RecordData;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;

import java.util.Iterator;

/**
 * RecordData wrapper around a Record
 * 
 * Allows for record augmentation, i.e. adding
 * extra fields to the record
 */
public class AslRecord implements RecordData {
	
	/**
	 * Positions below record.getNumFields() read from the wrapped record, and higher positions
	 * read from augmented. With 5 record fields and 2 augmented slots, position 6 maps to
	 * augmented[1].
	 */
	protected Record record;
	protected DataModelRecordType recordType;
	protected DataVal[] augmented;
	/**
	 * Next free slot in augmented; it only grows, and it stays at augmented.length once all slots
	 * are full.
	 */
	protected int augmentedPos;
	
	/**
	 * numNewFields fixes the number of augmented slots; it cannot grow afterwards.
	 */
	public AslRecord(int numNewFields, DataModelRecordType recordType, Record rec) {
		this.augmented = new DataVal[numNewFields];
		this.recordType = recordType;
		this.record = rec;
	}
	
	public AslRecord(DataModelRecordType recordType, Record rec) {
		this.augmented = new DataVal[0];
		this.recordType = recordType;
		this.record = rec;
	}
	
	private DataVal fieldOf(int pos) {
		int recNum = record.getNumFields();
		if (pos < recNum) {
			return record.getField(pos);
		}
		// A position beyond record plus augmented size throws ArrayIndexOutOfBoundsException.
		// Slots not yet filled by augment read as null.
		return augmented[pos - recNum];
	}
	
	public void augment(DataVal field) {
		// Calls after every slot is filled are ignored, with no error.
		if (augmentedPos < augmented.length) {
			augmented[augmentedPos++] = field;
		}
	}
	
	@Override
	public Iterator<FieldData> iterator() {
		return new Iterator<FieldData>() {
			
			// Iteration follows the record type's field order, not the augmented array, so
			// augmented values appear only where the type names them.
			Iterator<com.qualara.ae.asl.compiler.types.RecordType.FieldType> it = recordType.iterator();

			@Override
			public boolean hasNext() {
				return it.hasNext();
			}

			@Override
			public FieldData next() {
				final com.qualara.ae.asl.compiler.types.RecordType.FieldType next = it.next(); 
				final String name = next.getName();
				
				FieldData fd = new FieldData() {

					/*
					 * (non-Javadoc)
					 * 
					 * @see com.qualara.ae.asl.values.FieldData#hasMember(java.lang.String)
					 */
					@Override
					public boolean hasMember(String name) {
						// This is false since we're actually extracting the value of
						// the field with getValue
						return false;
					}

					/*
					 * 
					 * (non-Javadoc)
					 * 
					 * @see com.qualara.ae.asl.values.FieldData#getMember(java.lang.String)
					 */
					@Override
					public Object getMember(String name) {
						// This is null since we're actually extracting the value of
						// the field with getValue
						return null; 
					}

					/*
					 * 
					 * (non-Javadoc)
					 * 
					 * @see com.qualara.ae.asl.values.FieldData#getName()
					 */
					@Override
					public String getName() {
						return name;
					}

					/*
					 * 
					 * (non-Javadoc)
					 * 
					 * @see com.qualara.ae.asl.values.FieldData#getValue()
					 */
					@Override
					public Object getValue() {
						// Field pos
						int pos = recordType.getFieldPos(name);
						return fromDataVal(fieldOf(pos));
					}

					/*
					 * Type of field (can be user type)
					 * 
					 * (non-Javadoc)
					 * 
					 * @see com.qualara.ae.asl.values.FieldData#getType()
					 */
					@Override
					public Type getType() {
						return next.getType();
					}

				};
				
				return fd;
			}

			@Override
			public void remove() {
				throw new UnsupportedOperationException();
			}
			
		};
	}
	
	@Override
	public boolean hasMember(String name) {
		return recordType.hasMember(name);
	}
	
	/*
	 * Return the value of the named field, or null if there is no such
	 * field or no record.
	 * 
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.ae.asl.values.RecordData#getMember(java.lang.String)
	 */
	@Override
	public Object getMember(String name) {
		Integer fieldPos = recordType.getFieldPos(name);
		// Unlike getMember, the getField methods below do not check for a missing field or null
		// record, and will throw in those cases.
		return (fieldPos!=null && record!=null) ? 
				fromDataVal(fieldOf(fieldPos)) : null; 
	}

	/* (non-Javadoc)
	 * @see com.qualara.ae.asl.values.RecordData#getField(java.lang.String)
	 */
	@Override
	public FieldData getField(String name) {
		Integer fieldPos = recordType.getFieldPos(name);
		Type fieldType = recordType.getMemberType(name);
		DataVal field = fieldOf(fieldPos);
		return new FieldDataImpl(name, fieldType, fromDataVal(field));
	}

	/* (non-Javadoc)
	 * @see com.qualara.ae.asl.values.RecordData#getField(int)
	 */
	@Override
	public FieldData getField(int index) {
		com.qualara.ae.asl.compiler.types.RecordType.FieldType dmField = recordType.getFieldType(index);
		return new FieldDataImpl(dmField.getName(),
				dmField.getType(), fromDataVal(fieldOf(index)));
	}

	/* (non-Javadoc)
	 * @see com.qualara.ae.asl.values.RecordData#getNumberOfFields()
	 */
	@Override
	public int getNumberOfFields() {
		// Counts every augmented slot, filled or not.
		return record.getNumFields() + augmented.length;
	}
	
	@Override
	public RecordType getType() {
		return recordType;
	}

	public Object fromDataVal(DataVal dataVal) {
		return UnderlyingConvertor.fromDataVal(dataVal);
	}

	
}
