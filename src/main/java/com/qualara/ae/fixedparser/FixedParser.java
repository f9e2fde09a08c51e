package com.qualara.ae.fixedparser;

import com.qualara.ae.iodatadef.parser.BadRecordImpl;
import com.qualara.ae.iodatadef.parser.DataModelProvider;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.ae.rawrecordprovider.RawRecord;
import com.qualara.ae.rawrecordprovider.RawRecordProvider;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class FixedParser implements Parser, Closeable, DataModelProvider, Iterator<Record> {
	/** Parses a fixed-format data stream.
	 * <p>
     * An input stream containing "fixed" data is parsed into a sequence 
     * of {@link Record} objects. (A "fixed" format data stream is one in 
     * which field positions and values are defined by offset and length.)
     * </p>
     * <p>
     * The {@link FixedParser.PropertyName} class has constants 
     * for property names relevant to the fixed format parser. 
     * </p>
     * <p>
     * This parser returns fields per character offsets rather than byte offsets
     * when the lineOriented property is set to "true".
     * </p>
    */
    public static final String NAME = "fixed_parser";
    
    /** Property selecting character offsets (when {@code true}) or byte offsets
     * (when {@code false}) as the definitions for fields.
     * Optional, defaults to {@code true}.
     */
    private boolean lineOriented = true;
    
    /** Property indicates the length of each record.
     * Required if {@link lineOriented} property is false.
     */
    private int recordLength = 0;
    
    /** Property giving the number of records to skip at the beginning of the file.
     * This is useful to skip bad records at the top of a file. 
     * Optional.
     */
    private int initialRecordsToSkip = 0;
    
    /** Property represents the length and starting position of each field within a record.
     * Required. The format of this property is a list containing a list with two elements:
     * the column offset (the index of the first byte or character to include in the field) 
     * and a length field.
     */
    private int[][] fieldLocations = null;
    
    /** Property contains a list of field names in order of the fields. Optional.
     */
    private List<String> fieldNames = null;
    private DataModel dataModel = null;
    
    /**
     * True when a record has been fetched ahead by hasNext and not yet handed out by next. This
     * lets repeated hasNext calls avoid consuming input.
     */
    private volatile boolean hasRecord = false;
    private Record record = null;
    private RawRecordProvider rawRecordProvider = null;
    private Iterator<RawRecord> rawIter = null;
    
    
    public void init(final InputStream in, final Properties props) {
    	try {
    		lineOriented = parseBoolProperty(props, PropertyName.LINEORIENTED, false, true);
    		if(!lineOriented)
    		{
    			// Only read for byte offsets. In line-oriented mode the length stays 0 when handed
    			// to RawRecordProvider.
    			recordLength = (int)parseLongProperty(props, PropertyName.RECORDLENGTH, false, 0);
    			if(recordLength <= 0)
    			{
    				throw new ParserException(new LocMsg(FixedParserMessages.MISSING_RECORD_LENGTH));
    			}
    		}
    		initialRecordsToSkip = (int)parseLongProperty(props, PropertyName.INITIALRECORDSTOSKIP, false, 0);
    		
    		@SuppressWarnings("unchecked")
    		List<String> fieldOrder = (List<String>)props.get(PropertyName.FIELDORDER);
    		if(fieldOrder != null)
    		{
    			fieldNames = new ArrayList<String>(0);
    			for(int i=0; i<fieldOrder.size(); i++)
    			{
    				fieldNames.add(fieldOrder.get(i));
    			}
    		}
    		
    		@SuppressWarnings("unchecked")
    		List<List<?>> fieldLoc = (List<List<?>>)props.get(PropertyName.FIELDLOCATIONS);
                    if (fieldLoc == null || fieldLoc.size() == 0) {
                        throw new ParserException(new LocMsg(FixedParserMessages.MISSING_REQUIRED_PROPERTY, PropertyName.FIELDLOCATIONS));
                    }
                
                    // Each entry must be a [start, length] pair; the index of the first invalid entry is reported.
                    int parmError = -1;
                    int fCount = fieldLoc.size();
                    fieldLocations = new int[fCount][2];
                    // Stops at the first invalid entry, so later entries are neither checked nor
                    // stored. An entry is invalid when it is not two elements long, its start is
                    // negative or its length is zero or less.
                    for (int i = 0; parmError < 0 && i < fCount; i++) {
                        // A non-list entry or non-numeric element raises ClassCastException, which
                        // init reports as UNEXPECTED_PARSER_ERROR.
                        List<Long> fieldStartLen = (List<Long>)fieldLoc.get(i);
                        if(fieldStartLen.size() == 2) {
                            int fieldStart = fieldStartLen.get(0).intValue();
                            int fieldLength = fieldStartLen.get(1).intValue();
                            if (fieldStart >= 0 && fieldLength > 0) {
                    		fieldLocations[i][0] = fieldStart;
                    		fieldLocations[i][1] = fieldLength;
                    	    } else {
                    		parmError = i; 
                    	    }
                        } else {
                            parmError = i;
                        }
                    }
    		if(parmError >= 0)
    		{
    			throw new ParserException(new LocMsg(FixedParserMessages.INVALID_FIELD_LOCATION, parmError));
    		}
    		
    		// Create RawRecordProvider over the input stream with the record length.
    		
    		rawRecordProvider = new RawRecordProvider(in, props, recordLength);
    		rawIter = rawRecordProvider.iterator();
    		// skip the initial records when reading from the beginning of the input.
    		if(rawRecordProvider.isBOF() && initialRecordsToSkip > 0) {
    			// Skipped records go through this parser's own hasNext/next, so each is fully
    			// parsed and bad ones are skipped too. Skipping stops early if the input has fewer
    			// records. It only happens when the provider reports it is at the beginning of the
    			// input.
    			for(int i=0; i<initialRecordsToSkip && hasNext(); i++)
    			{
    				next();
    			}
    		} 
    	} catch(LocException e) {
    		throw e;
    	} catch(Exception e) {
    		LocMsg msg = new LocMsg(FixedParserMessages.UNEXPECTED_PARSER_ERROR, e.getLocalizedMessage());
    		throw new ParserException(msg);
    	}
    }

    /** Implementation returns this {@link FixedParser} object as the iterator object. */
	@Override
	public Iterator<Record> iterator() {
		return this; 
	}

	@Override
	public void close() throws IOException {
		rawRecordProvider.close();
	}

	@Override
	public float getProgress() {
		return rawRecordProvider.getProgress();
	}

	@Override
	public boolean hasNext() {
		if (!hasRecord) {
           hasRecord = fetchNext();
        }
        return hasRecord;
	}

	@Override
	/** Returns the next available record as an instance of {@link com.qualara.datarecord.Record} subclass. */
	public Record next() {
		// next works without a prior hasNext. Once the input is exhausted, record is null and null
		// is returned.
		if (!hasRecord) {
           fetchNext();
        }
        // Clearing the flag makes the following hasNext read a fresh raw record.
        hasRecord = false;
        return record;
	}

	/** Reads the next parsed record, or returns null if no more raw records are available.
	 * A record in which a field could not be read is returned wrapped in a {@link BadRecordImpl}.
	 */
	private Record readRecord() {
		Record bufData = null;
		if(rawIter.hasNext()) {
			RawRecord rawRecord = rawIter.next();
			bufData = new ParsedRecord(rawRecord);
			// NOTE: cast below should be safe as long as record we create right above remains a ParsedRecord!!!!
			if(((ParsedRecord)bufData).getError() != null) {
				bufData = new BadRecordImpl(bufData);
			}
		}
		
		return bufData;
	}
	
	/** Reads the next record into {@link FixedParser#record}; returns whether a record was available. */
	private boolean fetchNext() {
		boolean fetchSuccess;
		record = readRecord();
		fetchSuccess = (record != null);
		return fetchSuccess;
	}

	/** Implementation throws an {@link UnsupportedOperationException} exception. */
	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public Properties getMetaData() {
		return null;
	}

	/** Private helper method to handle boolean property parsing. */
    private boolean parseBoolProperty(Properties props, String propName, boolean required, boolean def) {
		Object bo;
		Boolean result = def;

		bo = props.get(propName);
		if(bo == null) {
			if(required) {
				throw new ParserException(new LocMsg(FixedParserMessages.MISSING_REQUIRED_PROPERTY, propName));
			}
		} else {
			// A non-Boolean value throws ClassCastException, which init wraps.
			result = (Boolean)bo;
		}
		return result;
	}

	private static long parseLongProperty(Properties props, String propName, boolean required, long def) {
	       long result = def;
	       Object pr = props.get(propName);
	       if(pr == null) {
		   if(required) {
			throw new ParserException(new LocMsg(FixedParserMessages.MISSING_REQUIRED_PROPERTY, propName));
		   }
	       } else {
		   // A non-Number value yields INVALID_NUMERIC_PROPERTY. Fractions are truncated, e.g. 3.7
		   // becomes 3.
		   try { result = ((Number) pr).longValue(); }
		   catch(Exception e) {
			throw new ParserException(new LocMsg(FixedParserMessages.INVALID_NUMERIC_PROPERTY, propName, pr));
		   }
	       }
	       return result;
	}
	
	/** Private implementation of the {@link Record} interface */
	private class ParsedRecord implements Record {
		private LocMsg error = null;
		private List<String> fields = null;
		
		public ParsedRecord(RawRecord rawRecord) {
			setFields(rawRecord);
		}
		
		@Override
		public DataVal getField(int i) {
			// fields is null only for a null raw record. A null field is returned as a null
			// StringVal rather than null.
			String f = fields == null ? null : fields.get(i);
			return (f == null ? StringVal.makeNull() : new StringVal(f));
		}

		@Override
		public int getNumFields() {
			return fields == null ? 0 : fields.size();
		}

		private void setFields(RawRecord rawRecord) {
			if(rawRecord == null) {
				fields = null;
			} else {
				fields = new ArrayList<String>(0);
				for(int i=0; i<fieldLocations.length; i++)
				{
					int start = fieldLocations[i][0];
					int length = fieldLocations[i][1];
					String field = null;
					if(lineOriented)
					{
						field = rawRecord.getCharRecordColumn(start, length);
					} else try {
						field = rawRecord.getByteRecordColumn(start, length);
					} catch(IOException ioe) {
						setError(new LocMsg(FixedParserMessages.INVALID_FIELD_LOCATION, i));
					}
					fields.add(field);
				}
			}
		}
		
		public void setError(LocMsg hasError) {
			error = hasError;
		}
		
		public LocMsg getError() {
			return error;
		}
	}

	private static final class PropertyName {
        /** lineOriented property name. */
       private static final String LINEORIENTED = "lineOriented";
	   	
       /** recordLength property name. */
       private static final String RECORDLENGTH = "recordLength";
       
		
       /** initialRecordsToSkip property name. */
       private static final String INITIALRECORDSTOSKIP = "initialRecordsToSkip";
       
       /** fieldLocations property name. */
       private static final String FIELDLOCATIONS = "fieldLocations";
 
       /** fieldOrder property name. */
       private static final String FIELDORDER = "fieldOrder";

}
	
	@Override
	public DataModel getDataModel() {
		// Only available when fieldOrder was given, otherwise null. It is built once and then
		// cached.
		if(fieldNames != null && dataModel == null) {
			FPDataModel dpDataModel = new FPDataModel();
			FPFields fields = new FPFields();
			
			Set<String> names = new HashSet<String>();
			// One counter is shared by all names, so suffixes depend on field order. For a, a, b,
			// b the names are a, a2, b, b3.
			int duplicateNameIndex = 2;
			for(String name : fieldNames) {
				//need unique names 
				if(names.contains(name)) {
					//deterministic given the order in which fields appear. #brittle
					String candidate = name + duplicateNameIndex++;
					// Skips suffixed names already taken. For a, a2, a the third name becomes a3.
					while(names.contains(candidate)) {
						candidate = name + duplicateNameIndex++;
					}
					name = candidate;
					names.add(name);
				} else {
					names.add(name);
				}
				FPField field = new FPField();
				field.setName(name);
				fields.addField(field);
				
			}
			dpDataModel.setFields(fields);
			dataModel = dpDataModel;
		}
		return dataModel;

	}
	
	private static final class FPField extends Field {
		/**
		 * Field types are not known from fixed data, so every field starts with unknown measure
		 * and storage and the input role.
		 */
		private FPField() {
			this.measure = Measure.UNKNONWN;
			this.storage = Storage.UNKNOWN;
			this.role = Role.INPUT;
		}
		private void setName(String name) {
			this.name = name;
		}
	}
	
	private static final class FPFields extends Fields {

		/**
		 * Overriding here makes the inherited protected method callable from FixedParser.
		 */
		@Override
		protected void addField(Field field) {
			super.addField(field);
		}
	}
	
	private static final class FPDataModel extends DataModel {
		/**
		 * Replaces the model's fields wholesale, with no merge.
		 */
		private void setFields(Fields fields) {
			this.fields = fields;
		}
	}

}
