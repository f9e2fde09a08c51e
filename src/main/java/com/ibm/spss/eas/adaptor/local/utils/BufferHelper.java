package com.ibm.spss.eas.adaptor.local.utils;

import com.ibm.json.java.JSONArray;
import com.ibm.spss.eas.adaptor.data.spi.DataRecord;
import com.ibm.spss.eas.adaptor.local.provider.ByteBufferProvider;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Structure;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts data records to and from a byte stream drawn from a ByteBufferProvider, one field at a
 * time in data model order. serialize and deserialize must walk the fields identically, since the
 * stream carries no field tags.
 */
public class BufferHelper {
	
	private ByteBufferProvider provider;
	
	private DataModel dm;
	
	/**
	 * Fetch field types for given data model
	 * @param dm data model
	 * @return - the fields types in the data model. 
	 */
	public static int[] getFieldsTypes(DataModel dm) {
		// Codes per storage: REAL 1, INT 2, STRING 3, DATE 4, TIME 5, TIMESTAMP 6, anything else
		// 0. Non-primitive fields report 3 because they travel as JSON strings.
		int types[] = new int[dm.getFields().getNumberOfFields()];
		for (int i = 0; i < types.length; i++) {
			com.qualara.datamodel.Field field = dm.getFields().getField(i);
			if(field.getStructure() == Structure.PRIMITIVE){
				switch (field.getStorage()) {
					case INT:
						types[i] = 2;
						break;
					case REAL:
						types[i] = 1;
						break;
					case TIME:
						types[i] = 5;
						break;	
					case DATE:
						types[i] = 4;
						break;	
					case TIMESTAMP:
						types[i] = 6;
						break;
					case STRING:
						types[i] = 3;
						break;	
	
					default:
						types[i] = 0;
						break;
				}
			}else{
				types[i] = 3;
			}
		}
		return types;
	}	

	/**
	 * Creates a helper bound to a data model and a buffer provider.
	 *
	 * @param dm             the data model.
	 * @param provider the byte buffer provider
	 */
	public BufferHelper(final DataModel dm, final ByteBufferProvider provider) {
		this.provider = provider;
		this.dm = dm;	
	}
	
	/**
	 * Writes the record's field values to the provider buffers.
	 * @param dr record to write
	 */
	public void serialize(final DataRecord dr) {
		for (int i = 0; i < dm.getFields().getNumberOfFields(); i++) {
			com.qualara.datamodel.Field field = dm.getFields().getField(i);
			if(field.getStructure() == Structure.PRIMITIVE){
				switch (field.getStorage()) {
					case INT:
						 putLongValue(dr.getLongValue(i));
						break;
					case REAL:
						 putDoubleValue(dr.getDoubleValue(i));
						break;
					case TIME:
						 putDoubleValue(dr.getTimeValue(i));
						break;	
					case DATE:
						 putDoubleValue(dr.getDateValue(i));
						break;	
					case TIMESTAMP:
						 putDoubleValue(dr.getTimestampValue(i));
						break;
					case STRING:
						 putStringValue(dr.getStringValue(i));
						break;	
	
					default:
						 putNullValue();
						break;
				}		
			}else{
				// Non-primitive fields are written as the serialized JSON array text, or as a null
				// string when absent.
				JSONArray arr = dr.getListValue(i);
				if(arr == null)
					putStringValue(null);
				else{
					// If serialization throws, nothing is written for this field, so the stream
					// loses its slot and later fields will be read out of step.
					try {
						putStringValue(arr.serialize());
					} catch (UnsupportedEncodingException e) {
					} catch (IOException e) {
					}
				}
			}
		}
	}
	
	/**
	 * 
	 * @return record read from the provider buffers
	 */
	public DataRecord deserialize() {
        // Holds one entry per field in model order; DataRecordImpl reads values by that same
        // index.
        final List<Object> _value = new ArrayList<Object>();
		for (int i = 0; i < dm.getFields().getNumberOfFields(); i++) {
			com.qualara.datamodel.Field field = dm.getFields().getField(i);
			if(field.getStructure() == Structure.PRIMITIVE){
				switch (field.getStorage()) {
					case INT:
						_value.add(getLongValue());
						break;
					case REAL: 
						_value.add(getDoubleValue());
						break;
					case TIME: 
						_value.add(getDoubleValue());
						break;	
					case DATE: 
						_value.add(getDoubleValue());
						break;
					case TIMESTAMP: 
						_value.add(getDoubleValue());
						break;
					case STRING: 
						_value.add(getStringValue());
						break;	
					default: 
						// Consumes the one-byte marker written by putNullValue so the following
						// fields stay aligned.
						getNullValue();
						_value.add(null);
						break;
				}
			}else {
				String result = getStringValue();
				JSONArray arr = null;
        		// An empty or null string yields a null list. Text that fails to parse also
        		// becomes null rather than an error.
        		if ( result != null) {
        			try {
        				arr = JSONArray.parse(result);
        			} catch (IOException ex) {
        				arr = null;
        			}
        		}
        		_value.add(arr);
			}
		}
		return new DataRecordImpl(_value);
	}
	
