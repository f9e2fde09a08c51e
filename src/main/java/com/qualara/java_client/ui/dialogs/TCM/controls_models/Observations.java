/*
 * Holds an observation kind, DATETIME or CYCLIC, with its list of values. The table code reads
 * only the first value, using its date/time part or its period list according to the type.
 */
package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import java.util.List;

public class Observations {
	public enum OBSERVATIONS_TYPE
	{
		DATETIME, CYCLIC
	}
	private OBSERVATIONS_TYPE type;
	private List<ObservationsValue> values;
	
	public OBSERVATIONS_TYPE getType() {
		return type;
	}
	public void setType(OBSERVATIONS_TYPE type) {
		this.type = type;
	}
	public List<ObservationsValue> getValues() {
		return values;
	}
	public void setValues(List<ObservationsValue> values) {
		this.values = values;
	}
	
	public Observations(OBSERVATIONS_TYPE type, List<ObservationsValue> values)
	{
		this.type = type;
		this.values = values;
	}
}
