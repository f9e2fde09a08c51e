package com.qualara.ac.acbase;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.CustomRecordChannel;
import com.qualara.analyticframework.api.pull.KeyedRecord;
import com.qualara.analyticframework.api.pull.KeyedRecordIterator;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Fields;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.rmi.server.UID;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Certain translation methods for using low level API's.
 *
 */
public class RecordChannelHelper {
    
    private static final String STR_CVS_INFO = "Copyright Example Vendor 2011";
    
    /**
     * Returns the copyright notice.
     * @return the copyright string
     */
    public String copyright(){
        return STR_CVS_INFO;
    }
    /**
     * Convert a single ACSerialzable to a CustomRecordChannel.
     * Producing a channel always based no input values.
     * @param channelName name of the channel
     * @param keyName name of the key for the single value.
     * @param value the serializable value
     * @return a new CustomRecordChannel
     * @ac.public
     */
    public static CustomRecordChannel generateCustomRecordChannel(final String channelName,final String keyName, final ACSerializable value){
        return new CustomRecordChannel(){
            /*
             * (non-Javadoc)
             * @see com.qualara.analyticframework.api.pull.CustomRecordChannel#getDataModel()
             */
            public DataModel getDataModel() {
                // The data model has no fields; the payload travels as an opaque value in the
                // record instead.
                return new DataModel(){
                    {// no fields
                        this.fields = new Fields();
                    }
                };
            }
            /*
             * (non-Javadoc)
             * @see com.qualara.analyticframework.api.pull.RecordChannel#getName()
             */
            public String getName() {
                return channelName;
            }
            /*
             * (non-Javadoc)
             * @see com.qualara.analyticframework.api.pull.RecordChannel#getRecordIterator()
             */
            @Override
            public KeyedRecordIterator getRecordIterator() {
                // The iterator yields exactly one record; hasMore is cleared on the first next
                // call and the record carries keyName.
                return new KeyedRecordIterator(){
                    /** one value to pass */
                    private boolean hasMore = true;
                    /*
                     * (non-Javadoc)
                     * @see java.util.Iterator#hasNext()
                     */
                    @Override
                    public boolean hasNext() {
                        return hasMore;
                    }
                    
                    /*
                     * (non-Javadoc)
                     * @see java.util.Iterator#next()
                     */
                    @Override
                    public KeyedRecord next() {
                        //TODO explicitly handle multiple instances of next...
                       this.hasMore = false;
                       Record inRec = new Record(){

                           /* (non-Javadoc)
                            * @see com.qualara.datarecord.Record#getField(int)
                            */
                           @Override
                           public DataVal getField(int pos) {
                               // The value is serialized again on every getField call, and any
                               // position returns the same single field.
                               ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                               DataOutput dataOutput = new DataOutputStream(outStream);
                               try {
                                   value.writeObject(dataOutput);
                               } catch (IOException e) {
                                   // The IOException is replaced by an ACException carrying only
                                   // the serialization message.
                                   throw new ACException(ACMessages.SERIALIZATION_ERROR);
                               }
                               ByteBuffer buffer = ByteBuffer.wrap(outStream.toByteArray());
                               
                               return new  OpaqueVal(buffer);
                           }

                           /* (non-Javadoc)
                            * @see com.qualara.datarecord.Record#getNumFields()
                            */
                           @Override
                           public int getNumFields() {
                               return 1;
                           }
                       }; 
                       return new KeyedRecord(keyName, inRec){
                       };
                    }
                    
                    /*
                     * (non-Javadoc)
                     * @see com.qualara.analyticframework.api.pull.RecordIterator#getProgress()
                     */
                    @Override
                    public float getProgress() {
                        return 0;
                    }};
            }
        };
    }
    
  
    
    
    /**
     * Traversable wrapper for a single channel.
     * Automatic based on output Values.
     * 
     * @param channelName name of the channel
     * @param data map of key value pairs.
     * @return Traversable with the single channel
     */
    public static Traversable<? extends CustomRecordChannel> generateTraversableCustomRecordChannel(final String channelName,final Map<String, ACSerializable> data){
        // Delivers the single channel once; the flag is cleared on the first next call, so a
        // second traversal yields nothing.
        return new Traversable<CustomRecordChannel>(){
            boolean hasNext = true;
            /*
             * (non-Javadoc)
             * @see com.qualara.analyticframework.api.Traversable#hasNext()
             */
            @Override
            public boolean hasNext() {
                return hasNext;
            }
            /*
             * (non-Javadoc)
             * @see com.qualara.analyticframework.api.Traversable#next()
             */
            @Override
            public CustomRecordChannel next() {
                this.hasNext = false;
                return generateCustomRecordChannel(channelName, data);
            }};        
    }
    
