package com.qualara.ac.output.anomalydetection.output.data;

/**
 * Row of an anomaly table; each statistic starts as a sentinel until it is set.
 */
public class AnomalyTableRow {

	/** field name */
	private String mFieldName = "";
	/** cluster count */
	private int mCount = -1;
	/** average anomaly index */
	private double mAvergIndex = Double.NaN;
	/** percentage value that this category location with the in the total category */
	private double mCatePercent = Double.NaN; 
	/** cluster mean value */
	private double mContVarMean = Double.NaN;
	/** cluster standard deviation */
	private double mContVarStdDev = Double.NaN;
		
	public String getFieldName(){
		return mFieldName;
	}
	public void setFieldName(String fieldName){
		mFieldName = fieldName;
	}
	public int getCount(){
		return mCount;
	}
	public void setCount(int count){
		mCount = count;
	}
	public double getAvergIndex(){
		return mAvergIndex;
	}
	public void setAvergIndex(double avergIndex){
		mAvergIndex = avergIndex;
	}
	public double getCatePercent(){
		return mCatePercent;
	}
	public void setCatePercent(double catePercent){
		mCatePercent = catePercent;
	}
	public double getContVarMean(){
		return mContVarMean;
	}
	public void setContVarMean(double contVarMean){
		mContVarMean = contVarMean;
	}
	public double getContVarStdDev(){
		return mContVarStdDev;
	}
	public void setContVarStdDev(double contVarStdDev){
		mContVarStdDev = contVarStdDev;
	}
}
