/*
 * Holds one chunk of time series for a single dimension combination: the dimension values, a map
 * from metric category index to a list of values, the index of the chunk's first time point, and
 * the shared length of those lists. Series are added through addMetric, which keeps every stored
 * list the same length and each metric index unique. writeObject and readObject round-trip the
 * map, the offset and the length but not the dimension values, which callers reattach after
 * reading.
 */
package com.qualara.ac.rtsdp.transposition;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.ListVal;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CRBRecords implements ACSerializable {

    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }
    
	private static final long serialVersionUID = 1L;

	/**
	 * Transient and skipped by writeObject; readObject leaves it untouched, so a deserialized
	 * instance has no dimensions until a caller assigns them.
	 */
	protected transient List<DataVal> dimValues;
	protected Map<Integer, DataVal> metricValuesMap;
	protected int timeIndexOffset;
	protected int numOfTimes;
	
	/**
	 * Leaves the map null and the length at 0 until readObject sets them.
	 */
	public CRBRecords(){		
	}
	
	public CRBRecords(List<DataVal> dimValues, int timeOffset) {
		super();
		this.dimValues = dimValues;
		this.metricValuesMap = new HashMap<Integer, DataVal>();
		this.timeIndexOffset = timeOffset;
		this.numOfTimes = -1; // not set
	}

	public void addMetric(Integer metricIndex, DataVal seriesValues) {
	    // Negative indexes and null series are ignored, so a metric with no data neither fixes the
	    // length nor takes a slot.
	    if(metricIndex >= 0 && !seriesValues.isNull()) {
    	    ListVal listVal = ((ListVal)seriesValues);
            // The first accepted series sets the length; e.g. after a first list of 50 values, a
            // later list of 48 throws.
            if (numOfTimes == -1) {
    	        numOfTimes = listVal.size();
    	    }else if(listVal.size() != numOfTimes) {
    	        throw new ACException(ACMessages.INTERNAL_ERROR);
    	    }
    		// put returns any earlier series for this index, so adding the same metric twice to
    		// one chunk is an error, raised after the new series has already replaced the old one.
    		DataVal prevVal = metricValuesMap.put(metricIndex, seriesValues);
    		if (prevVal != null) {
    		    throw new ACException(ACMessages.INTERNAL_ERROR);
    		}
	    }
	}

	public void addMetricValues(Map<Integer, DataVal> metricValues) {
		for (Map.Entry<Integer, DataVal> entry : metricValues.entrySet()) {
			addMetric(entry.getKey(), entry.getValue());
		}
	}
	
	public List<DataVal> getDimValues() {
		return dimValues;
	}

	public Map<Integer, DataVal> getMetricValuesMap() {
		return metricValuesMap;
	}
	
	public int getTimeIndexOffset() {
		return timeIndexOffset;
	}

	public int getNumOfTimes() {
    	return numOfTimes;
    }

	/* (non-Javadoc)
     * @see com.qualara.ac.acbase.ACSerializable#writeObject(java.io.DataOutput)
     */
    public void writeObject(DataOutput dataOutput) throws IOException {
        // The flag written before the map lets readObject restore a null map; the fields follow in
        // the fixed order size, key/value pairs, offset, length, which readObject must read back
        // in the same order.
        ACSerializationUtils.writeObjectExistFlag("a", metricValuesMap != null, dataOutput);
        if(metricValuesMap != null) {
            dataOutput.writeInt(metricValuesMap.size());
            for(Map.Entry<Integer, DataVal> entry : metricValuesMap.entrySet()) {
                dataOutput.writeInt(entry.getKey());
                ACSerializationUtils.writeDataVal(entry.getValue(), dataOutput);
            }
        }
        dataOutput.writeInt(timeIndexOffset);
        dataOutput.writeInt(numOfTimes);
    }

    /* (non-Javadoc)
     * @see com.qualara.ac.acbase.ACSerializable#readObject(java.io.DataInput)
     */
    public CRBRecords readObject(DataInput dataInput) throws IOException {
        if(ACSerializationUtils.readObjectExistFlag("a", dataInput)) {
            int size = dataInput.readInt();
            this.metricValuesMap = new HashMap<Integer, DataVal>(size);
            for(int i = 0; i < size; i++) {
                int key = dataInput.readInt();
                DataVal val = ACSerializationUtils.readDataVal(dataInput);
                this.metricValuesMap.put(key, val);
            }
        }else{
            this.metricValuesMap = null;
        }
        this.timeIndexOffset = dataInput.readInt();
        this.numOfTimes = dataInput.readInt();
        
        return this;
    }

}
