/*
 * Holds one target's state for the overall view. That state is the flag, order, colours, name, AR
 * and isolated status, and one sig per model stored in model order. TopModel reads the flag,
 * orderId and colour to decide highlighting.
 */
package com.qualara.output.vis.common.view.tcm.common;

import java.util.ArrayList;
import java.util.List;

public class OverallSeries extends SeriesBase{
	
	private Integer targetFlag;
	private List<Double> targetSig;
	private Integer targetOrder;
	/**
	 * Starts at -2 until setOutlineColor is called.
	 */
	private Integer targetOutlineColor = -2;
	private String targetName = null;
	private Integer targetColor;
	private boolean arTargets = true;
	private boolean isIsolated;
	
	public boolean getIsolatedStatus(){
		return isIsolated;
	}
	
	public void setIsolatedStatus(boolean isolated){
		isIsolated = isolated;
	}
	
	/**
	 * Defaults to 5 and bounds the indexes getSig accepts as given.
	 */
	private Integer numOfModel = 5;
	
	/**
	 * A new series counts as isolated until setIsolatedStatus(false) is called.
	 */
	public OverallSeries(){
		super();
		this.targetSig = new ArrayList<Double>();
		isIsolated = true;
	}
	
	public Integer getNumOfModel(){
		return numOfModel;
	}
	
	public void setNumOfModel(Integer num){
		numOfModel = num;
	}
	
	public Integer getColor(){
		return this.targetColor;
	}
	
	public void setColor(Integer colorIndex){
		this.targetColor = colorIndex;
	}
	
	public Integer getFlag(){
		return this.targetFlag;
	}
	
	public void setFlag(Integer flag){
		this.targetFlag = flag;
	}
	
	public Double getSig(Integer modelIndex){
		// Fall back to the first model when the index is missing or out of range
		if (modelIndex == null || modelIndex >= numOfModel){
			// With numOfModel 5, getSig(7) returns the sig at index 0. Any index below numOfModel
			// is used as given, so the list must already hold that many entries.
			modelIndex = 0;
		}

		return this.targetSig.get(modelIndex);
	}
	
	public void addSig(Double sig){
		// a NaN sig is stored as 0
		if (sig.equals(Double.NaN)){
			this.targetSig.add(0.0);
			return;
		}

		this.targetSig.add(sig);
		return;
	}
	
	public Integer getOrderId(){
		return this.targetOrder;
	}
	
	public void setOrderId(Integer order){
		this.targetOrder = order;
	}
	
	/**
	 * Shadows the base getName with its own field, so setName here never changes the name kept by
	 * SeriesBase.
	 */
	public String getName(){
		return this.targetName;
	}
	
	public void setName(String name){
		this.targetName = name;
	}
	
	public boolean getARFlag(){
		return this.arTargets;
	}
	public void setARFlag(boolean ar){
		this.arTargets = ar;
	}

	public Integer getOutlineColor(){
		return targetOutlineColor;
	}
	public void setOutlineColor(Integer colorIndex) {
		this.targetOutlineColor = colorIndex;
	}
}
