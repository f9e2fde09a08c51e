/*
 * Holds regression fit statistics, each defaulting to NaN to mean absent. getStatistics turns them
 * into an ordered name-to-value map that leaves out every NaN entry. Before building the map it
 * derives a missing mean squared error from the root mean squared error, or the reverse, and
 * writes the derived value back into the fields.
 */
package com.qualara.ac.outputcommon.output;

import com.qualara.ac.outputcommon.output.helper.Statistics;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegressionStatistics implements Statistics {

	/**
	 * NaN, not null, marks a missing statistic. getStatistics unboxes and calls isNaN on every
	 * field, so setters should receive NaN rather than null.
	 */
	private Double explainedVariance = Double.NaN;
	private Double meanSquaredError = Double.NaN;
	private Double meanSquaredLogError = Double.NaN; //Optional
	private Double rootMeanSquaredError = Double.NaN;
	private Double rootMeanSquaredLogError = Double.NaN; // optional
	private Double meanAbsoluteError = Double.NaN; // Mean
	private Double medianAbsoluteError = Double.NaN; //Optional
	private Double rSquare = Double.NaN;
	private Double adjustedRSquare = Double.NaN;
	/**
	 * aic, bic and aicc are only stored and returned; nothing in this class computes them.
	 */
	private Double aic = Double.NaN;
	private Double bic = Double.NaN;
	private Double aicc = Double.NaN;

	public RegressionStatistics() {
	}

	/**
	 * Mutates state: a filled-in error value stays set after the call, so later getter calls see
	 * it too.
	 */
	public Map<String, Double> getStatistics() {
		// Example: rootMeanSquaredError 2.0 with meanSquaredError NaN sets meanSquaredError to
		// 4.0. If both are NaN neither branch runs and both are left out of the map.
		if(Double.isNaN(getMeanSquaredError()) && !Double.isNaN(getRootMeanSquaredError())){
			setMeanSquaredError(getRootMeanSquaredError() * getRootMeanSquaredError());
		}
		// Runs after the first branch, so at most one of the two fires. For meanSquaredError 9.0
		// and a NaN root it sets 3.0.
		if(Double.isNaN(getRootMeanSquaredError()) && !Double.isNaN(getMeanSquaredError())){
			setRootMeanSquaredError(Math.sqrt(getMeanSquaredError()));
		}
		
        // LinkedHashMap keeps insertion order, so keys come out in this fixed sequence whatever
        // order the setters were called in.
        Map<String, Double> result = new LinkedHashMap<String, Double>();
        if(!rSquare.isNaN()){
        	result.put("rSquare", rSquare);
		}
        if(!adjustedRSquare.isNaN()){
        	result.put("adjustedRSquare", adjustedRSquare);
		}
        if (!explainedVariance.isNaN()){
			result.put("explainedVariance", explainedVariance);
		}
		if(!meanSquaredError.isNaN()){
			result.put("meanSquaredError", meanSquaredError);
		}
		if(!meanSquaredLogError.isNaN()){
			result.put("meanSquaredLogError", meanSquaredLogError);
		}
		if(!rootMeanSquaredError.isNaN()){
			result.put("rootMeanSquaredError", rootMeanSquaredError);
		}
		if(!rootMeanSquaredLogError.isNaN()){
			result.put("rootMeanSquaredLogError", rootMeanSquaredLogError);
		}
		if(!meanAbsoluteError.isNaN()){
			result.put("meanAbsoluteError", meanAbsoluteError);
		}
		if(!medianAbsoluteError.isNaN()){
			result.put("medianAbsoluteError", medianAbsoluteError);
		}
		if (!aic.isNaN()){
			result.put("aic", aic);
		}
		if (!bic.isNaN()){
			result.put("bic", bic);
		}
		if (!aicc.isNaN()){
			result.put("aicc", aicc);
		}
        
        return result;
    }

	/**
	 * The fraction of variability in the target predicted by the model. 
	 * Explained variance is the total sum of squares minus the sum of squares for error,
	 * divided by the total sum of squares. It has negative bounds.
	 * range (-∞, 1), best value 1.
	 * @return the explained variance
	 */
	public Double getExplainedVariance() {
		return explainedVariance;
	}

	public void setExplainedVariance(Double explainedVariance) {
		this.explainedVariance = explainedVariance;
	}

	/**
	 * The mean of squares of the error. The MSE value closer to 0 is the better.
	 * @return the mean squared error
	 */
	public Double getMeanSquaredError() {
		return meanSquaredError;
	}
	
	public void setMeanSquaredError(Double meanSquaredError) {
		this.meanSquaredError = meanSquaredError;
	}
	
	public Double getMeanSquaredLogError() {
		return meanSquaredLogError;
	}
	
	public void setMeanSquaredLogError(Double meanSquaredLogError) {
		this.meanSquaredLogError = meanSquaredLogError;
	}
	
	public Double getRootMeanSquaredError() {
		return rootMeanSquaredError;
	}
	
	public void setRootMeanSquaredError(Double rootMeanSquaredError) {
		this.rootMeanSquaredError = rootMeanSquaredError;
	}
	
	public Double getRootMeanSquaredLogError() {
		return rootMeanSquaredLogError;
	}
	
	public void setRootMeanSquaredLogError(Double rootMeanSquaredLogError) {
		this.rootMeanSquaredLogError = rootMeanSquaredLogError;
	}
	
	public Double getMeanAbsoluteError() {
		return meanAbsoluteError;
	}
	
	public void setMeanAbsoluteError(Double meanAbsoluteError) {
		this.meanAbsoluteError = meanAbsoluteError;
	}
	
	public Double getMedianAbsoluteError() {
		return medianAbsoluteError;
	}
	
	public void setMedianAbsoluteError(Double medianAbsoluteError) {
		this.medianAbsoluteError = medianAbsoluteError;
	}
	
	/**
	 * The getter and setter use the r_square name, while the field and the map key are rSquare.
	 */
	public Double getR_square() {
		return rSquare;
	}
	
	public void setR_square(Double r_square) {
		this.rSquare = r_square;
	}
	
	/**
	 * Same naming split as above: the accessors say adjusted_r_square, the field and the map key
	 * say adjustedRSquare.
	 */
	public Double getAdjusted_r_square() {
		return adjustedRSquare;
	}
	
	public void setAdjusted_r_square(Double adjusted_r_square) {
		this.adjustedRSquare = adjusted_r_square;
	}

	public Double getAic() {
		return aic;
	}

	public void setAic(Double aic) {
		this.aic = aic;
	}

	public Double getBic() {
		return bic;
	}

	public void setBic(Double bic) {
		this.bic = bic;
	}

	public Double getAicc() {
		return aicc;
	}

	public void setAicc(Double aicc) {
		this.aicc = aicc;
	}
	
}
