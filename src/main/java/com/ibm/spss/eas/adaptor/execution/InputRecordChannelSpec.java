/*
 * Adapts a `DataIteratorProvider` into the engine's `RecordChannelSpec`, which `ExecutionAdaptor`
 * registers as a data source. The constructor parses the provider's XML data model once. Each
 * `getRecordIterator` call asks the provider for an iterator and a record count and wraps them in
 * `RecordIteratorSpecImpl`. Its `next` wraps each provider record in `RecordImp`, which converts
 * fields only when the engine reads them. It uses the shared data model to pick both the typed
 * getter and the engine value type.
 */
package com.ibm.spss.eas.adaptor.execution;

import com.ibm.json.java.JSONArray;
import com.ibm.spss.eas.adaptor.common.ASAdaptorException;
import com.ibm.spss.eas.adaptor.common.DataValueHelper;
import com.ibm.spss.eas.adaptor.data.spi.DataIterator;
import com.ibm.spss.eas.adaptor.data.spi.DataIteratorProvider;
import com.ibm.spss.eas.adaptor.data.spi.DataRecord;
import com.qualara.ae.client.meta.records.RecordChannelSpec;
import com.qualara.ae.client.meta.records.RecordIteratorSpec;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Storage;
import com.qualara.datamodel.Structure;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DateVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.ListVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.datarecord.TimeVal;
import com.qualara.datarecord.TimestampVal;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Reads to records from the input stream and exposes them to the client process
 *
 */
class InputRecordChannelSpec implements RecordChannelSpec {
	/**
	 * The outer class logs through this logger; the inner iterator has its own.
	 */
	private static final Logger outerLog = LogManager.getLogger(InputRecordChannelSpec.class);
		
	private DataIteratorProvider provider;
	private DataModel dm;
    
	
	/**
	 * Constructor
	 * @param provider	Provider of the input data and its data model
	 */
    InputRecordChannelSpec(final DataIteratorProvider provider) {
    	outerLog.debug("Record channel use provider " + provider);
    	this.provider = provider;
    	// Create DataModel	
        dm = new DataModel();
        // Every `RecordImp` reads field storage and structure from this parsed model, so the
        // provider's records must keep the model's field order.
        dm.fromXMLString(provider.getDataModel());
		if (dm == null) {
			outerLog.error("Input data model is null");
		}
        else if (dm.getFields().getNumberOfFields() == 0) {
        	outerLog.warn("Input data model contains 0 fileds");
        }
	}
			        
	/* (non-Javadoc)
	 * @see com.qualara.ae.client.meta.records.RecordChannelSpec#getRecordIterator()
	 */
	public RecordIteratorSpec getRecordIterator() {
		DataIterator it = null;
		try {
			// If the provider cannot supply an iterator, the engine gets null instead of an
			// iterator spec, and the failure is only logged.
			it = provider.getIterator();
		} catch (ASAdaptorException e) {
			outerLog.error("Failed to get record iterator", e);
			return null;
		}
		// The count is used only for progress reporting.
		long count = this.provider.getRecordCount();
		return new RecordIteratorSpecImpl(it, count);
	}
	
	public String getName() {
    	// Any failure reading the name falls back to "unknown" instead of propagating.
    	try{ return provider.getIteratorName();}
    	catch(Throwable t){
    		outerLog.error("Failed to get iterator name", t);
    		return "unknown";
    	}
	}

	public DataModel getDataModel() {
		return dm;
	}
	
	private class RecordIteratorSpecImpl implements RecordIteratorSpec {
		private final Logger innerLog = LogManager.getLogger(RecordIteratorSpecImpl.class);
		private DataIterator it;
		long count ;
		/**
		 * Counts `next` calls, including failed ones.
		 */
		long idx = 0;
		RecordIteratorSpecImpl(DataIterator it, long count){
			this.it = it;
			this.count = count;
		}
		
		public boolean hasNext() {
			boolean hasNext = false;
			try {
				// Any exception from the provider is reported to the caller.
				hasNext = this.it.hasNext();
			}
			catch (Throwable t) {
				innerLog.error("Exception occured when checking for more data", t);
				// `hasNext` declares no checked exceptions, so any provider failure is rethrown
				// wrapped in a `RuntimeException`.
				throw new RuntimeException(t);
			}
			return hasNext;
		}

