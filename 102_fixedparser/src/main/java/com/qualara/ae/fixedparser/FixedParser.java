/*
 * Splits each raw record into fixed-position text fields and serves them one at a time as records
 * through the Iterator interface. init reads the properties, validates the field locations, opens
 * a RawRecordProvider over the stream and skips any leading records, so it must run before
 * hasNext, next, getProgress or close. hasNext and next share a one-record lookahead held in
 * record and hasRecord. ParsedRecord cuts each record from its raw record, and records whose byte
 * columns fail to read are wrapped as bad records. When a field order is given, getDataModel
 * builds a field list from those names.
 */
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
    public static final String NAME = "fixed_parser";

    /**
     * In line-oriented mode columns are read as characters from each line; otherwise fixed-length
     * byte records of recordLength bytes are cut and their columns read as bytes.
     */
    private boolean lineOriented = true;
    private int recordLength = 0;
    private int initialRecordsToSkip = 0;
    /**
     * One [start, length] pair per output field, in output order; init admits only start >= 0 and
     * length > 0.
     */
    private int[][] fieldLocations = null;
    private List<String> fieldNames = null;
    private DataModel dataModel = null;
    
    /**
     * True while record holds a fetched record that next has not yet returned.
     */
    private volatile boolean hasRecord = false;
    private Record record = null;
    private RawRecordProvider rawRecordProvider = null;
    private Iterator<RawRecord> rawIter = null;

    /**
     * Holds one extracted string per field location, or no list at all when built from a null raw
     * record, in which case it reports zero fields.
     */
    private class ParsedRecord implements Record {
        
        private LocMsg error = null;
        private List<String> fields = null; 
        

        public ParsedRecord(RawRecord rawRecord) {
            setFields(rawRecord);
        }
        
        @Override
        public DataVal getField(int index) {
            // A null entry, left when a byte column could not be read, is returned as a null
            // StringVal.
            String f = (fields == null ? null : fields.get(index));
            return (f == null ? (DataVal)StringVal.makeNull() : new StringVal(f));
        }

        @Override
        public int getNumFields() {
            return (fields == null ? 0 : fields.size());
        }
        
        private void setFields(RawRecord rawRecord) {
            if(rawRecord == null) fields = null;
            else {
                fields = new ArrayList<String>(0);
                for(int i = 0; i < fieldLocations.length; i++) {
                    int start = fieldLocations[i][0];
                    int length = fieldLocations[i][1];
                    String field = null;                    
                    // A byte column can throw IOException. The failing field stays null and its
                    // index is recorded as the error, but the remaining fields are still
                    // extracted, so the list keeps one entry per location. When several fields
                    // fail, the last failing index is kept.
                    if(lineOriented) field = rawRecord.getCharRecordColumn(start, length);
                    else {
                        try {
                            field = rawRecord.getByteRecordColumn(start, length);
                        } catch (IOException e) {
                            setError(new LocMsg(FixedParserMessages.INVALID_FIELD_LOCATION, i));
                        }
                    }
                    fields.add(field);
                }
            }
        }

        public void setError(LocMsg hasError) {
            this.error = hasError;
        }
        
        public LocMsg getError() {
            return this.error;
        }

    }
    
    @Override
    public void init(InputStream inputStream, Properties properties) {
        try {
            // Line-oriented is the default; only byte mode needs a positive recordLength, so a
            // missing or zero length fails here.
            lineOriented = parseBoolProperty(properties, PropertyName.LINEORIENTED, false, true);
            if(!lineOriented) {
                recordLength = (int)parseLongProperty(properties, PropertyName.RECORDLENGTH, false, 0);
                if(recordLength <= 0) {
                    throw new ParserException(new LocMsg(FixedParserMessages.MISSING_RECORD_LENGTH));
                }
            }
            initialRecordsToSkip = (int)parseLongProperty(properties, PropertyName.INITIALRECORDSTOSKIP, false, 0);
            
            @SuppressWarnings("unchecked")
            List<String> fieldOrder = (List<String>)properties.get(PropertyName.FIELDORDER);
            if(fieldOrder != null) { 
                fieldNames = new ArrayList<String>(0);
                for(int i = 0; i < fieldOrder.size(); i++) fieldNames.add(fieldOrder.get(i));
            }
            
            @SuppressWarnings("unchecked")
            List<List<?>> fieldLoc = (List<List<?>>)properties.get(PropertyName.FIELDLOCATIONS);
            if(fieldLoc == null || fieldLoc.size() == 0) {
                throw new ParserException(new LocMsg(FixedParserMessages.MISSING_REQUIRED_PROPERTY, PropertyName.FIELDLOCATIONS));
            }
            // parmError holds the index of the first malformed entry and stops the loop. For
            // example, [[0,5],[5,-1]] stops at index 1 and reports INVALID_FIELD_LOCATION with 1;
            // an entry without exactly two elements is also malformed.
            int parmError = -1;
            int fCount = fieldLoc.size();
            fieldLocations = new int[fCount][2];
            for(int i = 0; parmError < 0 && i < fCount; i++) {
                @SuppressWarnings("unchecked")
                List<Long> fieldStartLen = (List<Long>)fieldLoc.get(i);
                if(fieldStartLen.size() == 2) {
                    int fieldStart = fieldStartLen.get(0).intValue();
                    int fieldLength = fieldStartLen.get(1).intValue();
                    if(fieldStart < 0 || fieldLength <= 0) {
                        parmError = i;
                    }
                    else{
                        fieldLocations[i][0] = fieldStart;
                        fieldLocations[i][1] = fieldLength;
                    }
                }
                else {
                    parmError = i;
                }
            }
            if(parmError >= 0) throw new ParserException(new LocMsg(FixedParserMessages.INVALID_FIELD_LOCATION, parmError));
            
            // recordLength stays 0 in line-oriented mode.
            this.rawRecordProvider = new RawRecordProvider(inputStream, properties, this.recordLength);
            this.rawIter = this.rawRecordProvider.iterator();
            // Skipping only happens when the provider reports it is at the start of the input. It
            // uses the parser's own hasNext and next, so skipped records are parsed too, and
            // skipping ends early if the input runs out.
            if(rawRecordProvider.isBOF() && initialRecordsToSkip > 0) {
                for(int i = 0; i < initialRecordsToSkip; i++) {
                    if(hasNext()) {
                        next();
                    }
                    else {
                        break;
                    }
                }
            }
        }
        catch(LocException e) {throw e;}
        catch(Exception e) {
            // Exceptions other than LocException land here and are rewrapped with their localized
            // message, for example a ClassCastException from a property of the wrong type.
            LocMsg msg = new LocMsg(FixedParserMessages.UNEXPECTED_PARSER_ERROR, e.getLocalizedMessage());
            throw new ParserException(msg);}
    }

    @Override
    public Iterator<Record> iterator() {
        // The parser is its own iterator, so every call returns the same object, sharing one
        // position in the input.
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
        // Repeated hasNext calls read at most one record ahead; the fetched record stays cached
        // until next returns it.
        if(!hasRecord) hasRecord = fetchNext();
        return hasRecord;
    }

    @Override
    public Record next() {
        // Calling next without hasNext fetches directly. hasRecord is cleared either way, so the
        // following hasNext reads again.
        if(!hasRecord) fetchNext();
        hasRecord = false;
        return record;
    }
    
    /**
     * Returns null once the raw iterator is exhausted; a record with an extraction error is
     * returned wrapped in BadRecordImpl.
     */
    private Record readRecord() {
        Object o = null;
        if(rawIter.hasNext()) {
            RawRecord rawRecord = rawIter.next();
            o = new ParsedRecord(rawRecord);
            if(((ParsedRecord) o).getError() != null) {
                o = new BadRecordImpl((Record)o);
            }
        }
        return (Record)o;
    }
    
    private boolean fetchNext() {
        record = readRecord();
        return record != null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getName() {
        return NAME;
    }

    
    
    /**
     * An absent value yields def unless required; a present value must be a Boolean for the cast
     * to succeed.
     */
    private boolean parseBoolProperty(Properties props, String propName, boolean required, boolean def) {
        Boolean result = def;
        Object bo = props.get(propName);
        if (bo == null) {
            if (required) {
                throw new ParserException(new LocMsg(
                        FixedParserMessages.MISSING_REQUIRED_PROPERTY, propName));
            }
        } else {
            result = (Boolean)bo;
        }

        return result;
    }
    
    private static long parseLongProperty(Properties props, String propName,
            boolean required, long def) {
        long result = def;
        Object pr = props.get(propName);
        if (pr == null) {
            if (required) {
                throw new ParserException(new LocMsg(
                        FixedParserMessages.MISSING_REQUIRED_PROPERTY, propName));
            }
        } else {
            try {
                // Any Number is accepted and converted via longValue, and init then narrows it to
                // int; non-numbers report INVALID_NUMERIC_PROPERTY with the name and value.
                result = ((Number) pr).longValue();
            } catch (Exception e) {
                throw new ParserException(new LocMsg(
                        FixedParserMessages.INVALID_NUMERIC_PROPERTY, propName, pr));
            }
        }

        return result;
    }
    
    
    /**
     * Keys looked up in the properties passed to init.
     */
    private static final class PropertyName {
        private static final String LINEORIENTED = "lineOriented";
        private static final String RECORDLENGTH = "recordLength";
        private static final String INITIALRECORDSTOSKIP = "initialRecordsToSkip";
        private static final String FIELDLOCATIONS = "fieldLocations";
        private static final String FIELDORDER = "fieldOrder";
    }

    @Override
    public Properties getMetaData() {
        return null;
    }

    @Override
    public DataModel getDataModel() {
        // Built once on first call and cached; without a fieldOrder property the model stays null.
        if(fieldNames != null && dataModel == null) {
            FPDataModel dpDataModel = new FPDataModel();
            FPFields fields = new FPFields();
            Set<String> names = new HashSet<String>();
            // repeated field names get a running numeric suffix
            int duplicateNameIndex = 2;
            for(String name : fieldNames) {
                if(names.contains(name)) {
                    name += duplicateNameIndex++;
                    names.add(name);
                }
                else names.add(name);
                
	            FPField field = new FPField();
	            field.setName(name);
	            fields.addField(field);
            }
            dpDataModel.setFields(fields);
            dataModel = dpDataModel;
        }
        return dataModel;
    }
	
	/**
	 * Every field gets unknown measure and storage and the input role; only the name varies.
	 */
	private static final class FPField extends Field {
		
		private FPField() {
			super();
			measure = Measure.UNKNONWN;
			storage = Storage.UNKNOWN;
			role = Role.INPUT;
		}
		
		private void setName(String name) {
			this.name = name;
		}
	}
	
	/**
	 * Overriding addField inside this nested class lets the enclosing parser call it, since nested
	 * classes share access within the outer class.
	 */
	private static final class FPFields extends Fields {

		@Override
		protected void addField(Field field) {
			super.addField(field);
		}
	}
	
    /**
     * setFields gives getDataModel a way to assign the field list it builds.
     */
    private static final class FPDataModel extends DataModel {
		private void setFields(Fields fields) {
			this.fields = fields;
		}
    }
}
