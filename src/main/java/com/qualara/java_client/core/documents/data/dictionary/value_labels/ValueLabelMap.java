package com.qualara.java_client.core.documents.data.dictionary.value_labels;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.InDataStream;
import com.qualara.java_client.core.comp_util.OutDataStream;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 *  A ValueLabelMap object holds a mapping from values to their labels. A value label map object is identified
 *  by an id (SpssVLMapId).
 *  <br /><br />
 *  Maps that are serialized are registered in the {@link SpssVLMapRegistry}, which stores the references to the
 *  various ValueLabelMaps in use.
 */
public final class ValueLabelMap implements IValueLabelMap{

    /** this Id assigned to this object that uniquely identifies it */
    private final SpssVLMapId mId;

    /** the mapping from values to their labels */
    private TreeMap<OBS, String> mValueLabels;

    /**
     * Create an empty map with a new id.
     */
    public ValueLabelMap() {
        mValueLabels = new TreeMap<OBS, String>();
        mId = new SpssVLMapId();
    }

    /**
     * Create a map holding a copy of the given value labels.
     * @param m the map
     * @param mapId The id of this map
     */
    public ValueLabelMap(SpssVLMapId mapId, Map<OBS, String> m) {
        // The given map is copied, so later changes to the caller's map do not affect this one.
        mValueLabels = new TreeMap<OBS, String>(m);
        mId = mapId;
    }

    /**
     * Get the entries of a copy of the map.
     * @return the entries of the valueLabels
     */
    @Override
    public synchronized Set<Map.Entry<OBS,String>> getValueLabelEntries() {
        // Iterating over a clone lets callers walk the entries without holding this object's lock
        // or seeing concurrent changes.
        return ((TreeMap<OBS, String>)mValueLabels.clone()).entrySet();
    }

    /**
     * Get the map.
     * @return the map of valueLabels
     */
    @Override
    public synchronized TreeMap<OBS, String> getMap() {
        return (TreeMap<OBS, String>) mValueLabels.clone();
    }

    /**
     * Set the map.
     * @param valueLabels
     */
    @Override
    public synchronized void setMap(TreeMap<OBS, String> valueLabels) {
        // Unlike the constructor, the given map is stored directly, so the caller's later changes
        // to it show through.
        mValueLabels = valueLabels;
    }

    /**
     * Get the value label for given value.
     * @param key
     * @return
     */
    @Override
    public synchronized String get(OBS key) {
        return mValueLabels.get(key);
    }

    /**
     * Get the ID of this map.
     * @return the ID
     */
    @Override
    public synchronized SpssVLMapId getId() {
        return mId;
    }

    /**
     * Get the number of value labels defined in this map.
     * @return the size
     */
    @Override
    public synchronized int size() {
        return mValueLabels.size();
    }

    /**
     * Two ValueLabelMaps are considered equal if they have the same ValueLabelMapId.
     */
    @Override
    public synchronized boolean equals(Object obj) {
        // same object check and type check
        if (obj == this) {
            return true;
        }
        // Equality uses only the id, so two maps with the same id but different labels compare
        // equal.
        if (obj instanceof ValueLabelMap == false) {
            return false;
        }

        ValueLabelMap right = (ValueLabelMap) obj;

        return mId.equals(right.mId);
    }

    /**
     * Write the map to, or read it from, the stream.
     * @param m the map to write (ignored when reading)
     * @param stream the stream to write to or read from
     * @param version the version number used for the values
     * @return the written or the read map
     */
    public static synchronized ValueLabelMap serialize(ValueLabelMap m, com.qualara.java_client.core.server.IDataStream stream, int version) {
        try {
            if (stream.isStoring()) {
                OutputDataStream ods = (OutputDataStream) stream;
                ods.process(m.getId().getOriginator().value());
                ods.process(m.getId().getSequence());

                // For a null id only the two id ints are written; the reader must then read
                // nothing further.
                if (!m.getId().isNull()) {
                    // write the labels unless the map is already registered (always for an
                    // OutDataStream), and register it outside the OutDataStream context
                    if (SpssVLMapRegistry.getRegistry().get(m.getId()) == null ||
                            (stream instanceof OutDataStream)) {
                        ods.process(m.size());
                        for (Map.Entry<OBS, String> entry : m.getValueLabelEntries()) {
                            SpssVariable.serializeOBS(ods, entry.getKey(), version, false);
                            ods.process(entry.getValue());
                        }

                        // Registering after the first write makes later writes of the same id send
                        // only the id.
                        if (!(stream instanceof OutDataStream)) {
                            SpssVLMapRegistry.getRegistry().put(m.getId(), m);
                        }
                    }
                }
            } else // retrieving
            {
                InputDataStream ids = (InputDataStream) stream;
                int originator = ids.retrieveInt();
                int sequence = ids.retrieveInt();
                SpssVLMapId h = new SpssVLMapId(originator, sequence);

                // an InDataStream always carries the full map, so it is not looked up in the registry
                if (stream instanceof InDataStream) {
                    // An InDataStream always holds the labels, so skipping the registry keeps the
                    // stream position correct.
                    m = null; // force a (re)load
                } else {
                    m = (ValueLabelMap) SpssVLMapRegistry.getRegistry().get(h);
                }

                if (m == null) {
                    TreeMap<OBS, String> labels = new TreeMap<OBS, String>();

                    if (!h.isNull()) {
                        // cache the stream's position in case we experience a load error
                        int cosp = ids.position();

                        // get number of labels defined for this variable
                        int size = ids.retrieveInt();

                        int i = 0;
                        for (; i < size; i++) {
                            // now pull out each label for this map
                            OBS o = new OBS();
                            SpssVariable.serializeOBS(ids, o, version, false);
                            String label = ids.retrieveString().trim();
                            // retrieveString(...).trim() cannot yield null here, so this check
                            // never fails in practice.
                            if (label != null)
                             {
                                labels.put(o, label);
                            } else // abort the loading loop on the first missing label
                             {
                                ComponentState.trace1("Empty label. Load of this ValueLabelMap is aborted.", 0x100);
                                // restore the stream position
                                ids.position(cosp);
                                break;
                            }
                        }
                    }

                    m = new ValueLabelMap(h, labels);

                    // Maps read from an InDataStream stay out of the registry, matching the write
                    // side, which never registers for OutDataStream.
                    if (!(stream instanceof InDataStream)) {
                        SpssVLMapRegistry.getRegistry().put(m.getId(), m);
                    }
                }
            }
        }
        catch (Exception e)
        {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }

        return m;
    }
}
