package com.qualara.ac.tsc.cluster;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.actimeseries.meta.SeriesID;
import com.qualara.ac.tse.base.RepSeriesRecord;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class stores cluster label, corresponding series ids and repseries of
 * other rest clusters
 */
public class AllSeriesResult implements ACSerializable {

    public String copyright() {
        return "Copyright Example Vendor 2011";
    }

    /**
     * serial version id
     */
    private static final long serialVersionUID = 4603170332253159373L;

    /**
     * cluster label
     */
    String clusterLabel;

    /**
     * all the current cluster's series ids
     */
    List<SeriesID> seriesIDList = new ArrayList<SeriesID>(2);

    /**
     * all the other clusters repseries ids
     */
    List<SeriesID> otherRepSeriesIDList = new ArrayList<SeriesID>(2);

    /**
     * default constructor
     */
    public AllSeriesResult() {

    }

    /**
     * Constructor
     * 
     * @param clusterLabel
     */
    public AllSeriesResult(String clusterLabel) {
        // The id lists start empty, so a result built this way holds only the label until ids are
        // added.
        this.clusterLabel = clusterLabel;
    }

    /**
     * Add seriesID to the associated cluster
     * 
     * @param record the corresponding series record
     */
    public void addSeriesID(RepSeriesRecord record) {
        // This adds the id the same way as addSeriesIDFromRecord; the two methods give the same
        // result.
        seriesIDList.add(record.getSeriesID());
    }

    /**
     * Judge whether the seriesID is in the associated cluster
     * 
     * @param seriesID series id
     * @return whether the given seriesID is in the current cluster
     */
    public boolean containSeriesID(SeriesID seriesID) {
        // The check is a linear scan using SeriesID equality.
        return seriesIDList.contains(seriesID);
    }

    /**
     * ACSerializeable method
     * 
     * @param dataOutput DataOutput
     * @throws IOException exception
     */
    public void writeObject(DataOutput dataOutput) throws IOException {
        // The fields are written in a fixed order of label, cluster ids and then other
        // representative ids; readObject must read them in the same order.
        ACSerializationUtils.writeString(clusterLabel, dataOutput);
        ACSerializationUtils.writeObjectList(SeriesID.class, seriesIDList, dataOutput);
        ACSerializationUtils.writeObjectList(SeriesID.class, otherRepSeriesIDList, dataOutput);
    }

    /**
     * ACSerializeable method
     * 
     * @param dataInput DataInput
     * @return Returns this object
     * @throws IOException exception
     */
    @Override
    public AllSeriesResult readObject(DataInput dataInput) throws IOException {
        clusterLabel = ACSerializationUtils.readString(dataInput);
        // Reading replaces both lists with new ones, so ids added before the read are lost.
        seriesIDList = ACSerializationUtils.readObjectArrayList(SeriesID.class, dataInput);
        otherRepSeriesIDList = ACSerializationUtils.readObjectArrayList(SeriesID.class, dataInput);
        return this;
    }

    /**
     * Getter of cluster label
     * 
     * @return cluster label
     */
    public String getClusterLabel() {
        return clusterLabel;
    }

    /**
     * Getter of seriesid list
     * 
     * @return seriesid list
     */
    public List<SeriesID> getSeriesIDList() {
        // The live list is returned, and callers such as the merge step append to it directly.
        return seriesIDList;
    }

    /**
     * Setter of seriesid list
     * 
     * @param seriesIDList
     */
    public void setSeriesIDList(List<SeriesID> seriesIDList) {
        this.seriesIDList = seriesIDList;
    }

    /**
     * Extract seriesID from record
     * 
     * @param record the corresponding series record
     */
    public void addSeriesIDFromRecord(RepSeriesRecord record) {
        seriesIDList.add(record.getSeriesID());
    }

    /**
     * getter
     * 
     * @return other cluster's series ids
     */
    public List<SeriesID> getOtherRepSeriesIDList() {
        return otherRepSeriesIDList;
    }

}
