/*
 * Reads raw records that each carry dimension fields, a metric value and a list of values over
 * time, and cuts each list into chunks of at most numOfTimesPerSplit points, wrapped in CRBRecords
 * with the chunk's starting offset. Chunks are gathered in blocks of roughly numOfPointsPerEmit
 * values; next hands them out one at a time and reads the next block as soon as the current one
 * runs out. Each output record holds the dimension values, the chunk offset as an integer and the
 * serialized chunk, which is the layout CRBRecordsParser reads back.
 */
package com.qualara.ac.rtsdp.transposition;

import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.encoder.Encoder;
import com.qualara.ac.rtsdp.settings.RTSDPSettings;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.ListVal;
import com.qualara.datarecord.Record;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MapOutputRecordIterator implements RecordIterator {

    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }
    
    protected RecordIterator rawRecordIterator;
    protected RTSDPSettings settings;
    protected VarList varList;
    protected Iterator<CRBRecords> curListIt;
    /**
     * Maps a raw metric value to its category index, the key under which CRBRecords stores each
     * series.
     */
    protected Map<DataVal,Integer> metric2IndexMap;

    protected int numOfTimesPerSplit = 1;
    protected int numOfPointsPerEmit = 10000;
    protected int numOfSplits = 1;
    protected int maxListSize = 1;
    
	/**
	 * Constructor
	 * @param rawRecordIterator - FMD record iterator
	 * @param settings - RTSDP Settings
	 */
	public MapOutputRecordIterator(RecordIterator rawRecordIterator, RTSDPSettings settings, VarList varList) {
		this.rawRecordIterator = rawRecordIterator;
		this.settings = settings;
		this.varList = varList;
		Variable metricVar = varList.getVar(settings.getMetricFieldIndex());
		Encoder metricEncoder = metricVar.getEncoder();
		this.metric2IndexMap = new HashMap<DataVal, Integer>(metricEncoder.getNumOfCategories());
		// When series IDs are encoded the metric field holds the category code itself, so each
		// code maps to itself; otherwise the decoded category value is the key.
		if(this.settings.isSeriesIDEncoded()) {
            for(int i = 0; i < metricEncoder.getNumOfCategories(); i++) {
                this.metric2IndexMap.put(new IntVal(i), i);    
            }
		}else{
            for(int i = 0; i < metricEncoder.getNumOfCategories(); i++) {
                this.metric2IndexMap.put(metricEncoder.decode(i), i);    
            }
		}
		
		this.numOfPointsPerEmit = settings.getNumOfValuesPerEmit();
		int numOfMerics = settings.getNumOfMetrics();
		// Time points per chunk, rounded up so that one chunk across all metrics holds about
		// numOfPointsPerEmit values, then capped at the series length; e.g. 10000 values and 3
		// metrics give 3334, and with 500 times the cap makes it 500.
		this.numOfTimesPerSplit = numOfPointsPerEmit / numOfMerics + (numOfPointsPerEmit % numOfMerics == 0 ? 0 : 1);
        int numOfTimes = settings.getNumOfTimes();
        this.numOfTimesPerSplit = Math.min(numOfTimes, this.numOfTimesPerSplit);
        this.numOfSplits = numOfTimes/(this.numOfTimesPerSplit) + (numOfTimes %(this.numOfTimesPerSplit) == 0 ? 0 : 1);
        // Initial capacity of a block's chunk list, ceil(numOfPointsPerEmit / numOfTimesPerSplit);
        // e.g. 10000 / 500 = 20.
        this.maxListSize =  this.numOfPointsPerEmit/(this.numOfTimesPerSplit) + (this.numOfPointsPerEmit %(this.numOfTimesPerSplit) == 0 ? 0 : 1);
		// Loads the first block so hasNext is correct before the first call to next.
		fetchNextBlock();
	}

	/* (non-Javadoc)
     * @see com.qualara.analyticframework.api.pull.RecordIterator#hasNext()
     */
    public boolean hasNext() {
        // curListIt is null once no block could be built.
        return this.curListIt != null && this.curListIt.hasNext();
    }

    /* (non-Javadoc)
     * @see com.qualara.analyticframework.api.pull.RecordIterator#getProgress()
     */
    public float getProgress() {
        return this.rawRecordIterator.getProgress();
    }

    /* (non-Javadoc)
     * @see com.qualara.analyticframework.api.pull.RecordIterator#next()
     */
    public Record next() {
        CRBRecords records = this.curListIt.next();
        // Fetching as soon as the block is used up keeps hasNext accurate, since it only looks at
        // the current iterator.
        if(!this.curListIt.hasNext()) {
            fetchNextBlock();
        }
        return asRecord(records);
    }

    private void fetchNextBlock() {
        this.curListIt = null;
        List<CRBRecords> curRecordsList = null;
        long count = 0;
        CRBRecords crbRecords = null;
        // A whole raw record is always taken, so a block can end above numOfPointsPerEmit; records
        // with a null series add nothing to the count, so the loop keeps reading past them.
        while (count < this.numOfPointsPerEmit && this.rawRecordIterator.hasNext()) {
            Record record = this.rawRecordIterator.next();
            List<DataVal> dimValues = getDimValues(record);
            DataVal metricVal = getMetricValue(record);
            DataVal seriesVal = getSeriesValue(record);
            Integer metrixIndex = this.metric2IndexMap.get(metricVal);

            if(!seriesVal.isNull()) {
                ListVal listVal = (ListVal)seriesVal;
                int listSize = listVal.size();
                count += listSize;
                if (curRecordsList == null) {
                    curRecordsList = new ArrayList<CRBRecords>(this.maxListSize);
                }
                
                // A list no longer than one chunk is kept whole at offset 0.
                if(listSize <= this.numOfTimesPerSplit) {
                    crbRecords = new CRBRecords(dimValues, 0);
                    crbRecords.addMetric(metrixIndex, listVal);
                    curRecordsList.add(crbRecords);
                }else{
                    List<DataVal> subListVal = new ArrayList<DataVal>(this.numOfTimesPerSplit);
                    int i = 0;
                    for(DataVal val : listVal) {
                        subListVal.add(val);
                        // Each full chunk is emitted at offset i + 1 - numOfTimesPerSplit; e.g. 7
                        // values with chunks of 3 give chunks at offsets 0 and 3, and the one
                        // leftover value goes to offset 6 below.
                        if((i + 1) % this.numOfTimesPerSplit == 0) {
                            crbRecords = new CRBRecords(dimValues, i + 1 - this.numOfTimesPerSplit);
                            crbRecords.addMetric(metrixIndex, new ListVal(listVal.getSubDataType(), subListVal));
                            curRecordsList.add(crbRecords);
                            subListVal = new ArrayList<DataVal>(this.numOfTimesPerSplit);
                        }
                        i++;
                    }
                    
                    if(!subListVal.isEmpty()) {
                        // The leftover chunk starts where the full chunks ended, at listSize minus
                        // its own length.
                        crbRecords = new CRBRecords(dimValues, listSize - subListVal.size());
                        crbRecords.addMetric(metrixIndex, new ListVal(listVal.getSubDataType(), subListVal));
                        curRecordsList.add(crbRecords);
                    }
                }
                
            }
        }

        // With no chunk gathered curListIt stays null and hasNext turns false.
        if(curRecordsList != null) {
            this.curListIt = curRecordsList.iterator();
        }
    }
    
    private List<DataVal> getDimValues(Record record) {
        // Null rather than an empty list; asRecord never reads it then, since it loops over zero
        // dimensions.
        if(this.settings.getDimFieldIndexList().size() == 0) {
            return null;
        }
    	List<DataVal> dimVals = new ArrayList<DataVal>(this.settings.getDimFieldIndexList().size());
    	for(Integer index : this.settings.getDimFieldIndexList()) {
    		dimVals.add(record.getField(index));
    	}
    	
    	return dimVals;
    }
    
    private DataVal  getMetricValue(Record record) {
    	return record.getField(this.settings.getMetricFieldIndex());
    }
    
    private DataVal getSeriesValue(Record record) {
    	return record.getField(this.settings.getValuesFieldIndex());
    }
    
    /**
     * Convert a CRBRecords object to record.
     * @param records
     * @return
     */
    private Record asRecord(CRBRecords records) {
    	// dims + time offset + opaque CRBRecords object.
    	final int numOfDims = this.settings.getDimFieldIndexList().size();
        // Field numOfDims holds the offset and field numOfDims + 1 the serialized chunk, matching
        // the positions CRBRecordsParser reads.
        final DataVal[] values = new DataVal[numOfDims + 2];
        int index = 0;
        for(int i=0; i < numOfDims; i++){
            values[index++] = records.getDimValues().get(i);
        }
        values[index++] = new IntVal(records.getTimeIndexOffset());
        values[index++] = ComponentUtils.asOpaqueVal(records);
        return new Record() {
            @Override
            public DataVal getField(int pos) {
                return values[pos];
            }

            @Override
            public int getNumFields() {
                return values.length;
            }
        };
    }
}