	/**
	 * Put long value
	 * @param value value to write
	 */	
	private void putLongValue(final Long value) {
		// Layout is one marker byte, 0 for null, otherwise 8 followed by the 8-byte value. The
		// reader treats any positive marker as present.
		ByteBuffer _bb = provider.getBuffer(1);
		if ( value == null) {
			_bb.put((byte) 0x0); //isNull state
		}
		else{
			_bb.put((byte) 0x8); //isNull state
	        provider.getBuffer(8).putLong(value);
		}
	}

	private Long getLongValue(){
		ByteBuffer _bb = provider.getBuffer(1);
        Long value = null;
        
        byte _isNull = _bb.get(); //isNull state
        if ( _isNull > 0) {
        	value =  provider.getBuffer(8).getLong();
        }
		return value;
	}
	
	/**
	 * Put double value
	 * @param value value to write
	 */	
	private void putDoubleValue(final Double value) {
		ByteBuffer _bb = provider.getBuffer(1);
		if ( value == null) {
			_bb.put((byte) 0x0); //isNull state
		}
		else{
			_bb.put((byte) 0x8); //isNull state
	        provider.getBuffer(8).putDouble(value);
		}
	}
	
	private Double getDoubleValue(){
		ByteBuffer _bb = provider.getBuffer(1);
		Double value = null;
		
        byte _isNull = _bb.get(); //isNull state
        if ( _isNull > 0) {
        	value =  provider.getBuffer(8).getDouble();
        }
		return value;
	}

	/**
	 * Put null marker
	 */	
	private void putNullValue() {
		provider.getBuffer(1).put((byte) 0x0); //isNull state
	}

	private void getNullValue(){
		provider.getBuffer(1).get(); //isNull state 		
	}
		
	/**
	 * Put string value
	 * @param string value to write
	 */	
	private void putStringValue(final String string) {
		byte[] _bytes = null;
		try {
			if( string != null){
				_bytes = string.getBytes("UTF-8");
			}
		} catch (UnsupportedEncodingException ex) {
			_bytes = null;
		}
		// An 8-byte length prefix counts UTF-8 bytes, not characters. Null, empty and unencodable
		// strings all write length 0, so they read back identically as null.
		ByteBuffer _bl_bb = provider.getBuffer(8);
		if( _bytes == null || _bytes.length <= 0){
			_bl_bb.putLong(0);
		} else {
			_bl_bb.putLong(_bytes.length);
			{
				int offset = 0;
				// chunks continue in the length buffer while it has room left
				ByteBuffer _bb = _bl_bb;
				// Bytes first fill whatever room the length buffer has left. After that they are
				// requested in pieces no larger than its capacity. For example, 20 bytes with 4
				// bytes of room and capacity 16 go in as 4 and then 16.
				do {
					int len = _bytes.length - offset;
					if ( len > _bb.remaining()){
						if ( _bb.remaining() > 0) {
							len = _bb.remaining();
						} else if ( len > _bb.capacity()){
							_bb = provider.getBuffer(_bb.capacity());
							len = _bb.capacity();
						} else {
							_bb = provider.getBuffer(len);
						}
					} else {
						_bb = provider.getBuffer(len);
					}
					_bb.put(_bytes, offset, len);
					offset += len;					
				} while ( offset < _bytes.length );
			}
		}
	}
	
	private String getStringValue()
	{
		ByteBuffer _bl_bb = provider.getBuffer(8);
		// The length is narrowed to int, so the writer must never emit more than Integer.MAX_VALUE
		// bytes.
		int len = (int) _bl_bb.getLong();
        StringBuilder sb = new StringBuilder();
        {
        	int offset = 0;
        	byte [] b = new byte[len];
        	// chunks continue in the length buffer while it has data left
        	ByteBuffer _bb = _bl_bb;
        	// Chunking must mirror putStringValue exactly, or the reader drifts out of step with
        	// the writer.
        	do {
        		int chunklen = len - offset;
        		if ( chunklen > _bb.remaining()){
        			if ( _bb.remaining() > 0) {
        				chunklen = _bb.remaining();
        			} else if ( chunklen > _bb.capacity()){
        				_bb = provider.getBuffer(_bb.capacity());
        				chunklen = _bb.capacity();
        			} else {
        				_bb = provider.getBuffer(chunklen);
        			}
        		} else {
        			_bb = provider.getBuffer(chunklen);
        		}
        		_bb.get(b, offset, chunklen);
        		offset += chunklen;
        	} while(offset < len );
        	try {
        		// All chunks are gathered first and decoded together, so a multi-byte character
        		// split across chunks stays whole.
        		sb.append(new String(b, "UTF-8"));
        	} catch (UnsupportedEncodingException ex) {
        		
        	}
        }
		// An empty result maps to null, matching the writer's zero-length encoding of null.
		return sb.length() == 0? null : sb.toString();
	}

}
