package com.qualara.ae.aslgenerator;

import com.ibm.json.java.JSONObject;

public class BinFieldEqualWidth extends BinField {
	
	public enum FixedWithType { width, count };
	
	private FixedWithType fixedWidthType;
	private Integer size;

	/**
	 * @param fixedWidthType - "width" or "count"
	 * @param size - if "width" is the size of the bin. If "count" is the number of bins.
	 */
	public BinFieldEqualWidth(String inField, String outField, FixedWithType fixedWidthType, Integer size) {
		super(inField, outField);
		this.fixedWidthType = fixedWidthType;
		this.size = size;
	}

	public FixedWithType getFixedWidthType() {
		return fixedWidthType;
	}

	public Integer getSize() {
		return size;
	}
	
	@Override
	public JSONObject toJSONObject() {
		JSONObject binFieldObject = new JSONObject();
		
		binFieldObject.put("inField", inField);
		binFieldObject.put("outField", outField);
		
		JSONObject binOptions = new JSONObject();
		binOptions.put("name", "fixedWidth");
		// The enum constant names are the exact ASL values, so renaming a constant changes the
		// output.
		binOptions.put("type", fixedWidthType.toString());
		// A null size is written as 0, not omitted.
		binOptions.put("size", size != null ? size.intValue() : 0);
		
		binFieldObject.put("binOptions", binOptions);
		
		return binFieldObject;
	}

	
}
