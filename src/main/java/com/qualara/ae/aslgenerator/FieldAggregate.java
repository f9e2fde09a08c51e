/*
 * Describes one aggregate output column (source field, aggregate function and output name) and
 * renders it as a JSON entry for an aggregate step. Optional tuning values are written only when
 * they fit the function: centile for percentile, maxCategories for mode, and maxListSize for pool
 * or merge. The preserve flag never reaches the JSON. AslGenerator.addDeriveFieldWithAggregates
 * reads it to decide whether the aggregate column survives the final field filter.
 */
package com.qualara.ae.aslgenerator;

import com.ibm.json.java.JSONObject;

public class FieldAggregate implements JSONGenerator {

	/**
	 * toJSONObject writes the constant name exactly as spelled here, e.g. sumOfSquares, so
	 * renaming a constant changes the generated function name.
	 */
	public enum Function {
		key, count, countnonnull, sum, mean, mode, stddev, min, max, secondlargest, thirdlargest, sumOfSquares, variance, percentile, pool, merge
	};
	
	private String input;
	private Function function;
	private String outName;
	private Integer centile;
	private Integer maxCategories;
	private Integer maxListSize;
	private boolean preserveField;
	
	
	public FieldAggregate(String input, Function function, String outName) {
		super();
		this.input = input;
		this.function = function;
		this.outName = outName;
		// False by default, so aggregate columns are filtered out after the join unless explicitly
		// preserved.
		this.preserveField = false;
	}
	
	
	/**
	 * The centile is stored for any function but emitted only for percentile.
	 */
	public FieldAggregate(String input, Function function, String outName, Integer centile) {
		this(input, function, outName);
		this.centile = centile;
	}


	/**
	 * @return the input
	 */
	public String getInput() {
		return input;
	}


	/**
	 * @return the function
	 */
	public Function getFunction() {
		return function;
	}


	/**
	 * @return the outName
	 */
	public String getOutName() {
		return outName;
	}


	/**
	 * @return the maxCategories
	 */
	public Integer getMaxCategories() {
		return maxCategories;
	}


	/**
	 * @param maxCategories the maxCategories to set
	 */
	public void setMaxCategories(Integer maxCategories) {
		this.maxCategories = maxCategories;
	}


	/**
	 * @return the maxListSize
	 */
	public Integer getMaxListSize() {
		return maxListSize;
	}


	/**
	 * @param maxListSize the maxListSize to set
	 */
	public void setMaxListSize(Integer maxListSize) {
		this.maxListSize = maxListSize;
	}


	/**
	 * @return the centile
	 */
	public Integer getCentile() {
		return centile;
	}


	/**
	 * @return the preserveField
	 */
	public boolean isPreserveField() {
		return preserveField;
	}


	/**
	 * @param preserveField the preserveField to set
	 */
	public void setPreserveField(boolean preserveField) {
		this.preserveField = preserveField;
	}


	@Override
	public JSONObject toJSONObject() {
		
		JSONObject fieldObject = new JSONObject();
		fieldObject.put("input", input);
		// A null function throws here, so every instance needs a function before it is rendered.
		fieldObject.put("function", function.toString());
		fieldObject.put("outName", outName);
		
		// For example, centile 90 with function max is dropped, while centile 90 with percentile
		// yields centile: 90.
		if(centile!=null && function.equals(Function.percentile)) {
			fieldObject.put("centile", centile);
		}
		
		if(maxCategories!=null && function.equals(Function.mode)) {
			fieldObject.put("maxCategories", maxCategories);
		}
		
		if(maxListSize!=null && (function.equals(Function.pool) || function.equals(Function.merge)) ) {
			fieldObject.put("maxListSize", maxListSize);
		}
		
		return fieldObject;
	}

	
	
}
