/*
 * Describes equal-frequency binning of one field as a JSON entry. The tile count and sort
 * direction go into a nested binOptions object named equalFrequency, beside the input and output
 * field names.
 */
package com.qualara.ae.aslgenerator;

import com.ibm.json.java.JSONObject;

public class BinFieldEqualFrequency extends BinField {

	private Integer tiles;
	private Boolean descending;
	

	public BinFieldEqualFrequency(String inField, String outField, Integer tiles) {
		super(inField, outField);
		this.tiles = tiles;
		// Direction defaults to ascending (false), so binOptions carries a descending flag even
		// when no direction is given.
		this.descending = false;
	}
	
	public BinFieldEqualFrequency(String inField, String outField, Integer tiles, Boolean descending) {
		this(inField, outField, tiles);
		this.tiles = tiles;
		// A null argument keeps the false default instead of overwriting it with null.
		if(descending!=null) this.descending = descending;
	}

	public Integer getTiles() {
		return tiles;
	}

	public Boolean getDescending() {
		return descending;
	}
	
	@Override
	public JSONObject toJSONObject() {
		JSONObject binFieldObject = new JSONObject();
		
		binFieldObject.put("inField", inField);
		binFieldObject.put("outField", outField);
		
		JSONObject binOptions = new JSONObject();
		binOptions.put("name", "equalFrequency");
		binOptions.put("tiles", tiles);
		binOptions.put("descending", descending);
		
		binFieldObject.put("binOptions", binOptions);
		
		return binFieldObject;
	}


	
}
