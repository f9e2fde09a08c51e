package com.qualara.java_client.core.documents.data.dictionary.value_labels;

import com.qualara.java_client.core.documents.data.dictionary.OBS;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** MRSet mapped Value Label Map */
public class MRSetValueLabelMap implements IValueLabelMap {
    /**
     * The map is copied on construction and never exposed directly, so callers cannot change its
     * contents after creation.
     */
    private final TreeMap<OBS, String> mValueLabels;    // immutable.

    /**
     * MR Set Value Label Map Constructor
     *
     * @param valueLabelMap Map containing the (key, value) pairs.
     */
    public MRSetValueLabelMap(TreeMap<OBS, String> valueLabelMap) {
        mValueLabels = new TreeMap<OBS, String>(valueLabelMap);
    }// end of Constructor

    /** {@inheritDoc} */
    public Set<Map.Entry<OBS, String>> getValueLabelEntries() {
        // Entries come from a clone, so changes made through the returned set never reach this
        // map.
        TreeMap<OBS, String> copy = ((TreeMap<OBS, String>)mValueLabels.clone());
        return copy.entrySet();
    }// end of getValueLabelEntries method

    /** {@inheritDoc} */
    public String get(OBS value) {
        return mValueLabels.get(value);
    }

    /**{@inheritDoc}*/
    public SpssVLMapId getId() {
        // Every call returns a fresh default id; the entries are not part of the id.
        return new SpssVLMapId();
    }// end of getId method

    /**{@inheritDoc}*/
    public int size() {return this.mValueLabels.size();}

    public TreeMap<OBS, String> getMap() {
        return new TreeMap<OBS, String>(mValueLabels);
    }

    /** The labels of a multiple response set are fixed when the set is made. */
    public void setMap(TreeMap<OBS, String> valueLabels) {
        throw new UnsupportedOperationException("the value labels of a multiple response set cannot be changed");
    }
}//end of MRSet Value Label Map Class
