/*
 * Pairs a model id with a weight and orders instances ascending by weight.
 */
package com.qualara.ac.ensembler;

public class SortedModel implements Comparable<SortedModel>{

	private String modelId; 
	private double modelWeight;
	
	public String getModelId() {
		return modelId;
	}
	public double getModelWeight() {
		return modelWeight;
	}
	public void setModelId(String modelId) {
		this.modelId = modelId;
	}
	public void setModelWeight(double modelWeight) {
		this.modelWeight = modelWeight;
	}
	
	@Override
	public int compareTo(SortedModel obj) throws ClassCastException {
		double mWeight = obj.getModelWeight();
        double result = modelWeight - mWeight;
        if (result == 0) {
            return 0;
        } else {
            return (result > 0 ? 1 : -1);
        }
	}
}
