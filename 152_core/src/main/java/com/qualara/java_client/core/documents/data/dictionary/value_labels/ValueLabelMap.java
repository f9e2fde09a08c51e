package com.qualara.java_client.core.documents.data.dictionary.value_labels;

import com.qualara.java_client.core.comp_util.InDataStream;
import com.qualara.java_client.core.comp_util.OutDataStream;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Maps are identified by id: equals compares only ids, so two maps with different entries but
 * equal ids are equal.
 */
public final class ValueLabelMap implements IValueLabelMap {
    private final TreeMap<OBS, String> mValueLabels;
    private final SpssVLMapId mId;

    /**
     * Creates an empty ValueLabelMap with a default id.
     */
    public ValueLabelMap(){
        mValueLabels = new TreeMap<OBS, String>();
        mId = new SpssVLMapId();
    }// end of valueLabelMap Constructor

    
    /**
     * Creates a new ValueLabelMap with the given values and id.
     * @param id the id for the value label map.
     * @param valueLabelMap the (OBS, String) (key, value) pairs of this value label map
     */
    public ValueLabelMap(SpssVLMapId id, Map<OBS, String> valueLabelMap) {
        mValueLabels = new TreeMap<OBS, String>(valueLabelMap);
        // The id is kept as given, including a null id.
        mId = id;
    }// end of ValueLabelMap Constructor

    /** {@inheritDoc} */
    public Set<Map.Entry<OBS, String>> getValueLabelEntries() {
        TreeMap<OBS, String> copy = ((TreeMap<OBS, String>)mValueLabels.clone());
        return copy.entrySet();
    }// end of getValueLabelEntries method

    /** {@inheritDoc} */
    public String get(OBS value) {
        return mValueLabels.get(value);
    }// end of get method

    /** {@inheritDoc} */
    public SpssVLMapId getId() {return this.mId;}// end of getId method

    /** {@inheritDoc} */
    public int size() {
        return this.mValueLabels.size();
    }// end of size method

    /**
     * Override equals method
     *
     * @param obj Object value to check.
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }// end of if

        // Subclasses cannot exist because the class is final, so instanceof behaves like an exact
        // class check.
        if (!(obj instanceof ValueLabelMap)) {
            return false;
        }// end of if

        ValueLabelMap tmp = (ValueLabelMap)obj;
        // Entries are not compared; two maps count as equal whenever their ids are equal.
        return this.mId.equals(tmp.mId);// both maps are equal when their ids are equal
    }// end of equals method

    /**
     * Writes the given map to the stream when storing, otherwise reads a map from the stream.
     * Maps with a non-null id are shared through the {@link SpssVLMapRegistry}, except for
     * OutDataStream and InDataStream streams.
     * @param source map to be written; ignored when reading.
     * @param stream the stream to write to or read from
     * @param originator passed on to the serialization of each OBS value
     * @return ValueLabelMap the written or read map
     */
    public static ValueLabelMap serialize(ValueLabelMap source, IDataStream stream, int originator) {
        ValueLabelMap vlmap = source;
        try{
            if(stream.isStoring()){//IF it is being stored... os for OutputStream
                OutputDataStream os = (OutputDataStream)stream;
                // Originator and sequence are always written first, so a reader can rebuild the id
                // before deciding whether entries follow.
                os.process(source.getId().getOriginator().value());//serialize originator
                os.process(source.getId().getSequence());//serialize sequence value
                // Entries are written only for a non-null id, and only when the map is not yet
                // registered or the stream is an OutDataStream; otherwise the reader is expected
                // to find the map in its registry by id.
                if(!source.getId().isNull() && ((SpssVLMapRegistry.getRegistry().get(source.getId())) == null || stream instanceof OutDataStream)){//IF ValueLabelMapID is not null
                    //value label map is not in value label map registry or it is an OutDataStream
                    os.process(source.size());//serialize size
                    for (Map.Entry<OBS, String> pair: source.getValueLabelEntries()) {
                        SpssVariable.serializeOBS(os, pair.getKey(), originator, false);
                        os.process(pair.getValue());
                    }// end of for loop serializing each valuelabelMap key and value.
                    // Registering after writing means later writes of the same id send only the
                    // id; OutDataStream always writes full entries and so never registers.
                    if(!(stream instanceof OutDataStream)){//Register ValueLabel if not OutDataStream
                        SpssVLMapRegistry.getRegistry().put(source.getId(), source);
                    }//end of if not instanceOf OutDataStream
                }//end of if map has to be written
            }// end of if
            else{
                InputDataStream is = (InputDataStream)stream;
                // Read order must match the write order: originator, then sequence, then size and
                // entries.
                int originatorparam = is.retrieveInt();
                int sequenceparam =  is.retrieveInt();
                SpssVLMapId id = new SpssVLMapId(originatorparam, sequenceparam);
                // InDataStream always carries full entries, so a registry hit would leave unread
                // entries in the stream.
                if(stream instanceof InDataStream){
                    vlmap = null; //InDataStream maps are not looked up in the registry.
                }else{
                    vlmap = (ValueLabelMap) SpssVLMapRegistry.getRegistry().get(id);
                }
                if(vlmap==null){
                    TreeMap<OBS, String> valueLabelMap = new TreeMap<OBS, String>();
                    // A null id carries no size or entries, so the result is an empty map with
                    // that id.
                    if(!id.isNull()){
                        int valueMapSize = is.retrieveInt();
                        for (int i = 0; i < valueMapSize; i++) {
                            OBS obs = new OBS();
                            SpssVariable.serializeOBS(is, obs, originator, false);// end parameters of serializeOBS method
                            // Labels are trimmed on read, so surrounding whitespace is not
                            // preserved across a write and read.
                            String valueLabelString = is.retrieveString().trim();
                            valueLabelMap.put(obs, valueLabelString);
                        }// end of for loop deserializing String value label
                    }// end of if id is not null
                    vlmap = new ValueLabelMap(id, valueLabelMap);
                    if(!(stream instanceof InDataStream)){
                        // Registering the new map lets later reads of the same id reuse it without
                        // reading entries.
                        SpssVLMapRegistry.getRegistry().put(vlmap.getId(), vlmap);
                    }
                }
            }// end of else
        }catch(Exception mXcpt){//Kept in log and avoid crash.
            mXcpt.printStackTrace();
        }
        return vlmap;
    }// end of serialize method
}// end of ValueLabelMap Class
