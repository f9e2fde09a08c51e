/*
 * Pairs one date/time value with a list of period values. The estimation period table reads the
 * date/time part for DATETIME observations and counts the period list to decide how many cyclic
 * editor columns to create.
 */
package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import java.util.List;

public class ObservationsValue {
	private DateTimeValue dateTimeValue;
	private List<PeriodValue> periodValues;
	
	public ObservationsValue(DateTimeValue dateTimeValue, List<PeriodValue> periodValues)
	{
		this.dateTimeValue = dateTimeValue;
		this.periodValues = periodValues;
	}
	
	public DateTimeValue getDateTimeValue() {
		return dateTimeValue;
	}
	public void setDateTimeValue(DateTimeValue dateTimeValue) {
		this.dateTimeValue = dateTimeValue;
	}
	public List<PeriodValue> getPeriodValues() {
		return periodValues;
	}
	public void setPeriodValues(List<PeriodValue> fields) {
		this.periodValues = fields;
	}
}
