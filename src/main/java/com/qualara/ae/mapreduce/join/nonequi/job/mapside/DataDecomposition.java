/*
 * Turns a stream of pairs, each a large-branch record plus a container of small-branch records,
 * into two record channels for a join. The constructor reads the first pair and keeps its
 * container as the only small-side source; later pairs contribute only their large record. Each
 * time the larger channel moves to a new record, the container is rewound, so the small records
 * replay once for every large record in a nested-loop pairing. Both channels read and change the
 * same fields, so the replay holds when, for each large record, the small side is read before the
 * larger channel is asked for its next record.
 */
package com.qualara.ae.mapreduce.join.nonequi.job.mapside;

import com.qualara.ae.mapreduce.common.join.mapside.BinRecordsContainer;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.functional.Tuple2;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

final class DataDecomposition {
    protected JobProperties properties;
    protected TaskContext jobContext;
    protected Map<String, DataModel> dataModels;

    protected Iterator<Tuple2<BinRecord, BinRecordsContainer>> input;

    private BinRecordsContainer binRecordsContainer;
    /**
     * The large record that has been loaded but not yet returned; null means the larger side must
     * fetch the next pair.
     */
    private BinRecord binRecord;

    private String largeBranch;
    private String smallBranch;

    public DataDecomposition(TaskContext jobContext, Iterator<Tuple2<BinRecord, BinRecordsContainer>> input, Map<String, DataModel> dataModels) throws IOException {
        this.jobContext = jobContext;
        this.properties = jobContext.getJobProperties();
        this.input = input;
        // The same key as JoinJob.LARGE_BRANCH, written as a literal.
        this.largeBranch = properties.get("@largerBranch");
        this.dataModels = dataModels;
        // With empty input, both records and smallBranch stay null, so neither channel yields
        // records and the smaller channel reports a null name.
        if (input.hasNext()) {
            Tuple2<BinRecord, BinRecordsContainer> tuples = input.next();
            binRecord = tuples._1();
            binRecordsContainer = tuples._2();
            // The small branch name comes from the container itself, not from a property.
            smallBranch = (binRecordsContainer != null) ? binRecordsContainer.getBranch() : null;
        }
    }

    /**
     * Fetches only after largerNext has taken the previous record. The new pair's container is
     * ignored and the first container is rewound. Example: with pairs (L1,S) and (L2,S'), L1 is
     * served while S is read through, then L2 is loaded and S starts again from the beginning.
     */
    private boolean largerHasNext() {
        if (binRecord != null) {
            return true;
        } else {
            if (input.hasNext()) {
                binRecord = input.next()._1();
                // A null first container leaves nothing to rewind.
                if (binRecordsContainer != null) {
                    binRecordsContainer.rewind();
                }
            }
            return binRecord != null;
        }
    }

    private boolean smallerHasNext() {
        return (binRecordsContainer != null && binRecordsContainer.hasNext());
    }

    /**
     * Must follow a hasNext that returned true, because only hasNext loads the record; clearing
     * the slot makes the next hasNext fetch.
     */
    private Record largerNext() {
        Record rec = binRecord.getRecord();
        binRecord = null;
        return rec;
    }

    /**
     * Reads from the container without a check and relies on smallerHasNext having returned true.
     */
    private Record smallerNext() {
        return binRecordsContainer.next();
    }
    
    public String getLargeBranch() {
        return largeBranch;
    }
    
    public String getSmallBranch() {
        return smallBranch;
    }

    /**
     * The same key as JoinJob.SHARE_DATA, written as a literal.
     */
    public String getShareDataPath() {
        return properties.get("@shareData");
    }
    
    public RecordChannel createLargerRecordChannel() {
        return new RecordChannel() {
            
            @Override
            public RecordIterator getRecordIterator() {
                return new RecordIterator() {

                    @Override
                    public float getProgress() {
                        // Progress is only ever 0 while records remain and 1 once they are
                        // exhausted, with no values in between.
                        return largerHasNext() ? 0 : 1;
                    }

                    @Override
                    public Record next() {
                        return largerNext();
                    }

                    @Override
                    public boolean hasNext() {
                        return largerHasNext();
                    }
                };
            }
            
            @Override
            public String getName() {
                return largeBranch;
            }
            
            @Override
            public DataModel getDataModel() {
                return dataModels.get(largeBranch);
            }
        };
    }

    public RecordChannel createSmallerRecordChannel() {
        return new RecordChannel() {
            
            @Override
            public RecordIterator getRecordIterator() {
                return new RecordIterator() {

                    @Override
                    public float getProgress() {
                        return smallerHasNext() ? 0 : 1;
                    }

                    @Override
                    public Record next() {
                        return smallerNext();
                    }

                    @Override
                    public boolean hasNext() {
                        return smallerHasNext();
                    }
                };
            }
            
            @Override
            public String getName() {
                return smallBranch;
            }
            
            @Override
            public DataModel getDataModel() {
                return dataModels.get(smallBranch);
            }
        };
    }
}
