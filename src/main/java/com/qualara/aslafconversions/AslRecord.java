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
 * AF dataModel Record to ASL Record data
 */
public class AslRecord implements RecordData {
	
	/**
	 * The rec argument may be null here; getMember checks for it, but the other accessors do not.
	 */
	protected Record record;
	protected DataModelRecordType recordType;
	/**
	 * Holds extra field values after the record's own fields; position n in the combined record
	 * maps to augmented[n - record.getNumFields()].
	 */
	protected DataVal[] augmented;
	protected int augmentedPos;

	/**
	 * Creates an ASLRecord so that the underlying DataVals can be accessed.
	 * @param numNewFields the number of new fields that will be added to the base data 
	 * @param recordType the record type describing the fields
	 * @param rec the original data
	 */
	public AslRecord(int numNewFields, DataModelRecordType recordType, Record rec) {
		// The array's size is fixed here; later augment calls fill it in order.
		augmented = new DataVal[numNewFields];
		this.recordType = recordType;
		this.record = rec;
	}
	
	/**
	 * Creates an ASLRecord so that the underlying DataVals can be accessed.
	 * There is no augmentation.
	 * @param recordType the record type describing the fields
	 * @param rec the original data
	 */
	public AslRecord(DataModelRecordType recordType, Record rec) {
		augmented = new DataVal[0];
		this.recordType = recordType;
		this.record = rec;
	}
	
	/**
	 * Positions at or beyond the record's field count are read from augmented; with 3 record
	 * fields, position 4 reads augmented[1].
	 */
	private DataVal fieldOf(int pos)
	{
		int recNum = record.getNumFields();
		if(pos < recNum)
			return record.getField(pos);
		else
			return augmented[pos-recNum];
	}
	
	public void augment(DataVal field)
	{
		// Calls past capacity are silently ignored, and unfilled slots read back as null.
		if(augmentedPos < augmented.length)
			augmented[augmentedPos++] = field;
		//TODO should this throw an exception if there is no space left? - ie more calls as the proper number recorded?
	}
	
	@Override
	public Iterator<FieldData> iterator() {
		return new Iterator<FieldData>() {
			
			Iterator<RecordType.FieldType> it = recordType.iterator();
			
			@Override
			public boolean hasNext() {
				return it.hasNext();
			}

			@Override
			public FieldData next() {
				final RecordType.FieldType next = it.next();
				final String name =next.getName(); 
				return new FieldData() {
					
					@Override
					public boolean hasMember(String name) {
						return false;
					}
					
					@Override
					public Object getMember(String name) {
						return null;
					}
					
					@Override
					public String getName() {
						return name;
					}
					
					@Override
					public Object getValue() {
						
						// The value is looked up by name on each call, so it reflects the record
						// at the time of reading, not at the time of iteration.
						return fromDataVal(fieldOf(recordType.getFieldPos(name)));
					}
					
					@Override
					public Type getType() {
						return next.getType();
					}
				};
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

	@Override
	public Object getMember(String name) {
		Integer pos = recordType.getFieldPos(name);
		if(pos == null || record == null)
			return null;
		
		return fromDataVal(fieldOf(pos));
	}

	@Override
	public FieldData getField(String name) {
		Integer pos = recordType.getFieldPos(name);
		Type type = recordType.getMemberType(name);
		// An unknown name gives a null pos, and unboxing it throws NullPointerException, unlike
		// getMember.
		DataVal field = fieldOf(pos);
		return new FieldDataImpl(name, type, fromDataVal(field));
	}

	@Override
	public FieldData getField(int index) {
		RecordType.FieldType dmField = recordType.getFieldType(index);
		return new FieldDataImpl(dmField.getName(), dmField.getType(), fromDataVal(fieldOf(index)));
	}

	@Override
	public int getNumberOfFields() {
		// Counts every augmented slot, filled or not.
		return record.getNumFields() + augmented.length;
	}

	@Override
	public RecordType getType() {
		return recordType;
	}
	
	public Object fromDataVal(DataVal dataVal)
	{
		return UnderlyingConvertor.fromDataVal(dataVal);
	}
}
