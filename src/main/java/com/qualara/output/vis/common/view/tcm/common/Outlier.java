/*
 * Holds one outlier's details: colour, numeric and cyclic date, observed and predicted values,
 * probability, root causes and series index. Every field except the root-cause list stays null
 * until its setter runs.
 */
package com.qualara.output.vis.common.view.tcm.common;

import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Outlier{
	private ColorEnum outlierColor;
	private Double outlierDate;
	private Double observedValue;
	private Double predictedValue;
	private String outlierCyclicDate;
	private Double outlierProbability;
	private List<JSONObject> rootCauseList;
	private Integer seriesIndex;
	
	public Outlier(){
		// The list is created here so addRootCauses can append without a null check.
		rootCauseList = new ArrayList<JSONObject>();
	}
	
	public void setColor(ColorEnum color){
		this.outlierColor = color;
	}

	public ColorEnum getColor(){
		return this.outlierColor;
	}
	
	/**
	 * Takes a primitive double, so this setter never stores null, although getDate returns null
	 * before the first call.
	 */
	public void setDate(double date){
		this.outlierDate = date;
	}
	
	public String getCyclicDate() {
		return this.outlierCyclicDate;
	}

	public void setCyclicDate(String date) {
		this.outlierCyclicDate = date;
	}
	
	public Double getDate(){
		return this.outlierDate;
	}
	
	public void setObservedValue(Double data){
		this.observedValue = data;
	}
	
	public Double getObservedValue(){
		return this.observedValue;
	}
	
	public void setPredictedValue(Double data) {
		this.predictedValue = data;	
	}

	public Double getPredictedValue(){
		return this.predictedValue;
	}
	
	public void setProbility(Double data){
		this.outlierProbability = data;	
	}
	
	public Double getProbability(){
		return this.outlierProbability;
	}
	
	public void addRootCauses(JSONObject rootCause) {
		 rootCauseList.add(rootCause);
	}
	
	/**
	 * Returns the held list itself, so changes the caller makes to it are seen by this outlier.
	 */
	public List<JSONObject> getRootCauses(){
		return rootCauseList;
	}

	public void setSeriesIndex(Integer index) {
		seriesIndex = index;		
	}
	
	public Integer getSeriesIndex(){
		return seriesIndex;
	}
}