    /**
    * Convert a map of keyed ACSerializables to a CustomRecordChannel.
    * Producing a channel always based one input value.
     * @param channelName name of the channel
     * @param vals the map serializable value
     * @return a new CustomRecordChannel
     * @ac.public
     */
    public static CustomRecordChannel generateCustomRecordChannel(final String channelName,final Map<String, ACSerializable> vals){
        return new CustomRecordChannel(){
            /*
             * (non-Javadoc)
             * @see com.qualara.analyticframework.api.pull.CustomRecordChannel#getDataModel()
             */
            public DataModel getDataModel() {
                return new DataModel(){
                    {// no fields
                        this.fields = new Fields();
                    }
                };
            }
            /*
             * (non-Javadoc)
             * @see com.qualara.analyticframework.api.pull.RecordChannel#getName()
             */
            public String getName() {
                return channelName;
            }
            /*
             * (non-Javadoc)
             * @see com.qualara.analyticframework.api.pull.RecordChannel#getRecordIterator()
             */
            @Override
            public KeyedRecordIterator getRecordIterator() {
                return new KeyedRecordIterator(){
                    // Each call to getRecordIterator starts a fresh pass over the map, giving one
                    // record per entry, keyed by the map key.
                    private Iterator<Map.Entry<String,ACSerializable>> it = vals.entrySet().iterator();
                    private String key = null;
                    /*
                     * (non-Javadoc)
                     * @see java.util.Iterator#hasNext()
                     */
                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }
                    
                    // Advances the map iterator and records its key as a side effect, so it must
                    // run before the KeyedRecord that uses key is built.
                    final OpaqueVal buildValue(){
                        Map.Entry<String, ACSerializable> entry = it.next();
                        key =entry.getKey();
                        ACSerializable val = entry.getValue();
                        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                        DataOutput dataOutput = new DataOutputStream(outStream);
                        try {
                            val.writeObject(dataOutput);
                        } catch (IOException e) {
                            throw new ACException(ACMessages.SERIALIZATION_ERROR);
                        }
                        ByteBuffer buffer = ByteBuffer.wrap(outStream.toByteArray());

                        return new  OpaqueVal(buffer);
                    }
                    /*
                     * (non-Javadoc)
                     * @see java.util.Iterator#next()
                     */
                    @Override
                    public KeyedRecord next() {
                        // The value is serialized once per record here, so repeated getField calls
                        // return the same OpaqueVal.
                        final OpaqueVal v = buildValue();
                        Record inRec = new Record(){

                            /* (non-Javadoc)
                             * @see com.qualara.datarecord.Record#getField(int)
                             */
                            @Override
                            public DataVal getField(int pos) {
                                return v;
                            }

                            /* (non-Javadoc)
                             * @see com.qualara.datarecord.Record#getNumFields()
                             */
                            @Override
                            public int getNumFields() {
                                return 1;
                            }
                        }; 
                        return new KeyedRecord(key, inRec){
                        };
                    }
                    
                    /*
                     * (non-Javadoc)
                     * @see com.qualara.analyticframework.api.pull.RecordIterator#getProgress()
                     */
                    @Override
                    public float getProgress() {
                        return 0;
                    }};
            }
        };
    }
    
    /**
     * This channel generation methods can be used to generate keyed channels that makes records for large
     * serialized objects in one record or multiple records using BlockID. When using <code>getRecordIterator</code> in a Reducer,
     * you should call <code>filterOutCustomRecordIteratorMultiChunks</code> on the resulting iterator.
     * A map function should output key-value pairs where the key is the CustomRecordChannel name above,
     * and the value is the Record generated by this method. 
     * Writes a serializable object to the output stream in one or more blocks
     * 
     * @param channelName
     *            name of the channel
     * @param vals
     *            the map serializable value
     * @return
     *            a new CustomRecordChannel
     */
    public static CustomRecordChannel generateCustomRecordChannelMultiChunks(
            final String channelName, final Map<String, ACSerializable> vals) {
        // The default overload picks a fresh UID per call, so chunk groups from separate calls
        // never share an identity, and a chunk limit of 32 megabytes per block.
        return generateCustomRecordChannelMultiChunks(channelName, vals, new UID().toString(), 32);
    }

    /**
     * Writes a serializable object to the output stream in one or more blocks
     * 
     * @param channelName
     *            name of the channel
     * @param vals
     *            the map serializable value
     * @param maxChunkSize
     *            the maximum ACSerialzable chunk size in megabytes
     * @return
     *            a new CustomRecordChannel
     */
    public static CustomRecordChannel generateCustomRecordChannelMultiChunks(
            final String channelName, final Map<String, ACSerializable> vals,
            int maxChunkSize) {
        return generateCustomRecordChannelMultiChunks(channelName, vals,
                new UID().toString(), maxChunkSize);
    }

    /**
     * Writes a serializable object to the output stream in one or more blocks
     * 
     * @param channelName
     *            name of the channel
     * @param vals
     *            the map serializable value
     * @param uid
     *            the unique id of this multi-chunk record, must be unique for of the key
     * @param maxChunkSize
     *            the maximum ACSerialzable chunk size in megabytes
     * @return
     *            a new CustomRecordChannel
     */
    public static CustomRecordChannel generateCustomRecordChannelMultiChunks(
            final String channelName, final Map<String, ACSerializable> vals,
            String uid, int maxChunkSize) {
        // A size of zero or less would give an empty block limit, so it is rejected before any
        // channel is built.
        if (maxChunkSize <= 0)
            throw new IllegalArgumentException("Max chunk size <= 0");

        final BlockID bid = new BlockID(uid);
        return new CustomRecordChannel() {
            /*
             * (non-Javadoc)
             * @see com.qualara.analyticframework.api.pull.CustomRecordChannel#getDataModel()
             */
            public DataModel getDataModel() {
                return new DataModel() {
                    {// no fields
                        this.fields = new Fields();
                    }
                };
            }

            /*
             * (non-Javadoc)
             * @see com.qualara.analyticframework.api.pull.RecordChannel#getName()
             */
            public String getName() {
                return channelName;
            }

            /*
             * (non-Javadoc)
             * @see com.qualara.analyticframework.api.pull.RecordChannel#getRecordIterator()
             */
            @Override
            public KeyedRecordIterator getRecordIterator() {
                return new KeyedRecordIterator() {
                    private Iterator<Map.Entry<String, ACSerializable>> it = vals
                            .entrySet().iterator();
                    private String key = null;
                    private Iterator<Tuple2<OpaqueVal, OpaqueVal>> itBlocks = null;

                    /*
                     * (non-Javadoc)
                     * 
                     * @see java.util.Iterator#hasNext()
                     */
                    @Override
                    public boolean hasNext() {
                        // More records remain while blocks of the current entry are pending or
                        // further map entries exist; an empty map yields no records.
                        return itBlocks != null && itBlocks.hasNext()
                                || it.hasNext();
                    }

                    private List<Tuple2<OpaqueVal, OpaqueVal>> buildValue() {
                        Map.Entry<String, ACSerializable> entry = it.next();
                        key = entry.getKey();
                        ACSerializable val = entry.getValue();
                        // The block limit is given in megabytes and converted to bytes here, so 32
                        // becomes 32 * 1024 * 1024 = 33554432 bytes; the int product overflows
                        // once maxChunkSize exceeds 2047.
                        BlockArrayOutputStream outStream = new BlockArrayOutputStream(
                                maxChunkSize * 1024 * 1024);

                        DataOutput dataOutput = new DataOutputStream(outStream);
                        try {
                            val.writeObject(dataOutput);
                        } catch (IOException e) {
                            throw new ACException(ACMessages.SERIALIZATION_ERROR);
                        }

                        final int blockCount = outStream.blockCount();
                        List<Tuple2<OpaqueVal, OpaqueVal>> result = new ArrayList<Tuple2<OpaqueVal, OpaqueVal>>(
                                blockCount);
                        // Only values that span more than one block carry a second BlockID field;
                        // a value that fits in one block yields a single-field record, which is
                        // how the filter tells plain records from chunks.
                        if (blockCount > 1) {
                            // The same BlockID instance is reused for every entry and block, so
                            // each block's id must be serialized with write2ByteArray before the
                            // index changes.
                            bid.setKey(key);
                            bid.setBlockCount(blockCount);
                            for (int i = 0; i < blockCount; i++) {
                                bid.setIndex(i);
                                ByteBuffer bufferBlock = ByteBuffer.wrap(bid
                                        .write2ByteArray());
                                ByteBuffer buffer = ByteBuffer.wrap(outStream
                                        .block(i));
                                result.add(new Tuple2<OpaqueVal, OpaqueVal>(
                                        new OpaqueVal(buffer), new OpaqueVal(
                                                bufferBlock)));
                            }
                        } else {
                            ByteBuffer buffer = ByteBuffer.wrap(outStream
                                    .block(0));
                            result.add(new Tuple2<OpaqueVal, OpaqueVal>(
                                    new OpaqueVal(buffer), null));
                        }

                        return result;
                    }

                    /*
                     * (non-Javadoc)
                     * 
                     * @see java.util.Iterator#next()
                     */
                    @Override
                    public KeyedRecord next() {
                        // A new map entry is read only when the blocks of the previous entry are
                        // used up, so all blocks of one key are emitted in a row under that key.
                        if (itBlocks == null || !itBlocks.hasNext())
                            itBlocks = buildValue().iterator();

                        Record inRec = new Record() {
                            // The tuple is taken when the record is built, not when a field is
                            // read, so each record consumes exactly one block from itBlocks.
                            Tuple2<OpaqueVal, OpaqueVal> v = itBlocks.next();
                            /*
                             * (non-Javadoc)
                             * 
                             * @see
                             * com.qualara.datarecord.Record#getField(int)
                             */
                            @Override
                            public DataVal getField(int pos) {
                                return pos == 0 ? v.first : v.second;
                            }

                            /*
                             * (non-Javadoc)
                             * 
                             * @see com.qualara.datarecord.Record#getNumFields()
                             */
                            @Override
                            public int getNumFields() {
                                // Two fields mean a chunk plus its BlockID in field 1; one field
                                // means a whole value in field 0.
                                return v.second == null ? 1 : 2;
                            }
                        };
                        return new KeyedRecord(key, inRec) {
                        };
                    }

                    /*
                     * (non-Javadoc)
                     * 
                     * @see
                     * com.qualara.analyticframework.api.pull.RecordIterator#
                     * getProgress()
                     */
                    @Override
                    public float getProgress() {
                        return 0;
                    }
                };
            }
        };
    }

    /**
     * You should call this method on the RecordIterator you give to your reducer if the mapper was using
     * <code>generateCustomRecordChannelMultiChunks</code> to generate channels.
     * This method will call <code>next</code> on the iterator provided to create an iterator only containing
     * normal records and complete groups of blocked records
     * 
     * @param iterator the iterator to filter out from
     * @return the filtered record iterator
     */
    public static RecordIterator filterOutCustomRecordIteratorMultiChunks(final RecordIterator iterator) {
        final HashMap<String, HashMap<String, DataVal[]>> allResults = 
                new HashMap<String, HashMap<String, DataVal[]>>();
        return new RecordIterator() {
            private boolean hasMore = false;
            private Record thisRecord = null;
            private Record nextRecord = null;
            private DataVal[] thisResultsHit = null;
            private DataVal[] nextResultHit = null;
            
            {
                // The constructor pre-reads the first deliverable record so hasNext is correct
                // before the first call to next.
                nextRecord();
            }
            
            // Promotes the pre-read record to thisRecord and then reads ahead to the next
            // deliverable one; a plain record takes precedence over a finished block group.
            private boolean nextRecord() {
                if (nextRecord != null) {
                    thisRecord = nextRecord;
                } else if (nextResultHit != null) {
                    thisResultsHit = nextResultHit;
                    final DataVal[] groupBlocks = nextResultHit;
                    // A completed group is presented as one record whose fields are the blocks in
                    // index order, for example three chunks give a three-field record.
                    thisRecord = new Record() {
                        /* (non-Javadoc)
                         * @see com.qualara.datarecord.Record#getField(int)
                         */
                        @Override
                        public DataVal getField(int pos) {
                            return groupBlocks[pos];
                        }

                        /* (non-Javadoc)
                         * @see com.qualara.datarecord.Record#getNumFields()
                         */
                        @Override
                        public int getNumFields() {
                            return groupBlocks.length;
                        }
                    };
                }
                
                // Reset before the read-ahead so hasNext turns false when the source ends without
                // another plain record or complete group.
                hasMore = false;
                
                while (iterator.hasNext()) {
                    if (handleRecord(iterator.next())) {
                        hasMore = true;
                        break;
                    }
                }
                return hasMore;
            }
            
            private boolean handleRecord(Record record) {
                // A record with more than one field is treated as a chunk; field 1 must decode to
                // a BlockID, and its block is parked until the group is complete.
                if (record.getNumFields() > 1) {
                    final BlockID bid = ACSerializationUtils.readObject(BlockID.class, record.getField(1));
                    // Partial groups are held per key and then per UID, so chunks of different
                    // values sharing a key do not mix as long as their UIDs differ.
                    HashMap<String, DataVal[]> innerResults = allResults.get(bid.getKey());
                    if (innerResults == null) {
                        innerResults = new HashMap<String, DataVal[]>();
                        allResults.put(bid.getKey(), innerResults);
                    }
                    
                    DataVal[] blockResults = innerResults.get(bid.getUID());
                    if (blockResults == null) {
                        // The array length comes from the block count of the first chunk seen for
                        // this UID; a later chunk with a larger index would fall outside it.
                        blockResults = new DataVal[bid.getBlockCount()];
                        innerResults.put(bid.getUID(), blockResults);
                    }
                    
                    blockResults[bid.getIndex()] = record.getField(0);
                    boolean isReady = true;
                    // A group is complete only when every slot is filled, so chunks may arrive in
                    // any order; a duplicate index just overwrites its slot.
                    for (int i = blockResults.length - 1; i >= 0; i--) {
                        if (blockResults[i] == null) {
                            isReady = false;
                            break;
                        }
                    }
                    
                    if (isReady) {
                        hasMore = true;
                        nextRecord = null;
                        nextResultHit = blockResults;
                        // A finished group is dropped from the buffer so its slot array is handed
                        // out once; groups that never complete stay in allResults.
                        innerResults.remove(bid.getUID());
                    }
                } else {
                    nextRecord = record;
                    hasMore = true;
                }
                return hasMore;
            }

            /* (non-Javadoc)
             * @see java.util.Iterator#hasNext()
             */
            @Override
            public boolean hasNext() {
                return hasMore;
            }
            /* (non-Javadoc)
             * @see java.util.Iterator#next()
             */
            @Override
            public Record next() {
                // Advances the read-ahead first and returns the record promoted by it, so each
                // call hands out the record found by the previous read-ahead.
                nextRecord();
                return thisRecord;
            }

            /* (non-Javadoc)
             * @see com.qualara.analyticframework.api.pull.RecordIterator#getProgress()
             */
            @Override
            public float getProgress() {
                // Progress is taken from the wrapped iterator, since this one only regroups its
                // records.
                return iterator.getProgress();
            }
        };
    }
}