		public Record next() {
			try{
				// The index advances before the read, so a record that fails to read still counts
				// toward progress.
				idx++;
				DataRecord drec = this.it.next();
				return new RecordImp(drec);
			}catch(Throwable t){
				innerLog.error("Exception occured when get next record", t);
				// A failed read is reported to the caller as an exception.
				throw new RuntimeException(t);
			}
		}

		/**
		 * Records cannot be removed from the provider, so this does nothing.
		 */
		public void remove() {
		}
		
		public float getProgress() {
			// A count of zero or less reports progress as 100.
			if(count <= 0)
				return 100;
			return idx / count;
		}
		
	}
	
	/**
	 * Conversion happens on each `getField` call and is not cached; calling it twice builds two
	 * values.
	 */
	private class RecordImp implements Record{
		private DataRecord record;
		RecordImp(DataRecord record){
			this.record  = record;
		}

		@Override
		public DataVal getField(int index) {
			if(record == null)
				return null;
			
			DataVal result = null;
			
			// The same index selects both the model field and the provider's getter, so the two
			// positions must agree.
			Field f = dm.getFields().getField(index);
			Storage listEleFormat = f.getStorage();
			Structure structure = f.getStructure();
			// Primitive fields dispatch on storage, and a null from the getter becomes a typed
			// null. For example, an INT field whose `getLongValue` returns null yields
			// `IntVal.makeNull()`.
			if(structure == Structure.PRIMITIVE){
				switch(listEleFormat){
				case INT:
	            	Long intval = record.getLongValue(index);
	            	result = intval != null ? new IntVal(intval) : IntVal.makeNull();
	            	break;
				case REAL:
					Double numVal = record.getDoubleValue(index);
	            	result = numVal != null ? new RealVal(numVal) : RealVal.makeNull();
	            	break;
				case STRING:
					String strVal = record.getStringValue(index);
					result= strVal != null ? new StringVal(strVal) : StringVal.makeNull();
					break;
				// DATE, TIME and TIMESTAMP values are read through `getDoubleValue`, so a provider
				// must return them from that getter.
				case DATE:
					numVal = record.getDoubleValue(index);
					result = numVal != null ? new DateVal(numVal) : DateVal.makeNull();
					break;
				case TIME:
					numVal = record.getDoubleValue(index);
					result = numVal != null ? new TimeVal(numVal) : TimeVal.makeNull();
					break;
				case TIMESTAMP:
					numVal = record.getDoubleValue(index);
					result = numVal != null ? new TimestampVal(numVal) : TimestampVal.makeNull();
					break;
				// Any other storage type leaves the result null.
				default:
					break;
				}
			}
			else{
				// Non-primitive fields are read as lists: the element type comes from the storage,
				// unknown storage maps to OPAQUE, and a null array becomes a null `ListVal`.
				JSONArray jA = record.getListValue(index);
				ListVal lv  = null;
            	if(jA != null){
            		DataVal.DataType type;
            		switch(listEleFormat){
            		 case INT:
            			 type = DataVal.DataType.INT;
            			 break;
            		 case REAL:
            			 type = DataVal.DataType.REAL;
            			 break;
            		 case STRING:
            			 type = DataVal.DataType.STRING;
            			 break;
            		 case DATE:
            			 type = DataVal.DataType.DATE;
            			 break;
            		 case TIME:
            			 type = DataVal.DataType.TIME;
            			 break;
            		 case TIMESTAMP:
            			 type = DataVal.DataType.TIMESTAMP;
            			 break;
            		 default:
            			 type = DataVal.DataType.OPAQUE;
            			 break;	 
            		}            		
            		lv = DataValueHelper.unserializeListValue(jA, type);
            	}
            	else
            		lv= ListVal.makeNull();
            	
            	result = lv;
			}
			
			return result;
		}

		/**
		 * The field count comes from the data model, not from the provider record.
		 */
		public int getNumFields() {
			return dm.getFields().getNumberOfFields();
		}
		
	}
}
