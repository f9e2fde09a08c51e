package com.qualara.java_client.core.documents.data.dictionary.value_labels;

import com.qualara.java_client.core.documents.data.dictionary.OBS;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Interface for a value label map.
 * 
 * A value label map is seen only through its ID, its size, and the labels themselves;
 * it offers no methods for changing its contents.
 */
public interface IValueLabelMap {
    /**
     * Returns a mutable transient copy of the set of ValueLabels for a ValueLabelMap.
     * @return Set Java Set of Map Entries representing ValueLabels
     */
    public Set<Map.Entry<OBS, String>> getValueLabelEntries();

    /**
     * Returns a label for the given value.
     * @param value OBS value to search for.
     * @return String if the label exists, or null if it is not found.
     */
    public String get(OBS value);

    /**
     * Returns the value label map's id (originator, sequence, etc.).
     * @return The ID
     */
    SpssVLMapId getId();

    /**
     * Value label map's size.
     * @return the number of value labels in the map.
     */
    public int size();

    /** A copy of the labels by value, in value order. */
    public TreeMap<OBS, String> getMap();

    /** Replaces the labels. */
    public void setMap(TreeMap<OBS, String> valueLabels);
}
