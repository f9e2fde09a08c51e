package com.qualara.ae.aslgenerator;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.List;

public class BinFieldDefinedSizes extends BinField {

	private List<Pair<Double, Boolean>> bins;
	private Integer startBin;
	private Boolean lowerUnbounded;
	private Boolean upperUnbounded;
	
	
	
	/**
	 * @param bins A list of defined bin sizes. The Pair Double indicates the cut point and Boolean the belong direction.
	 * E.g. If cut off points are 4 and 6 and the configuration is [ (4, false), (6, false)]
	 * results are: <= 4, (4, 6], (6, *]
	 */
	public BinFieldDefinedSizes(String inField, String outField, List<Pair<Double, Boolean>> bins) {
		super(inField, outField);
		
		// The list is stored as given and read only when toJSONObject runs, so later changes to it
		// show up in the output.
		this.bins = bins;
		
		//set defaults
		this.startBin = 1;
		this.lowerUnbounded = false;
		this.upperUnbounded = false;
	}

	
	/** 
	 * @param startBin Indicates the first bin number to use
	 */
	public BinFieldDefinedSizes(String inField, String outField, List<Pair<Double, Boolean>> bins, Integer startBin) {
		
		this(inField, outField, bins);

		// A null startBin keeps the default of 1.
		if(startBin != null) this.startBin = startBin;
	}


	public BinFieldDefinedSizes(String inField, String outField, 
			List<Pair<Double, Boolean>> bins, Integer startBin, Boolean lowerUnbounded, Boolean upperUnbounded) {

		this(inField, outField, bins, startBin);
		
		// A null keeps the default of false, so callers can override just one bound.
		if(lowerUnbounded != null) this.lowerUnbounded = lowerUnbounded;
		if(upperUnbounded != null) this.upperUnbounded = upperUnbounded;
	}


	public List<Pair<Double, Boolean>> getBins() {
		return bins;
	}


	public Integer getStartBin() {
		return startBin;
	}


	public Boolean getLowerUnbounded() {
		return lowerUnbounded;
	}


	public Boolean getUpperUnbounded() {
		return upperUnbounded;
	}


	@Override
	public JSONObject toJSONObject() {
		JSONObject binFieldObject = new JSONObject();
		
		binFieldObject.put("inField", inField);
		binFieldObject.put("outField", outField);
		
		JSONObject binDefinition = new JSONObject();
		binDefinition.put("lowerUnbounded", lowerUnbounded);
		binDefinition.put("upperUnbounded", upperUnbounded);
		binDefinition.put("startBin", startBin);
		
		JSONArray array = new JSONArray();
		for(Pair<Double, Boolean> pair : bins) {
			JSONObject cutPoint = new JSONObject();
			cutPoint.put("cutPoint", pair.getFirst());
			// A null direction omits belongsRight, so the engine default applies to that cut
			// point.
			if(pair.getSecond() != null) cutPoint.put("belongsRight", pair.getSecond());
			array.add(cutPoint);
		}

		binDefinition.put("bins", array);
		binFieldObject.put("binDefinition", binDefinition);
		
		return binFieldObject;
	}

	
	
}
