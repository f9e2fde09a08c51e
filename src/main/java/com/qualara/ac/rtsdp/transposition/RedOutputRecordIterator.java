/*
 * Merges consecutive parsed chunks that share a time offset and dimension values into one group,
 * then emits one flat record per time point of that group through FMDRecordHelper. One look-ahead
 * chunk is kept in nextCRBRecords: the first chunk that does not match ends the current group and
 * starts the next. next advances curIndex and pulls the next group once the current one's time
 * points are used up.
 */
package com.qualara.ac.rtsdp.transposition;

import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.rtsdp.base.RTSDPUtils;
import com.qualara.ac.rtsdp.settings.RTSDPSettings;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;

public class RedOutputRecordIterator implements RecordIterator {
    
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }
    
    private RecordIterator rawIt;
    private CRBRecords curCRBRecords;
    private CRBRecords nextCRBRecords;
    private int numOfTimes = 0;
    private int curIndex = 0;
    private FMDRecordHelper fmdRecordHelper;
    private CRBRecordsParser crbRecordParser;
    public RedOutputRecordIterator(RecordIterator rawIt, RTSDPSettings settings, VarList varList){
        this.rawIt = rawIt;
        this.fmdRecordHelper = new FMDRecordHelper(settings, varList);
        this.crbRecordParser = new CRBRecordsParser(settings.getNumOfDims());
        fetchNextRecords();
    }

    /* (non-Javadoc)
     * @see com.qualara.analyticframework.api.pull.RecordIterator#hasNext()
     */
    public boolean hasNext() {
        // A group whose metrics were all skipped has numOfTimes -1, so it produces no output; it is
        // passed over while later groups remain.
        return this.curCRBRecords != null && this.curIndex < this.numOfTimes;
    }

    /* (non-Javadoc)
     * @see com.qualara.analyticframework.api.pull.RecordIterator#next()
     */
    public Record next() {
        Record result = this.fmdRecordHelper.getFMDRecord(curCRBRecords, this.curIndex);
        this.curIndex += 1;
        if(this.curIndex >= this.numOfTimes) {
            fetchNextRecords();
        }
        
        return result;
    }

    /* (non-Javadoc)
     * @see com.qualara.analyticframework.api.pull.RecordIterator#getProgress()
     */
    public float getProgress() {
        return this.rawIt.getProgress();
    }

    private void fetchNextRecords(){
        do {
        this.curCRBRecords = this.nextCRBRecords;
        this.nextCRBRecords = null;
        this.curIndex = 0;
        this.numOfTimes = 0;
        while(this.rawIt.hasNext()) {
            Record record = this.rawIt.next();
            CRBRecords crbRecords = this.crbRecordParser.parse(record);
            if(this.curCRBRecords == null) {
                // With no look-ahead, the group is seeded from the first chunk's offset and
                // dimensions, so that chunk matches below and its metrics merge in.
                this.curCRBRecords = new CRBRecords(crbRecords.getDimValues(), crbRecords.getTimeIndexOffset());
            }
            if(!metadataEquals(crbRecords, this.curCRBRecords)) {
                // The mismatching chunk has already been consumed from the input, so its metrics
                // are copied into the look-ahead group instead of being lost.
                this.nextCRBRecords = new CRBRecords(crbRecords.getDimValues(), crbRecords.getTimeIndexOffset());
                this.nextCRBRecords.addMetricValues(crbRecords.getMetricValuesMap());
                break;
            }else {
                // addMetricValues throws if a metric index repeats within the group or a series
                // length differs from the group's.
                this.curCRBRecords.addMetricValues(crbRecords.getMetricValuesMap());    
            }
        }
        
        if(this.curCRBRecords != null) {
        	this.numOfTimes = this.curCRBRecords.getNumOfTimes();
        }
        } while(this.numOfTimes <= 0 && this.nextCRBRecords != null);
    }
    
    /**
     * Two chunks belong together only when their offsets match and their dimension lists then
     * compare equal under RTSDPUtils.dimEquals.
     */
    private boolean metadataEquals(CRBRecords r1, CRBRecords r2) {
        boolean result = false;
        if(r1.getTimeIndexOffset() == r2.getTimeIndexOffset()) {
            result = RTSDPUtils.dimEquals(r1.getDimValues(), r2.getDimValues());
        }
        return result;
    }

}
