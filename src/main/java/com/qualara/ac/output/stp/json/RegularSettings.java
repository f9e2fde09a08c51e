/*
 * Carries six settings as plain get/set properties, each named in the Persistence props; three are
 * single strings and three are lists of strings. The setters store the given reference and the
 * getters hand back that same reference, so a list changed by the caller after setting is changed
 * here too. Nothing is checked, and any property left unset stays null.
 */
package com.qualara.ac.output.stp.json;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

@Persistence(props = { "dataStream", "targetField", "areaField",
		"coordinatesFieldList", "inputFieldList", "geoKeyList" })
@Copyright
public class RegularSettings {
	private String dataStream;
	private String targetField;
	private String areaField;
	private List<String> coordinatesFieldList;
	private List<String> inputFieldList;
	private List<String> geoKeyList;
	

	public String getDataStream() {
		return dataStream;
	}

	public void setDataStream(String dataStream) {
		this.dataStream = dataStream;
	}

	public String getTargetField() {
		return targetField;
	}

	public void setTargetField(String targetField) {
		this.targetField = targetField;
	}

	public String getAreaField() {
		return areaField;
	}

	public void setAreaField(String areaField) {
		this.areaField = areaField;
	}

	public List<String> getCoordinatesFieldList() {
		return coordinatesFieldList;
	}

	public void setCoordinatesFieldList(List<String> coordinatesFieldList) {
		this.coordinatesFieldList = coordinatesFieldList;
	}

	public List<String> getInputFieldList() {
		return inputFieldList;
	}

	public void setInputFieldList(List<String> inputFieldList) {
		this.inputFieldList = inputFieldList;
	}

	public List<String> getGeoKeyList(){
		return this.geoKeyList;
	}
	
	public void setGeoKeyList(List<String> geoKeyList){
		this.geoKeyList = geoKeyList;
	}
}
