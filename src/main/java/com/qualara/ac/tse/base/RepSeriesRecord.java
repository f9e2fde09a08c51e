package com.qualara.ac.tse.base;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.actimeseries.meta.SeriesID;
import com.qualara.ac.actimeseries.meta.SeriesRecord;
import com.qualara.datarecord.Record;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * This class stores  the representative time series record info: time series, features and cluster lable
 * 
 *
 */
public class RepSeriesRecord extends SeriesRecord implements ACSerializable {

	private static final long serialVersionUID = -5620524769920262099L;

	/** store the features  */
    protected double[] features;
    
    /** store the cluster lable  */
    protected String clusterLabel;

    /**
     * Construct an object of {@see RepSeriesRecord}
     *
     */
    public RepSeriesRecord(){
    	
    }

    /**
     * Construct an object of {@see RepSeriesRecord}
     * 
     * @param other a given {@see SeriesRecord} object
     * @param features the features of the time series
     * @param clusterLable the cluster lable
     */
    public RepSeriesRecord(SeriesRecord other, double[] features,
                           String clusterLable) {
        // The features array is stored by reference, so later changes to the caller's array show
        // up in this record.
        super(other.getSeriesID(), other.getSeriesData(), other.getRawRecord());
        this.features = features;
        this.clusterLabel = clusterLable;
    }

    /**
     * Construct an object of {@see RepSeriesRecord}
     * 
     * @param seriesID  the seriesID which is encoded by TSE
     * @param seriesData the time points of the time series
     * @param rawRecord the raw time points info
     * @param features the features of the time series
     * @param clusterLable the cluster lable
     */
    public RepSeriesRecord(SeriesID seriesID, double[] seriesData,
                           Record rawRecord, double[] features,
                           String clusterLable) {
    	super(seriesID, seriesData,
                rawRecord);
        this.features = features;
        this.clusterLabel = clusterLable;
    }
    
    ///////////////////////////////////////
    //Public functions
    ///////////////

    /**
     * 
     * @return the features of the time series
     */
    public double[] getFeatures() {
        return features;
    }
    
    /**
     * 
     * @return the cluster lable of the time series
     */
    public String getClusterLabel() {
        return clusterLabel;
    }

	///////////////////////////////////////
    //Serialization functions
    ///////////////
    @Override
    public void writeObject(DataOutput dataOutput) throws IOException {
    	// The parent fields are written first, then the features, then the label; readObject must
    	// read them back in exactly this order.
    	super.writeObject(dataOutput);
    	ACSerializationUtils.writeDoubleArray(features, dataOutput);
    	ACSerializationUtils.writeString(clusterLabel, dataOutput);
    }
    
    @Override
    public RepSeriesRecord readObject(DataInput dataInput) throws IOException {
    	// The parent state is restored in place, and this same object is returned, so a reused
    	// instance is overwritten rather than copied.
    	super.readObject(dataInput);
        features = ACSerializationUtils.readDoubleArray(dataInput);
        clusterLabel = ACSerializationUtils.readString(dataInput);
    	return this; 
    }


    
    
}
